package com.evmetro.znj.zjfm.anchor;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.VideoView;

import com.evmetro.znj.R;
import com.evmetro.znj.common.BaseActivity;
import com.evmetro.znj.util.ToastUtil;
import com.evmetro.znj.zjfm.net.ZjJsonCallback;
import com.facebook.drawee.view.SimpleDraweeView;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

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

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    findViewById(R.id.btn_publish).setOnClickListener(v -> publish());
  }

  void publish() {
    String content = etContent.getText().toString().trim();
    if (content.isEmpty()) {
      ToastUtil.showShortToast(R.string.forum_content_empty);
      return;
    }
    Map<String, Object> params = new HashMap<>();
    params.put("content", content);
    params.put("privacy", ivPrivacy.isSelected() ? 1 : 0);
    if (mVideoPath != null) params.put("videoPath", mVideoPath);
    ZjJsonCallback.request(this, s -> (Observable) s.postAchorAddNews(params), ok -> finish());
  }

  void onViewClicked() {
    ivPrivacy.setSelected(!ivPrivacy.isSelected());
  }

  void clickVideoView() {
    ZjAnchorPlayerActivity.start(this, mVideoPath);
  }
}
