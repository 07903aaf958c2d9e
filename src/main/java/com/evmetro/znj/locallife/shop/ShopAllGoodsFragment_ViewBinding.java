/*
 * Connects a ShopAllGoodsFragment to its inflated layout: the constructor finds the list, the
 * radio layout and the floating button under a given root view and stores them in the fragment's
 * fields. It also sends debounced button clicks to backTop. unbind undoes all of this and may run
 * only once.
 */
package com.evmetro.znj.locallife.shop;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evmetro.lib.widget.pulltorefresh.PullToRefreshRecyclerView;
import com.evmetro.znj.R;

public class ShopAllGoodsFragment_ViewBinding implements Unbinder {
    private ShopAllGoodsFragment target;
    private View fabView;

    public ShopAllGoodsFragment_ViewBinding(ShopAllGoodsFragment target, View source) {
        this.target = target;
        target.ptrRecyclerView = Utils.findRequiredViewAsType(source, R.id.shop_allgoods_fragment_rv, "field 'ptrRecyclerView'", PullToRefreshRecyclerView.class);
        target.shopRadioLayout = Utils.findRequiredViewAsType(source, R.id.shop_radio_layout, "field 'shopRadioLayout'", ShopRadioLayout.class);
        // One view is both the fabButton field and the click source, so it is looked up once and
        // then cast. It is kept in fabView so its listener can be removed later.
        View view = Utils.findRequiredView(source, R.id.fab, "field 'fabButton' and method 'backTop'");
        target.fabButton = Utils.castView(view, R.id.fab, "field 'fabButton'", ImageView.class);
        fabView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.backTop();
            }
        });
    }

    @Override
    public void unbind() {
        ShopAllGoodsFragment target = this.target;
        // A second unbind fails here because the first call cleared this.target.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.ptrRecyclerView = null;
        target.shopRadioLayout = null;
        target.fabButton = null;
        this.fabView.setOnClickListener(null);
        this.fabView = null;
    }
}
