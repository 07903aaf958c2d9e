/*
 * Only forwards the inflation constructor to NestedScrollView, so it scrolls and nests exactly as
 * that class does.
 */
package com.evmetro.znj.mine.mainpage.widget;

import android.content.Context;
import android.support.v4.widget.NestedScrollView;
import android.util.AttributeSet;

/**
 * A page's scrolling container that nests with scrolling children.
 */
public class StickyNestedScrollView extends NestedScrollView {

  public StickyNestedScrollView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }
}
