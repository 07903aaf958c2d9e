/*
 * A TabLayout fixed in scrollable mode, so any number of category tabs fit by scrolling instead of
 * being squeezed to the width.
 */
package com.evmetro.znj.broadcast.radio.widget;

import android.content.Context;
import android.support.design.widget.TabLayout;
import android.util.AttributeSet;

/**
 * The scrolling tabs over a pager, one a page.
 */
public class PagerSlidingTabStrip extends TabLayout {

  public PagerSlidingTabStrip(Context context, AttributeSet attrs) {
    super(context, attrs);
    setTabMode(MODE_SCROLLABLE);
  }
}
