/*
 * Binds a LocationMapActivity to its map view, three text views and toolbar, searching either the
 * decor view or a given root. Debounced clicks on the navigation icon go to daohangClick. Only
 * that icon gets a listener, so it is the only view kept here. unbind clears the activity's
 * fields, removes the listener and fails if called again.
 */
package com.evmetro.znj.locallife.shop.map;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.baidu.mapapi.map.MapView;
import com.evmetro.znj.R;
import com.evmetro.znj.common.ToolbarActionbar;

public class LocationMapActivity_ViewBinding implements Unbinder {
    private LocationMapActivity target;
    private View daohangView;

    public LocationMapActivity_ViewBinding(LocationMapActivity locationMapActivity) {
        // Delegates with the decor view, so the content view must already be set or the required
        // lookups throw.
        this(locationMapActivity, locationMapActivity.getWindow().getDecorView());
    }

    public LocationMapActivity_ViewBinding(LocationMapActivity target, View source) {
        this.target = target;
        target.mMapView = Utils.findRequiredViewAsType(source, R.id.location_map_view, "field 'mMapView'", MapView.class);
        target.shopName = Utils.findRequiredViewAsType(source, R.id.goods_name_tv, "field 'shopName'", TextView.class);
        target.shopAddr = Utils.findRequiredViewAsType(source, R.id.addr_tv, "field 'shopAddr'", TextView.class);
        target.shopTell = Utils.findRequiredViewAsType(source, R.id.tell_tv, "field 'shopTell'", TextView.class);
        target.toolBar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolBar'", ToolbarActionbar.class);
        // The icon has no field on the activity; it is looked up only to receive the listener.
        this.daohangView = Utils.findRequiredView(source, R.id.addr_daohang_iv, "method 'daohangClick'");
        this.daohangView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.daohangClick();
            }
        });
    }

    @Override
    public void unbind() {
        LocationMapActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Nulled before the activity fields so that the check above rejects any later call.
        this.target = null;
        target.mMapView = null;
        target.shopName = null;
        target.shopAddr = null;
        target.shopTell = null;
        target.toolBar = null;
        this.daohangView.setOnClickListener(null);
        this.daohangView = null;
    }
}
