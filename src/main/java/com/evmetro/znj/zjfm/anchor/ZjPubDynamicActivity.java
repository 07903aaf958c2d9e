/*
 * Screen where an anchor writes and publishes a post. A video path may come from the intent.
 * Pictures are added one at a time through ZjDialogSelectPic and come back in onActivityResult.
 * They show in a horizontal strip that ends with an add cell. publish checks the text, adds
 * privacy, video and pictures to one parameter map, and finishes only when the request succeeds.
 */
package com.evmetro.znj.zjfm.anchor;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.VideoView;

import com.evmetro.znj.R;
import com.evmetro.znj.common.BaseActivity;
import com.evmetro.znj.util.ToastUtil;
import com.evmetro.znj.zjfm.net.ZjJsonCallback;
import com.evmetro.znj.zjfm.view.ZjDialogSelectPic;
import com.facebook.drawee.view.SimpleDraweeView;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * An anchor writes a post, public or for fans only, with the video under
 * "intent_key_key_video_path", if any, and the pictures picked.
 */
public class ZjPubDynamicActivity extends BaseActivity {

  EditText etContent;
  RecyclerView rvContent;
  ImageView ivPrivacy;
  FrameLayout layoutVideo;
  SimpleDraweeView videoThumb;
  VideoView ijkVideoView;
  ImageView ivPlay;

  /**
   * Null means no video; it then stays out of the layout and out of the request.
   */
  private String mVideoPath;
  /**
   * Kept in the order picked. The strip shows this order, and publish sends it comma-joined.
   */
  private final List<String> mImages = new ArrayList<>();

  @Override protected void setContentView() {
    setContentView(R.layout.zj_activity_pub_dynamic);
  }

  @Override protected void parserIntent() {
    mVideoPath = getIntent().getStringExtra("intent_key_key_video_path");
    // The video block is shown only when a path was passed.
    layoutVideo.setVisibility(mVideoPath == null ? View.GONE : View.VISIBLE);
    if (mVideoPath != null) ijkVideoView.setVideoPath(mVideoPath);
  }

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    findViewById(R.id.btn_publish).setOnClickListener(v -> publish());
    // The pictures picked, then the cell that adds one.
    rvContent.setLayoutManager(
        new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
    rvContent.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
      @Override public int getItemCount() {
        // One more than the pictures for the add cell. With two pictures there are three cells:
        // positions 0 and 1 are pictures and position 2 adds.
        return mImages.size() + 1;
      }

      @Override public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int type) {
        View cell = new SimpleDraweeView(parent.getContext());
        // Fixed 200 by 200 pixel cells, with no dependence on screen density.
        cell.setLayoutParams(new RecyclerView.LayoutParams(200, 200));
        return new RecyclerView.ViewHolder(cell) {
        };
      }

      @Override public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        boolean add = position == mImages.size();
        ((SimpleDraweeView) holder.itemView).setImageURI(
            add ? "res:///" + R.drawable.ic_bc_add : mImages.get(position));
        // Pictures get a null listener because holders are recycled. Without this, an old add cell
        // reused for a picture would still open the picker.
        holder.itemView.setOnClickListener(add ? v -> new ZjDialogSelectPic()
            .show(getSupportFragmentManager(), null) : null);
      }
    });
  }

  @Override protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // Any request code is accepted. Only a successful result with data is read, and a null picture
    // is ignored.
    String picture = resultCode == RESULT_OK && data != null
        ? ZjDialogSelectPic.picture(this, data) : null;
    if (picture != null) {
      mImages.add(picture);
      // Rebinds every cell, which moves the add cell to the new end.
      rvContent.getAdapter().notifyDataSetChanged();
    }
  }

  void publish() {
    // Trimmed, so text of only spaces is rejected as empty.
    String content = etContent.getText().toString().trim();
    if (content.isEmpty()) {
      ToastUtil.showShortToast(R.string.forum_content_empty);
      return;
    }
    Map<String, Object> params = new HashMap<>();
    params.put("content", content);
    // The privacy flag is the selected state that onViewClicked toggles: 1 when selected, else 0.
    params.put("privacy", ivPrivacy.isSelected() ? 1 : 0);
    // Optional keys are left out entirely rather than sent empty.
    if (mVideoPath != null) params.put("videoPath", mVideoPath);
    // Two pictures "a" and "b" become "a,b", the comma format ZjAnchorMsg.imgs uses.
    if (!mImages.isEmpty()) params.put("imgs", TextUtils.join(",", mImages));
    // The screen closes only on success, so a failed publish keeps the text and pictures.
    ZjJsonCallback.request(this, s -> (Observable) s.postAchorAddNews(params), ok -> finish());
  }

  void onViewClicked() {
    // The icon's selected state is the only store of the privacy choice.
    ivPrivacy.setSelected(!ivPrivacy.isSelected());
  }

  void clickVideoView() {
    ZjAnchorPlayerActivity.start(this, mVideoPath);
  }
}
