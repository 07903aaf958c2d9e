/*
 * Binds a ShoppingCartActivity to its cart list, select-all check box, pay button, toolbar, bottom
 * box and sum texts, looking them up under the decor view or a given root. Clicks on the pay
 * button go to payIt, and clicks on the select-all text go to doToggleAllSelectButton, both
 * through debouncing listeners. The two clicked views are held in fields so that unbind can detach
 * their listeners after clearing the activity's fields. unbind throws on a second call.
 */
package com.evmetro.znj.locallife.shoppingcart;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evmetro.lib.widget.RoundCheckBox;
import com.evmetro.znj.R;
import com.evmetro.znj.common.ToolbarActionbar;
import com.evmetro.znj.locallife.shoppingcart.widget.PullToRefreshSwipeLayoutInRecyclerView;

public class ShoppingCartActivity_ViewBinding implements Unbinder {
    private ShoppingCartActivity target;
    /**
     * These fields only hold listeners. payItView is the same view as mPayIt, while
     * selectAllTvView is separate from the mSelectAllChk check box and has no activity field.
     */
    private View payItView;
    private View selectAllTvView;

    public ShoppingCartActivity_ViewBinding(ShoppingCartActivity shoppingCartActivity) {
        this(shoppingCartActivity, shoppingCartActivity.getWindow().getDecorView());
    }

    public ShoppingCartActivity_ViewBinding(ShoppingCartActivity target, View source) {
        this.target = target;
        target.mPullToRefreshRecyclerView = Utils.findRequiredViewAsType(source, R.id.shopping_cart_recycler, "field 'mPullToRefreshRecyclerView'", PullToRefreshSwipeLayoutInRecyclerView.class);
        target.mSelectAllChk = Utils.findRequiredViewAsType(source, R.id.shopping_cart_select_all_chk, "field 'mSelectAllChk'", RoundCheckBox.class);
        View view = Utils.findRequiredView(source, R.id.shopping_cart_pay_it, "field 'mPayIt' and method 'payIt'");
        target.mPayIt = Utils.castView(view, R.id.shopping_cart_pay_it, "field 'mPayIt'", TextView.class);
        payItView = view;
        // Debouncing stops a quick double tap from calling payIt twice in a row.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.payIt();
            }
        });
        target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", ToolbarActionbar.class);
        // Kept as a plain View with no cast, so a widget of any type with this id is accepted.
        target.mBottomBox = Utils.findRequiredView(source, R.id.shopping_cart_bottom_box, "field 'mBottomBox'");
        target.mSum = Utils.findRequiredViewAsType(source, R.id.shopping_cart_sum, "field 'mSum'", TextView.class);
        target.mSumTv = Utils.findRequiredViewAsType(source, R.id.shopping_cart_sum_tv, "field 'mSumTv'", TextView.class);
        target.rmb = Utils.findRequiredViewAsType(source, R.id.shopping_cart_rmb, "field 'rmb'", TextView.class);
        // The select-all text calls its own toggle handler; the check box itself gets no listener
        // here.
        this.selectAllTvView = Utils.findRequiredView(source, R.id.shopping_cart_select_all_tv, "method 'doToggleAllSelectButton'");
        this.selectAllTvView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.doToggleAllSelectButton();
            }
        });
    }

    @Override
    public void unbind() {
        ShoppingCartActivity target = this.target;
        if (target == null) {
            // Reached when unbind runs twice, since the first call nulls this.target.
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.mPullToRefreshRecyclerView = null;
        target.mSelectAllChk = null;
        target.mPayIt = null;
        target.mToolbar = null;
        target.mBottomBox = null;
        target.mSum = null;
        target.mSumTv = null;
        target.rmb = null;
        this.payItView.setOnClickListener(null);
        this.payItView = null;
        this.selectAllTvView.setOnClickListener(null);
        this.selectAllTvView = null;
    }
}
