/*
 * SwipeRefreshLayout subclass built from XML, with no added behaviour; its pull gesture acts on
 * the child it wraps.
 */
package com.evmetro.lib.widget.pulltorefresh;

import android.content.Context;
import android.support.v4.widget.SwipeRefreshLayout;
import android.util.AttributeSet;

public class PullToRefreshNestedScrollView extends SwipeRefreshLayout {

  public PullToRefreshNestedScrollView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }
}
