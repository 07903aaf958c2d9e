/*
 * Connects a ZjPubDynamicActivity's text input, list, privacy toggle, video preview views and play
 * icon to their layout views, and wires two clicks: the privacy image calls onViewClicked and the
 * video view calls clickVideoView. Views are found under the source root and each typed field is
 * cast with a type check. The two clickable views are kept so that unbind can remove their
 * listeners after nulling all seven fields. unbind can run once, and a second call throws.
 */
package com.evmetro.znj.zjfm.anchor;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.VideoView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.evmetro.znj.R;

public class ZjPubDynamicActivity_ViewBinding implements Unbinder {
    private ZjPubDynamicActivity target;

    private View privacyView;
    private View videoView;

    /**
     * Uses the window's decor view as the root, so every ID must be present in the activity's
     * content.
     */
    public ZjPubDynamicActivity_ViewBinding(ZjPubDynamicActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public ZjPubDynamicActivity_ViewBinding(final ZjPubDynamicActivity target, View source) {
        this.target = target;
        target.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", EditText.class);
        target.rvContent = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'rvContent'", RecyclerView.class);
        // One lookup serves both the ivPrivacy field and the click listener, and castView checks
        // that the view is an ImageView.
        View privacyView = Utils.findRequiredView(source, R.id.iv_privacy, "field 'ivPrivacy' and method 'onViewClicked'");
        target.ivPrivacy = Utils.castView(privacyView, R.id.iv_privacy, "field 'ivPrivacy'", ImageView.class);
        this.privacyView = privacyView;
        privacyView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });

        target.layoutVideo = Utils.findRequiredViewAsType(source, R.id.layout_video, "field 'layoutVideo'", FrameLayout.class);
        target.videoThumb = Utils.findRequiredViewAsType(source, R.id.video_thumb, "field 'videoThumb'", SimpleDraweeView.class);
        // The field named ijkVideoView is bound as the platform VideoView, so castView throws if
        // the layout's video_view is not a VideoView.
        View videoView = Utils.findRequiredView(source, R.id.video_view, "field 'ijkVideoView' and method 'clickVideoView'");
        target.ijkVideoView = Utils.castView(videoView, R.id.video_view, "field 'ijkVideoView'", VideoView.class);
        this.videoView = videoView;
        videoView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickVideoView();
            }
        });

        // Bound last and with no listener, so no click on the play icon is wired here.
        target.ivPlay = Utils.findRequiredViewAsType(source, R.id.iv_play, "field 'ivPlay'", ImageView.class);
    }

    @Override
    public void unbind() {
        ZjPubDynamicActivity target = this.target;
        // A repeated unbind stops here before it touches privacyView or videoView, which are
        // already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.etContent = null;
        target.rvContent = null;
        target.ivPrivacy = null;
        target.layoutVideo = null;
        target.videoThumb = null;
        target.ijkVideoView = null;
        target.ivPlay = null;

        // Clearing both listeners releases the anonymous classes that capture the activity.
        privacyView.setOnClickListener(null);
        privacyView = null;

        videoView.setOnClickListener(null);
        videoView = null;
    }
}
