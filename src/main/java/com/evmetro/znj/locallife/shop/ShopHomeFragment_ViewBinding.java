/*
 * Binds a ShopHomeFragment's recycler view and floating button from a root view that the caller
 * passes in. Debounced button clicks go to backTop. unbind undoes both and may run only once.
 */
package com.evmetro.znj.locallife.shop;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evmetro.znj.R;

public class ShopHomeFragment_ViewBinding implements Unbinder {
    private ShopHomeFragment target;
    private View fabView;

    public ShopHomeFragment_ViewBinding(ShopHomeFragment target, View source) {
        this.target = target;
        target.shopHomeRecyclerView = Utils.findRequiredViewAsType(source, R.id.shop_home_fragment_mRecyclerView, "field 'shopHomeRecyclerView'", RecyclerView.class);
        View view = Utils.findRequiredView(source, R.id.fab, "field 'fabButton' and method 'backTop'");
        target.fabButton = Utils.castView(view, R.id.fab, "field 'fabButton'", ImageView.class);
        // Kept so that unbind can detach the listener; otherwise the listener keeps the fragment
        // reachable through the captured target.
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
        ShopHomeFragment target = this.target;
        // A null target means unbind has already run, so a second call throws.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.shopHomeRecyclerView = null;
        target.fabButton = null;
        this.fabView.setOnClickListener(null);
        this.fabView = null;
    }
}
