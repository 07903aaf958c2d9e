/*
 * Shows one post, fetched by "intent_key_id" with getAnchorCommentDetail: its author, time, reads,
 * text, pictures and the counts of comments and rewards. mPost stays null until that reply
 * arrives, so onViewClicked ignores taps until then. Taps open the reward dialog or the comments
 * dialog for mPost, and the reward dialog reports the new count back through onRewarded.
 */
package com.evmetro.znj.zjfm.post_detail;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evmetro.lib.utils.TimeUtils;
import com.evmetro.lib.viewgroup.StickScrollView;
import com.evmetro.znj.R;
import com.evmetro.znj.broadcast.TextListAdapter;
import com.evmetro.znj.common.BaseActivity;
import com.evmetro.znj.zjfm.ZjConfig;
import com.evmetro.znj.zjfm.bean.ZjAnchorMsg;
import com.evmetro.znj.zjfm.net.ZjJsonCallback;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.Arrays;

/**
 * An anchor's post, by "intent_key_id": its author, text and pictures, comments and rewards.
 */
public class ZjPostDetailActivity extends BaseActivity {

  public SimpleDraweeView ivHead;
  public TextView tvLevel;
  public TextView tvAuthor;
  public TextView tvDate;
  public TextView tvReadCount;
  public TextView tvContent;
  public LinearLayout layoutContent;
  public ImageView ivReward;
  public TextView tvRewardNum;
  public ImageView ivComment;
  public TextView tvCommentNum;
  public StickScrollView scrollView;

  protected ZjAnchorMsg mPost;

  @Override protected void setContentView() {
    setContentView(R.layout.zj_activity_post_detail);
  }

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    ZjJsonCallback.request(this,
        s -> s.getAnchorCommentDetail(getIntent().getStringExtra("intent_key_id")), post -> {
          mPost = post;
          ivHead.setImageURI(post.headImg);
          tvLevel.setText(getString(R.string.zj_level, post.level));
          tvAuthor.setText(post.nickname);
          tvDate.setText(TimeUtils.converToDateStr(post.createTime, "yyyy-MM-dd HH:mm"));
          tvReadCount.setText(getString(R.string.zj_read, post.readNum));
          tvContent.setText(post.content);
          if (post.imgs != null) {
            // imgs holds picture addresses joined by commas; each piece is shown as one image.
            TextListAdapter.showImages(layoutContent, Arrays.asList(post.imgs.split(",")));
          }
          tvCommentNum.setText(String.valueOf(post.commentNum));
          // Goes through onRewarded so that the first count and later counts are set the same way.
          onRewarded(post.rewardNum);
        });
  }

  /**
   * Keeps mPost's count in step with the label; mPost must already be set, which holds once the
   * detail has loaded.
   */
  public void onRewarded(int rewardNum) {
    mPost.rewardNum = rewardNum;
    tvRewardNum.setText(getString(R.string.reward_num, rewardNum));
  }

  public void onViewClicked(View view) {
    if (mPost == null) return;
    if (view.getId() == R.id.iv_reward) {
      ZjDlgPostRewardFragment.newInstance(mPost.id, ZjConfig.REWARD_TOPIC_POST)
          .show(getSupportFragmentManager(), null);
    } else {
      // Opens a plain comments dialog; ZjInteractDetailActivity passes its sound subclass instead.
      ZjDlgPostCmtsFragment.newInstance(new ZjDlgPostCmtsFragment(), mPost.id, mPost.commentNum)
          .show(getSupportFragmentManager(), null);
    }
  }
}
