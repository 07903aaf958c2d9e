/*
 * Plays a channel taken from the intent and shows its comments, with an input bar below.
 * parserIntent must have set mChannel before onCreate's body uses it. A channel with no url shows
 * the no-live cover instead of playing. Sending a comment reloads the list and shows a new-message
 * hint, whose tap scrolls to the last comment. While the input is open, a mask covers the page,
 * and tapping it closes the input's panels.
 */
package com.evmetro.znj.union.live;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.butel.media.ui.PlayerCallViewController;
import com.evmetro.lib.widget.pulltorefresh.PullToRefreshRecyclerView;
import com.evmetro.znj.R;
import com.evmetro.znj.common.BaseActivity;
import com.evmetro.znj.zjfm.ZjConfig;
import com.evmetro.znj.zjfm.banner.ZjAdBanner;
import com.evmetro.znj.zjfm.bean.ZjChoiceCmtItem;
import com.evmetro.znj.zjfm.bean.home.ZjNaviItem;
import com.evmetro.znj.zjfm.net.ZjJsonCallback;
import com.evmetro.znj.zjfm.view.ZjCommentFragment;
import com.evmetro.znj.zjfm.view.ZjListAdapter;
import com.facebook.drawee.view.SimpleDraweeView;

/**
 * A live or TV channel, under "intent_key_object": its stream, and its comments and input.
 */
public class UnionLiveDetailActivity extends BaseActivity
    implements ZjCommentFragment.OnCommentListener {

  PullToRefreshRecyclerView mPullRecyclerViewLayout;
  TextView tvNewMsg;
  PlayerCallViewController mController;
  SimpleDraweeView mNoLiveImg;
  ImageView liveDetailNoLiveBack;
  ImageView liveDetailNoLiveShare;
  TextView mTvLiveStatus;
  FrameLayout mNoLiveContainer;
  TextView mLiveChannelName;
  FrameLayout layoutBottom;
  ZjAdBanner banner;
  View viewInputMask;

  private ZjNaviItem mChannel;
  private ZjListAdapter<ZjChoiceCmtItem> mComments;
  private ZjCommentFragment mInput;

  @Override protected void setContentView() {
    setContentView(R.layout.union_activity_live_detail);
  }

  @Override protected void parserIntent() {
    mChannel = (ZjNaviItem) getIntent().getSerializableExtra("intent_key_object");
  }

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    mLiveChannelName.setText(mChannel.name);
    // A null or empty url counts as not live.
    boolean live = !TextUtils.isEmpty(mChannel.url);
    mNoLiveContainer.setVisibility(live ? View.GONE : View.VISIBLE);
    if (live) mController.play(mChannel.url);
    // Rows read "nickname：content" and have no click action; pages load through
    // getChoiceCommentList for this channel.
    mComments = new ZjListAdapter<ZjChoiceCmtItem>(comment -> comment.nickname + "：" + comment.content,
        null).pages(this, mPullRecyclerViewLayout, page -> ZjJsonCallback.data(
        s -> s.getChoiceCommentList(mChannel.id, page, ZjConfig.PAGE_SIZE, 0)));
    mComments.refresh();
    // Added into layout_bottom; the channel's id and cmtStatus are handed to the input.
    mInput = ZjCommentFragment.newInstance(mChannel.id, mChannel.cmtStatus);
    getSupportFragmentManager().beginTransaction().add(R.id.layout_bottom, mInput).commit();
  }

  @Override protected void onDestroy() {
    // Stops the stream before the activity tears down.
    mController.stop();
    super.onDestroy();
  }

  @Override public void onInputShown(boolean shown) {
    viewInputMask.setVisibility(shown ? View.VISIBLE : View.GONE);
  }

  @Override public void onCommentSent() {
    mComments.refresh();
    tvNewMsg.setVisibility(View.VISIBLE);
  }

  void clickNewMsg(View view) {
    tvNewMsg.setVisibility(View.GONE);
    // Scrolls to the last loaded comment; with 20 loaded it goes to position 19.
    mPullRecyclerViewLayout.getRefreshableView().scrollToPosition(mComments.getItemCount() - 1);
  }

  void clickBack(View view) {
    finish();
  }

  void clickShare(View view) {
    // Shares plain text: the channel name, a space, then ZjConfig.ZJFM_SHARE_ROOT_URL with the
    // channel id appended.
    startActivity(Intent.createChooser(new Intent(Intent.ACTION_SEND).setType("text/plain")
        .putExtra(Intent.EXTRA_TEXT, mChannel.name + " " + ZjConfig.ZJFM_SHARE_ROOT_URL + mChannel.id),
        null));
  }

  void clicviewInputMask(View view) {
    mInput.hidePanels();
  }
}
