/*
 * Looks up the waiting-payment activity's toolbar and container views and wires two clickable
 * views to the activity's onQueryOrder and onContinueBuy methods through debouncing click
 * listeners. All lookups run once, in the constructor, and a missing required view fails there
 * with an exception instead of leaving a null field. unbind undoes this work: it nulls the
 * injected fields, detaches both listeners and can succeed only once.
 */
package com.evmetro.znj.mine.order.detail;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evmetro.znj.R;
import com.evmetro.znj.common.ToolbarActionbar;

public class WaitingPaymentActivity_ViewBinding implements Unbinder {
    private WaitingPaymentActivity target;

    /**
     * Kept only so unbind can detach the listeners, because the activity holds no field for these
     * two views.
     */
    private View waitPayQueryOrderView;
    private View waitPayContinueView;

    public WaitingPaymentActivity_ViewBinding(WaitingPaymentActivity target) {
        // Searches from the window's decor view, so every view in the activity's window can be
        // reached.
        this(target, target.getWindow().getDecorView());
    }

    public WaitingPaymentActivity_ViewBinding(final WaitingPaymentActivity target, View source) {
        this.target = target;

        target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", ToolbarActionbar.class);
        target.mContainer = Utils.findRequiredViewAsType(source, R.id.wait_pay_container, "field 'mContainer'", LinearLayout.class);

        waitPayQueryOrderView = Utils.findRequiredView(source, R.id.wait_pay_query_order, "method 'onQueryOrder'");
        waitPayQueryOrderView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onQueryOrder();
            }
        });

        waitPayContinueView = Utils.findRequiredView(source, R.id.wait_pay_continue, "method 'onContinueBuy'");
        waitPayContinueView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onContinueBuy();
            }
        });
    }

    @Override
    public void unbind() {
        WaitingPaymentActivity target = this.target;
        // target also serves as the bound flag: once it is nulled, a second unbind throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mToolbar = null;
        target.mContainer = null;

        waitPayQueryOrderView.setOnClickListener(null);
        waitPayQueryOrderView = null;
        waitPayContinueView.setOnClickListener(null);
        waitPayContinueView = null;
    }
}
