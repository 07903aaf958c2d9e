/*
 * Adds nothing to SwipeRefreshLayout beyond the constructor used when inflating from XML; the
 * board screen reloads on its refresh.
 */
package com.evmetro.znj.community.forum.widget;

import android.content.Context;
import android.support.v4.widget.SwipeRefreshLayout;
import android.util.AttributeSet;

/**
 * A board's page under its header image: pulled down, it refreshes the page.
 */
public class ClipImageSwipeLayout extends SwipeRefreshLayout {

  public ClipImageSwipeLayout(Context context, AttributeSet attrs) {
    super(context, attrs);
  }
}
