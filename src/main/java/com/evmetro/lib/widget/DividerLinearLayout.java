/*
 * Vertical LinearLayout that draws a 1-pixel light gray divider between children, but not before
 * the first or after the last.
 */
package com.evmetro.lib.widget;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * A vertical list of rows with a thin gray line between each two.
 */
public class DividerLinearLayout extends LinearLayout {

  public DividerLinearLayout(Context context, AttributeSet attrs) {
    super(context, attrs);
    setOrientation(VERTICAL);
    GradientDrawable line = new GradientDrawable();
    line.setColor(0xFFE1E1E1);
    // LinearLayout stretches the line across the width, so only the height of 1 pixel matters
    // here.
    line.setSize(0, 1);
    setDividerDrawable(line);
    setShowDividers(SHOW_DIVIDER_MIDDLE);
  }
}
