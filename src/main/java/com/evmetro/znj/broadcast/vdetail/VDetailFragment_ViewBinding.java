/*
 * Extends MessageFragment_ViewBinding to also bind VDetailFragment's player controller, no-live
 * screen, pull-to-refresh list, error view and input mask from the same source view. The
 * superclass binds the inherited input-bar fields first, and this constructor then adds the
 * subclass fields and listeners. unbind runs in reverse order: it clears the subclass's fields and
 * listeners, then delegates to the superclass. Both layers must find all their ids in the one
 * source hierarchy.
 */
package com.evmetro.znj.broadcast.vdetail;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.butel.media.ui.PlayerCallViewController;
import com.facebook.drawee.view.SimpleDraweeView;
import com.evmetro.lib.widget.pulltorefresh.PullToRefreshRecyclerView;
import com.evmetro.znj.R;
import com.evmetro.znj.common.error.ErrorView;

public class VDetailFragment_ViewBinding extends MessageFragment_ViewBinding {
  /**
   * The superclass's target field is private, so this separate field keeps the fragment typed as
   * VDetailFragment. Each class's unbind nulls only its own field.
   */
  private VDetailFragment target;

  private View tvNewMsgView;
  private View viewInputMaskView;
  private View noLiveBackView;
  private View noLiveShareView;

  public VDetailFragment_ViewBinding(final VDetailFragment target, View source) {
    // The superclass binds the shared input-bar views from the same source. A layout missing any
    // of those ids throws before any line below runs.
    super(target, source);

    // Assigned after super returns, so the superclass's own target field is already set by this
    // point.
    this.target = target;

    View view;
    target.mController = Utils.findRequiredViewAsType(source, R.id.live_detail_player_controller, "field 'mController'", PlayerCallViewController.class);
    target.mNoLiveContainer = Utils.findRequiredViewAsType(source, R.id.live_detail_no_live_container, "field 'mNoLiveContainer'", FrameLayout.class);
    target.mTvLiveStatus = Utils.findRequiredViewAsType(source, R.id.tv_live_status, "field 'mTvLiveStatus'", TextView.class);
    target.mLiveChannelName = Utils.findRequiredViewAsType(source, R.id.live_detail_channel_name, "field 'mLiveChannelName'", TextView.class);
    target.mNoLiveImg = Utils.findRequiredViewAsType(source, R.id.live_detail_no_live_image, "field 'mNoLiveImg'", SimpleDraweeView.class);
    target.mPullRecyclerViewLayout = Utils.findRequiredViewAsType(source, R.id.live_detail_pull_refresh_layout, "field 'mPullRecyclerViewLayout'", PullToRefreshRecyclerView.class);
    // The view is used both as the tvNewMsg field and as the host for the clickNewMsg listener, so
    // it is found first and cast second.
    view = Utils.findRequiredView(source, R.id.tv_new_msg_arrvie, "field 'tvNewMsg' and method 'clickNewMsg'");
    target.tvNewMsg = Utils.castView(view, R.id.tv_new_msg_arrvie, "field 'tvNewMsg'", TextView.class);
    tvNewMsgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickNewMsg();

      }
    });
    target.mLayoutEmpty = Utils.findRequiredViewAsType(source, R.id.layout_error, "field 'mLayoutEmpty'", ErrorView.class);
    view = Utils.findRequiredView(source, R.id.view_input_mask, "field 'viewInputMask' and method 'clicviewInputMask'");
    // Stored uncast as a View; its handler, unlike those in the superclass, receives the clicked
    // view p0.
    target.viewInputMask = view;
    viewInputMaskView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clicviewInputMask(p0);

      }
    });
    // The back and share buttons on the no-live screen are bound only to methods, so the private
    // fields below are the only references that unbind can use.
    view = Utils.findRequiredView(source, R.id.live_detail_no_live_back, "method 'clickBack'");
    noLiveBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickBack(p0);

      }
    });
    view = Utils.findRequiredView(source, R.id.live_detail_no_live_share, "method 'clickShare'");
    noLiveShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickShare(p0);

      }
    });
  }

  @Override
  public void unbind() {
    VDetailFragment target = this.target;
    // A second call fails here, before super.unbind is reached. The superclass's own check is
    // therefore never hit by a repeated call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mController = null;
    target.mNoLiveContainer = null;
    target.mTvLiveStatus = null;
    target.mLiveChannelName = null;
    target.mNoLiveImg = null;
    target.mPullRecyclerViewLayout = null;
    target.tvNewMsg = null;
    target.mLayoutEmpty = null;
    target.viewInputMask = null;

    // Removing each listener drops the captured fragment reference from views that may outlive the
    // binding.
    tvNewMsgView.setOnClickListener(null);
    tvNewMsgView = null;
    viewInputMaskView.setOnClickListener(null);
    viewInputMaskView = null;
    noLiveBackView.setOnClickListener(null);
    noLiveBackView = null;
    noLiveShareView.setOnClickListener(null);
    noLiveShareView = null;

    // Runs last, after the subclass state is cleared. The superclass's target is still set here on
    // a first call, so its check passes.
    super.unbind();
  }
}
