/*
 * A bar inflated from zj_toolbar. Its back arrow finishes the activity, and its play icon toggles
 * the stream of the shared ZjRadioPlayManager.
 */
package com.evmetro.znj.zjfm.view;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.evmetro.znj.R;

/**
 * The radio pages' top bar: back, the title, and the radio's play button.
 */
public class ZjToolbar extends LinearLayout {

  ImageView mIvPlay;
  ImageView mIvShare;
  ImageView mIvBack;
  TextView mTvTitle;
  TextView mTvRight;

  public ZjToolbar(Context context, AttributeSet attrs) {
    super(context, attrs);
    inflate(context, R.layout.zj_toolbar, this);
    ButterKnife.bind(this);
    // The view's context must be an Activity.
    mIvBack.setOnClickListener(v -> ((Activity) getContext()).finish());
    // The icon shows the state at creation; only clickPlay updates it afterwards.
    mIvPlay.setSelected(ZjRadioPlayManager.getInstance().isPlaying(null));
  }

  public void setTitle(CharSequence title) {
    mTvTitle.setText(title);
  }

  void clickPlay() {
    ZjRadioPlayManager.getInstance().toggle(null);
    // Reads the state back after toggling, so the icon matches even when no stream was chosen.
    mIvPlay.setSelected(ZjRadioPlayManager.getInstance().isPlaying(null));
  }
}
