/*
 * Connects a ZjAnchorDetailActivity's view fields to views found by ID in its layout and routes
 * two clicks back to it. The constructor looks up each required view, casts it to the field's
 * type, and keeps the two clickable views so that unbind can detach their listeners. unbind then
 * nulls all twelve fields and both listeners so the activity no longer holds views. It may run
 * only once after construction.
 */
package com.evmetro.znj.zjfm.anchor;

import android.support.design.widget.AppBarLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.evmetro.lib.widget.cycleviewpager.TabLayout;
import com.evmetro.lib.widget.textview.AwesomeTextView;
import com.evmetro.znj.R;
import com.evmetro.znj.zjfm.view.ZjToolbar;

public class ZjAnchorDetailActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, so a null here means the bindings were already cleared.
     */
    private ZjAnchorDetailActivity target;

    /**
     * Kept only so unbind can remove the click listener from the follow view.
     */
    private View attentionView;
    private View headTopView;

    public ZjAnchorDetailActivity_ViewBinding(ZjAnchorDetailActivity target) {
        // Uses the window's decor view as the search root, so every ID below must exist somewhere
        // in the activity's content.
        this(target, target.getWindow().getDecorView());
    }

    public ZjAnchorDetailActivity_ViewBinding(final ZjAnchorDetailActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the ID is absent or the view is not of the given class,
        // and the quoted text names the field in that error.
        target.mTab = Utils.findRequiredViewAsType(source, R.id.tab, "field 'mTab'", TabLayout.class);
        target.mVp = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'mVp'", ViewPager.class);
        target.mAppBarLayout = Utils.findRequiredViewAsType(source, R.id.appbar, "field 'mAppBarLayout'", AppBarLayout.class);
        target.mZjToolbar = Utils.findRequiredViewAsType(source, R.id.tl_toolbar, "field 'mZjToolbar'", ZjToolbar.class);
        target.ivLogo = Utils.findRequiredViewAsType(source, R.id.iv_pic, "field 'ivLogo'", SimpleDraweeView.class);
        target.iv_head_bg = Utils.findRequiredViewAsType(source, R.id.iv_head_bg, "field 'iv_head_bg'", SimpleDraweeView.class);
        target.tv_compere_introduce = Utils.findRequiredViewAsType(source, R.id.tv_compere_introduce, "field 'tv_compere_introduce'", TextView.class);
        target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
        target.tv_anchor_fans_num = Utils.findRequiredViewAsType(source, R.id.tv_anchor_fans_num, "field 'tv_anchor_fans_num'", TextView.class);
        // Looked up untyped first because the same view both fills a field and receives a
        // listener; castView then checks its type.
        View tv_attentionView = Utils.findRequiredView(source, R.id.tv_attention, "field 'tv_attention' and method 'clickFocus'");
        target.tv_attention = Utils.castView(tv_attentionView, R.id.tv_attention, "field 'tv_attention'", AwesomeTextView.class);
        this.attentionView = tv_attentionView;
        // The debouncing listener ignores repeat clicks that arrive in quick succession, so rapid
        // taps reach clickFocus once.
        tv_attentionView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickFocus();
            }
        });

        target.layout_top_info = Utils.findRequiredView(source, R.id.layout_top_info, "field 'layout_top_info'");
        target.layoutBottom = Utils.findRequiredViewAsType(source, R.id.layout_act_bottom, "field 'layoutBottom'", FrameLayout.class);
        // This view has a click handler but no field, so headTopView holds the only reference to
        // it.
        View head_topView = Utils.findRequiredView(source, R.id.head_top, "method 'clickHead'");
        this.headTopView = head_topView;
        head_topView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickHead();
            }
        });
    }

    @Override
    public void unbind() {
        ZjAnchorDetailActivity target = this.target;
        // A second unbind fails here instead of calling setOnClickListener on views already set to
        // null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTab = null;
        target.mVp = null;
        target.mAppBarLayout = null;
        target.mZjToolbar = null;
        target.ivLogo = null;
        target.iv_head_bg = null;
        target.tv_compere_introduce = null;
        target.tv_name = null;
        target.tv_anchor_fans_num = null;
        target.tv_attention = null;
        target.layout_top_info = null;
        target.layoutBottom = null;

        // Removing the listeners drops the anonymous classes that capture the activity.
        attentionView.setOnClickListener(null);
        attentionView = null;

        headTopView.setOnClickListener(null);
        headTopView = null;
    }
}
