/*
 * Connects a ZjAnchorInfoActivity's four display fields and its close button to views in the
 * layout, and routes the close button's click to clickClose. unbind reverses this once: it nulls
 * the five fields, detaches the listener and rejects any second call.
 */
package com.evmetro.znj.zjfm.anchor;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.evmetro.znj.R;

public class ZjAnchorInfoActivity_ViewBinding implements Unbinder {
    private ZjAnchorInfoActivity target;

    private View closeView;

    public ZjAnchorInfoActivity_ViewBinding(ZjAnchorInfoActivity target) {
        // Searches from the window's decor view, so each ID must be in the activity's content.
        this(target, target.getWindow().getDecorView());
    }

    public ZjAnchorInfoActivity_ViewBinding(final ZjAnchorInfoActivity target, View source) {
        this.target = target;

        target.mItemFmImage = Utils.findRequiredViewAsType(source, R.id.item_fm_image, "field 'mItemFmImage'", SimpleDraweeView.class);
        target.iv_head_bg = Utils.findRequiredViewAsType(source, R.id.iv_head_bg, "field 'iv_head_bg'", SimpleDraweeView.class);
        target.mTvInfoTitle = Utils.findRequiredViewAsType(source, R.id.tv_info_title, "field 'mTvInfoTitle'", TextView.class);
        target.mTvInfoDes = Utils.findRequiredViewAsType(source, R.id.tv_info_des, "field 'mTvInfoDes'", TextView.class);
        // One lookup serves both the mIvClose field and the click handler, and castView checks
        // that the view is an ImageView.
        View closeView = Utils.findRequiredView(source, R.id.iv_close, "field 'mIvClose' and method 'clickClose'");
        target.mIvClose = Utils.castView(closeView, R.id.iv_close, "field 'mIvClose'", ImageView.class);
        this.closeView = closeView;
        closeView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickClose();
            }
        });
    }

    @Override
    public void unbind() {
        ZjAnchorInfoActivity target = this.target;
        // A second call throws here before it reaches closeView, which would already be null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mItemFmImage = null;
        target.iv_head_bg = null;
        target.mTvInfoTitle = null;
        target.mTvInfoDes = null;
        target.mIvClose = null;

        // Detaching the listener releases the anonymous class that captures the activity.
        closeView.setOnClickListener(null);
        closeView = null;
    }
}
