/*
 * Shows one post from a channel's live forum, its replies, and the channel's programme with a
 * player. Loading fetches the post first and then all channels, because the post carries the
 * channel id the FmPlayer needs. The player calls showChannel for each channel it shows. Replies
 * and the reply bar come from MessageFragment, which this class feeds through getTarget, mSort and
 * the overridden showMessages and onImagesChanged. Voice replies and praise go to the same target
 * after a login check.
 */
package com.evmetro.znj.radio.formdetail;

import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.evmetro.lib.utils.TimeUtils;
import com.evmetro.lib.widget.pulltorefresh.PullToRefreshRecyclerView;
import com.evmetro.lib.widget.textview.AwesomeTextView;
import com.evmetro.lib.widget.textview.TextImageView;
import com.evmetro.znj.R;
import com.evmetro.znj.broadcast.TextListAdapter;
import com.evmetro.znj.broadcast.bean.CommentItem;
import com.evmetro.znj.broadcast.bean.FmChannel;
import com.evmetro.znj.broadcast.vdetail.MessageFragment;
import com.evmetro.znj.community.forum.widget.MyImageView;
import com.evmetro.znj.community.forum.widget.MyReward;
import com.evmetro.znj.main.widget.BadgeView;
import com.evmetro.znj.radio.bcastlive.FmPlayer;
import com.evmetro.znj.radio.formdetail.view.AudioRecordButton;
import com.evmetro.znj.radio.shortvideo.widget.FmNavTopBar;
import com.evmetro.znj.util.NavigationUtil;
import com.evmetro.znj.util.RxUtil;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.List;

/**
 * A post of a channel's live forum: who wrote it, its text and pictures, the channel's programme
 * with its player, and the replies, which the bar writes. Argument "id": the post.
 */
public class RadioFormDetailFragment extends MessageFragment {

  RelativeLayout mRlReturnHearParent;
  LinearLayout mLLConversation;
  View mVPlay;
  SimpleDraweeView mMyImageView;
  TextView mRadioTime;
  TextView mTvAuthor;
  TextView mTvCollected;
  TextView mTvForumTitle;
  Toolbar mToolbarr;
  SimpleDraweeView mIvPlayBg;
  ImageView mIvToPlaying;
  FrameLayout mPlayParent;
  SeekBar mSbProgress;
  TextView mTvTimeStart;
  TextView mTvTimeEnd;
  ImageView mIvPrevious;
  ImageView mIvPlay;
  ImageView mIvNext;
  CoordinatorLayout rootLayout;
  RelativeLayout mLLContent;
  View mViewDiver;
  RelativeLayout mRelEmpty;
  TextView mAssessCount;
  TextView mTvOrder;
  FmNavTopBar mFmNavTopBar;
  TextImageView mLimitVisible;
  PullToRefreshRecyclerView refreshView;
  AudioRecordButton mAudioRecorderButton;
  ImageView mVoiceButton;
  LinearLayout mTopicDetailCommentLl;
  BadgeView imgNum;
  MyReward mReward;
  TextView ivRecommend;
  MyImageView userIcon;
  TextView userName;
  AwesomeTextView userLevel;
  AwesomeTextView ivHost;
  TextView tvDate;
  TextImageView tvRecommend;
  TextImageView tvViewCount;
  TextView tvContent;
  LinearLayout imgContainerr;
  SwipeRefreshLayout mRefreshSwipe;
  AppBarLayout mAppBarLayout;

  private final TextListAdapter mAdapter = new TextListAdapter();
  private FmPlayer mFmPlayer;

  @Override protected int getLayoutId() {
    return R.layout.fragment_radio_form_detail;
  }

  @Override protected String getTarget() {
    // The server key of the post, used for replies, voice and praise: post 42 gives "post42".
    return "post" + argId();
  }

  @Override public void onViewCreated(View view, Bundle savedInstanceState) {
    // Replies start in sort "0". This value and the player are both set before the inherited setup
    // runs in super.onViewCreated.
    mSort = "0";
    mFmPlayer = new FmPlayer(this, mMyImageView, mSbProgress, mTvTimeStart, mTvTimeEnd, mIvPlay,
        mTvCollected, this::showChannel);
    refreshView.getRefreshableView().setAdapter(mAdapter);
    refreshView.setOnRefreshListener(this::loadMessages);
    // A pull on the swipe layout reloads the post and, through it, the channels; showPost ends the
    // spinner.
    mRefreshSwipe.setOnRefreshListener(this::loadPost);
    // After a login check, a finished recording is sent as a voice reply labelled with the
    // bc_voice text. It is anonymous (1) when the inherited anonyIcon is selected and named (0)
    // otherwise, and the replies reload once it is sent.
    mAudioRecorderButton.setOnRecordedListener(path -> NavigationUtil.gotoLogin(() ->
        RxUtil.request(this, api().sendBcVoice(getTarget(), getString(R.string.bc_voice),
            anonyIcon.isSelected() ? 1 : 0, path), sent -> loadMessages())));
    super.onViewCreated(view, savedInstanceState);
    loadPost();
  }

  private void loadPost() {
    RxUtil.request(this, api().getFmPost(argId()), post -> {
      showPost(post);
      // Channels are requested only after the post arrives, because the player is pointed at
      // post.getChannelId().
      RxUtil.request(this, api().getFmChannels(),
          channels -> mFmPlayer.setChannels(channels, post.getChannelId()));
    });
  }

  private void showPost(CommentItem post) {
    mRefreshSwipe.setRefreshing(false);
    userName.setText(post.getUserName());
    tvDate.setText(TimeUtils.formatTime(post.getCreateTime(), "yyyy-MM-dd HH:mm"));
    tvContent.setText(post.getContent());
    tvViewCount.setText(String.valueOf(post.getViewCount()));
    showPraise(post.getIsPraise(), post.getPraiseNum());
    // The old pictures are removed first, so a reload does not add a second set.
    imgContainerr.removeAllViews();
    TextListAdapter.showImages(imgContainerr, post.getImages());
  }

  private void showPraise(String isPraise, String praiseNum) {
    // Only the string "1" marks the post as praised; null or any other value shows it unpraised.
    tvRecommend.setSelected("1".equals(isPraise));
    tvRecommend.setText(praiseNum);
  }

  private void showChannel(FmChannel channel) {
    mTvForumTitle.setText(channel.getName());
    mTvAuthor.setText(channel.getProgram());
    mRadioTime.setText(TimeUtils.formatTime(channel.getStartTime(), "HH:mm") + " - "
        + TimeUtils.formatTime(channel.getEndTime(), "HH:mm"));
    mIvPlayBg.setImageURI(channel.getImage());
  }

  @Override protected void showMessages(List<CommentItem> replies) {
    mAdapter.setItems(replies);
    refreshView.onRefreshComplete();
    // The count is the size of the loaded reply list.
    mAssessCount.setText(getString(R.string.bc_comment_count, replies.size()));
    mRelEmpty.setVisibility(replies.isEmpty() ? View.VISIBLE : View.GONE);
  }

  @Override protected void onImagesChanged() {
    // The badge counts the pictures now attached to the reply being written.
    imgNum.setBadgeCount(populateImgLayout.getImages().size());
  }

  void onItemFmImageClicked() {
    FmChannel channel = mFmPlayer.current();
    if (channel != null) {
      NavigationUtil.toPostInfo(getContext(), channel.getImage(), channel.getProgram(),
          channel.getDesc());
    }
  }

  void onCollectedClicked() {
    mFmPlayer.collect();
  }

  void onViewPreviousClicked() {
    mFmPlayer.step(-1);
  }

  void onViewPlayClicked() {
    mFmPlayer.toggle();
  }

  void onViewNextClicked() {
    mFmPlayer.step(1);
  }

  void listOrderClick() {
    // Flips between "0" and "1". After the flip, "0" shows list_order_2 and "1" shows order_list,
    // and then the replies reload in the new order.
    mSort = "0".equals(mSort) ? "1" : "0";
    mTvOrder.setText("0".equals(mSort) ? R.string.list_order_2 : R.string.order_list);
    loadMessages();
  }

  void topicDetailVoiceClick() {
    // The recorder button and the text field take turns: if the recorder is hidden it becomes
    // visible and the text field goes, and the next click reverses that.
    boolean voice = mAudioRecorderButton.getVisibility() != View.VISIBLE;
    mVoiceButton.setSelected(voice);
    mAudioRecorderButton.setVisibility(voice ? View.VISIBLE : View.GONE);
    etReply.setVisibility(voice ? View.GONE : View.VISIBLE);
  }

  void reCommentClick() {
    // Praise goes through the login check. The server's answer, not a local flip, sets the state
    // and count shown.
    NavigationUtil.gotoLogin(() -> RxUtil.request(this, api().praise(getTarget()),
        praise -> showPraise(praise.getIsPraise(), praise.getPraiseNum())));
  }

  void finishPage() {
    getActivity().finish();
  }

  void commentLlClick() {
    keybroadOnClick();
  }

  void onViewClicked() {
    NavigationUtil.toGbAllFmList(getContext());
  }

  @Override public void onDestroyView() {
    // Releases the stream so that it stops with the view.
    mFmPlayer.stop();
    super.onDestroyView();
  }
}
