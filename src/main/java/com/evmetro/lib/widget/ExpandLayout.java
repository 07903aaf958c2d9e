/*
 * FrameLayout that, while collapsed, cuts its measured height down to its minimum height.
 * toggleExpand flips the state and asks for a new layout.
 */
package com.evmetro.lib.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Shows its content cut to its minimum height (android:minHeight) until it is expanded.
 */
public class ExpandLayout extends FrameLayout {

  private boolean mExpand;

  public ExpandLayout(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public boolean isExpand() {
    return mExpand;
  }

  public void toggleExpand() {
    mExpand = !mExpand;
    // Makes onMeasure run again with the new state.
    requestLayout();
  }

  @Override protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    if (!mExpand && getMeasuredHeight() > getMinimumHeight()) {
      // Example: content 300 px tall with minHeight 120 shows 120 px until expanded. Content
      // shorter than minHeight is left alone.
      setMeasuredDimension(getMeasuredWidth(), getMinimumHeight());
    }
  }
}
