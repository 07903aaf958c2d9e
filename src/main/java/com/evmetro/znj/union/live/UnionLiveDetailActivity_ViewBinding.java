/*
 * Binds a live detail screen: the pull-to-refresh list, new-message notice, player controller,
 * no-live placeholder image and buttons, status and channel labels, bottom layout, ad banner and
 * input mask, and routes clicks on four of them to the activity's handlers. The one-argument
 * constructor searches the activity window's decor view, so it must be called after the content
 * view is set or the required lookups throw. Each clickable view is stored both in the target
 * field and in a private field, so unbind can detach listeners after clearing the target. unbind
 * may run only once.
 */
package com.evmetro.znj.union.live;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.butel.media.ui.PlayerCallViewController;
import com.facebook.drawee.view.SimpleDraweeView;
import com.evmetro.lib.widget.pulltorefresh.PullToRefreshRecyclerView;
import com.evmetro.znj.R;
import com.evmetro.znj.zjfm.banner.ZjAdBanner;

public class UnionLiveDetailActivity_ViewBinding implements Unbinder {
  private UnionLiveDetailActivity target;

  /**
   * One field per clickable view; these keep the views reachable after the target's fields are
   * nulled in unbind.
   */
  private View newMsgView;
  private View noLiveBackView;
  private View noLiveShareView;
  private View inputMaskView;

  public UnionLiveDetailActivity_ViewBinding(UnionLiveDetailActivity target) {
    // Uses the window's decor view as the search root, so the ids are found anywhere in the
    // activity's layout.
    this(target, target.getWindow().getDecorView());
  }

  public UnionLiveDetailActivity_ViewBinding(final UnionLiveDetailActivity target, View source) {
    this.target = target;

    View view;
    target.mPullRecyclerViewLayout = Utils.findRequiredViewAsType(source, R.id.pull_to_recycler_view, "field 'mPullRecyclerViewLayout'", PullToRefreshRecyclerView.class);
    // The third argument only describes the binding for the exception message thrown when the id
    // is absent from source.
    view = Utils.findRequiredView(source, R.id.tv_new_msg_arrvie, "field 'tvNewMsg' and method 'clickNewMsg'");
    target.tvNewMsg = Utils.castView(view, R.id.tv_new_msg_arrvie, "field 'tvNewMsg'", TextView.class);
    newMsgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes the clicked view through; repeated clicks in quick succession are dropped by
        // DebouncingOnClickListener.
        target.clickNewMsg(p0);
      }
    });
    target.mController = Utils.findRequiredViewAsType(source, R.id.live_detail_player_controller, "field 'mController'", PlayerCallViewController.class);
    target.mNoLiveImg = Utils.findRequiredViewAsType(source, R.id.live_detail_no_live_image, "field 'mNoLiveImg'", SimpleDraweeView.class);
    view = Utils.findRequiredView(source, R.id.live_detail_no_live_back, "field 'liveDetailNoLiveBack' and method 'clickBack'");
    target.liveDetailNoLiveBack = Utils.castView(view, R.id.live_detail_no_live_back, "field 'liveDetailNoLiveBack'", ImageView.class);
    noLiveBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickBack(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.live_detail_no_live_share, "field 'liveDetailNoLiveShare' and method 'clickShare'");
    target.liveDetailNoLiveShare = Utils.castView(view, R.id.live_detail_no_live_share, "field 'liveDetailNoLiveShare'", ImageView.class);
    noLiveShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickShare(p0);
      }
    });
    target.mTvLiveStatus = Utils.findRequiredViewAsType(source, R.id.tv_live_status, "field 'mTvLiveStatus'", TextView.class);
    target.mNoLiveContainer = Utils.findRequiredViewAsType(source, R.id.live_detail_no_live_container, "field 'mNoLiveContainer'", FrameLayout.class);
    target.mLiveChannelName = Utils.findRequiredViewAsType(source, R.id.live_detail_channel_name, "field 'mLiveChannelName'", TextView.class);
    target.layoutBottom = Utils.findRequiredViewAsType(source, R.id.layout_bottom, "field 'layoutBottom'", FrameLayout.class);
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner_ad, "field 'banner'", ZjAdBanner.class);
    // viewInputMask is typed as a plain View, so no cast is needed and the found view goes
    // straight into the field.
    view = Utils.findRequiredView(source, R.id.view_input_mask, "field 'viewInputMask' and method 'clicviewInputMask'");
    target.viewInputMask = view;
    inputMaskView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clicviewInputMask(p0);
      }
    });
  }

  @Override
  public void unbind() {
    UnionLiveDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first means a repeated unbind throws at the check above rather than calling
    // setOnClickListener on listener fields already set to null below.
    this.target = null;

    target.mPullRecyclerViewLayout = null;
    target.tvNewMsg = null;
    target.mController = null;
    target.mNoLiveImg = null;
    target.liveDetailNoLiveBack = null;
    target.liveDetailNoLiveShare = null;
    target.mTvLiveStatus = null;
    target.mNoLiveContainer = null;
    target.mLiveChannelName = null;
    target.layoutBottom = null;
    target.banner = null;
    target.viewInputMask = null;

    newMsgView.setOnClickListener(null);
    newMsgView = null;
    noLiveBackView.setOnClickListener(null);
    noLiveBackView = null;
    noLiveShareView.setOnClickListener(null);
    noLiveShareView = null;
    inputMaskView.setOnClickListener(null);
    inputMaskView = null;
  }
}
