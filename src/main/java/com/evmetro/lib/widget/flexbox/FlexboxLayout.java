/*
 * Vertical LinearLayout. setDividerDrawableHorizontal sets a divider drawn only between children,
 * never before the first or after the last.
 */
package com.evmetro.lib.widget.flexbox;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class FlexboxLayout extends LinearLayout {

  public FlexboxLayout(Context context) {
    this(context, null);
  }

  public FlexboxLayout(Context context, AttributeSet attrs) {
    super(context, attrs);
    setOrientation(VERTICAL);
  }

  public void setDividerDrawableHorizontal(Drawable divider) {
    setDividerDrawable(divider);
    setShowDividers(SHOW_DIVIDER_MIDDLE);
  }
}
