package com.evmetro.znj.zjfm.anchor;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.VideoView;

import com.evmetro.znj.R;
import com.evmetro.znj.common.BaseActivity;
import com.facebook.drawee.view.SimpleDraweeView;

/**
 * An anchor writes a post, public or for fans only, with the video under
 * "intent_key_key_video_path", if any.
 */
public class ZjPubDynamicActivity extends BaseActivity {

  EditText etContent;
  RecyclerView rvContent;
  ImageView ivPrivacy;
  FrameLayout layoutVideo;
  SimpleDraweeView videoThumb;
  VideoView ijkVideoView;
  ImageView ivPlay;

  private String mVideoPath;

  @Override protected void setContentView() {
    setContentView(R.layout.zj_activity_pub_dynamic);
  }

  @Override protected void parserIntent() {
    mVideoPath = getIntent().getStringExtra("intent_key_key_video_path");
    layoutVideo.setVisibility(mVideoPath == null ? View.GONE : View.VISIBLE);
    if (mVideoPath != null) ijkVideoView.setVideoPath(mVideoPath);
  }

  void onViewClicked() {
    ivPrivacy.setSelected(!ivPrivacy.isSelected());
  }

  void clickVideoView() {
    ZjAnchorPlayerActivity.start(this, mVideoPath);
  }
}
