/*
 * SwipeRefreshLayout that owns an inner ScrollView and sends the children added to it, including
 * those from XML, into that ScrollView.
 */
package com.evmetro.lib.widget.pulltorefresh;

import android.content.Context;
import android.support.v4.widget.SwipeRefreshLayout;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

/**
 * A scrolling page that refreshes when pulled down.
 */
public class PullToRefreshScrollView extends SwipeRefreshLayout {

  private final ScrollView mScrollView;

  public PullToRefreshScrollView(Context context) {
    this(context, null);
  }

  public PullToRefreshScrollView(Context context, AttributeSet attrs) {
    super(context, attrs);
    mScrollView = new ScrollView(context);
    // super.addView bypasses the override below, so the ScrollView itself becomes the direct
    // child.
    super.addView(mScrollView, -1, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
  }

  @Override public void addView(View child, int index, ViewGroup.LayoutParams params) {
    // mScrollView is still null while the superclass constructor runs, so any view added during
    // that time goes to this layout directly.
    if (mScrollView == null) {
      super.addView(child, index, params);
    } else {
      // The index is dropped. ScrollView accepts only one child, so a second child from XML makes
      // it throw.
      mScrollView.addView(child, params);
    }
  }

  public ScrollView getRefreshableView() {
    return mScrollView;
  }

  public void onRefreshComplete() {
    setRefreshing(false);
  }
}
