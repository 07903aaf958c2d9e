/*
 * Vertical LinearLayout built from XML; every row added to it is measured and drawn, with no
 * recycling.
 */
package com.evmetro.lib.widget.linearlistview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * A short list, every row laid out at once, for a list inside a scrolling page.
 */
public class LinearListView extends LinearLayout {

  public LinearListView(Context context, AttributeSet attrs) {
    super(context, attrs);
    setOrientation(VERTICAL);
  }
}
