/*
 * Shows a live radio channel with its player and the forum of posts for it. On view creation it
 * builds an FmPlayer around the header views, then fetches all channels and hands them to the
 * player with the "id" argument. Every time the player shows a channel, it calls showChannel,
 * which fills the header and reloads that channel's forum. The click handlers forward to the
 * player or collapse the app bar, and the player is stopped when the view goes.
 */
package com.evmetro.znj.radio.bcastlive;

import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.evmetro.lib.widget.pulltorefresh.PullToRefreshRecyclerView;
import com.evmetro.znj.R;
import com.evmetro.znj.broadcast.TextListAdapter;
import com.evmetro.znj.broadcast.bean.CommentItem;
import com.evmetro.znj.broadcast.bean.FmChannel;
import com.evmetro.znj.common.BaseFragment;
import com.evmetro.znj.radio.bcastlive.widget.MySeekbar;
import com.evmetro.znj.radio.shortvideo.widget.FmNavTopBar;
import com.evmetro.znj.util.NavigationUtil;
import com.evmetro.znj.util.RetrofitManager;
import com.evmetro.znj.util.RxUtil;
import com.facebook.drawee.view.SimpleDraweeView;

/**
 * A radio channel on air: its programme and player, and the listeners' live forum under it.
 * Argument "id": the channel.
 */
public class BroadCastLiveFragment extends BaseFragment {

  PullToRefreshRecyclerView mPullRecyclerView;
  FmNavTopBar mFmNavTopBar;
  SimpleDraweeView mRlTopParentBg;
  TextView mTVRadio;
  AppBarLayout mAppBarLayout;
  TextView mTvGoallHear;
  SimpleDraweeView mItemFmImage;
  MySeekbar mSbProgress;
  TextView mTvTimeStart;
  TextView mTvTimeEnd;
  ImageView mIvPrevious;
  ImageView mIvPlay;
  ImageView mIvNext;
  TextView mTvCollected;
  TextView mTvAuthor;
  TextView mTvDesc;
  Toolbar mToolbar;

  /** The live forum; a row opens its post. */
  private final TextListAdapter mAdapter = new TextListAdapter() {
    // Each bound row gets a click listener for its own item's post id, which replaces the listener
    // from the row's previous binding.
    @Override public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
      super.onBindViewHolder(holder, position);
      int post = ((CommentItem) getItem(position)).getId();
      holder.itemView.setOnClickListener(
          v -> NavigationUtil.toRadioFormDetail(getActivity(), post));
    }
  };
  private FmPlayer mFmPlayer;

  @Override protected int getLayoutId() {
    return R.layout.fragment_broadcast_live;
  }

  @Override public void onViewCreated(View view, Bundle savedInstanceState) {
    // showChannel is the player's OnShow callback, so the header text and the forum follow every
    // channel the player moves to.
    mFmPlayer = new FmPlayer(this, mItemFmImage, mSbProgress, mTvTimeStart, mTvTimeEnd, mIvPlay,
        mTvCollected, this::showChannel);
    mPullRecyclerView.getRefreshableView().setAdapter(mAdapter);
    mPullRecyclerView.setOnRefreshListener(this::loadForum);
    // The player gets channels only once they arrive; until then current() is null and loadForum
    // does nothing.
    RxUtil.request(this, RetrofitManager.getInstance().getApiService().getFmChannels(),
        channels -> mFmPlayer.setChannels(channels, getArguments().getInt("id")));
  }

  private void showChannel(FmChannel channel) {
    mTVRadio.setText(channel.getName());
    mTvAuthor.setText(channel.getProgram());
    mTvDesc.setText(channel.getDesc());
    mRlTopParentBg.setImageURI(channel.getImage());
    loadForum();
  }

  /**
   * Fetches the current channel's forum with sort "0", addressed as "live" plus the channel id, so
   * channel 7 gives "live7". The pull-to-refresh ends when the list arrives.
   */
  private void loadForum() {
    if (mFmPlayer.current() == null) return;
    RxUtil.request(this, RetrofitManager.getInstance().getApiService()
        .getBcComments("live" + mFmPlayer.current().getId(), "0"), posts -> {
      mAdapter.setItems(posts);
      mPullRecyclerView.onRefreshComplete();
    });
  }

  void onViewClicked() {
    NavigationUtil.toGbAllFmList(getContext());
  }

  void onViewPreviousClicked() {
    mFmPlayer.step(-1);
  }

  void onViewPlayClicked(View view) {
    mFmPlayer.toggle();
  }

  void onViewNextClicked() {
    mFmPlayer.step(1);
  }

  void onCollectedClicked() {
    mFmPlayer.collect();
  }

  void onMGbForumGotoTvClicked() {
    // Collapses the app bar so the forum list below it gets the screen.
    mAppBarLayout.setExpanded(false);
  }

  void onGbForumRefreshClicked() {
    loadForum();
  }

  void onMGbForumGotoLlClicked() {
    mAppBarLayout.setExpanded(false);
  }

  void onViewBackClicked() {
    getActivity().finish();
  }

  void onViewGotoInfoClick() {
    FmChannel channel = mFmPlayer.current();
    if (channel != null) {
      NavigationUtil.toPostInfo(getContext(), channel.getImage(), channel.getProgram(),
          channel.getDesc());
    }
  }

  @Override public void onDestroyView() {
    // Releases the stream's MediaPlayer so the audio stops with the view.
    mFmPlayer.stop();
    super.onDestroyView();
  }
}
