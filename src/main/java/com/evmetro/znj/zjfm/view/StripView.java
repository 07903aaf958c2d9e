/*
 * A vertical layout inflated from zj_strip_view, whose views Butter Knife binds. setup fills the
 * title, puts the adapter into rvContent and keeps the more action. onViewClicked runs that action
 * on a tap.
 */
package com.evmetro.znj.zjfm.view;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.evmetro.znj.R;

/**
 * A titled strip of a radio home page, with "more" when it has more.
 */
public class StripView extends LinearLayout {

  FrameLayout topLayout;
  TextView tvTopDesc;
  ImageView ivMore;
  ImageView ivOtherCity;
  RecyclerView rvContent;
  FrameLayout flPostDynamic;
  private Runnable mOnMore;

  public StripView(Context context, AttributeSet attrs) {
    super(context, attrs);
    setOrientation(VERTICAL);
    inflate(context, R.layout.zj_strip_view, this);
    ButterKnife.bind(this);
  }

  /** Shows the title and the items, if any; a tap on the top runs onMore, "more" shown if any. */
  public void setup(int title, ZjListAdapter<?> items, Runnable onMore) {
    tvTopDesc.setText(title);
    // With null items, rvContent keeps whatever adapter it had.
    if (items != null) items.into(rvContent);
    mOnMore = onMore;
    // The more icon shows exactly when there is an action to run; without one, taps do nothing.
    ivMore.setVisibility(onMore == null ? GONE : VISIBLE);
  }

  void onViewClicked() {
    if (mOnMore != null) mOnMore.run();
  }
}
