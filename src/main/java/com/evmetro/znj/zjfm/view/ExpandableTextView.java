/*
 * A text view that starts at two lines, and toggle switches it between that and no line limit.
 */
package com.evmetro.znj.zjfm.view;

import android.content.Context;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;

/**
 * A text that shows its first lines, or all of it.
 */
public class ExpandableTextView extends AppCompatTextView {

  private static final int COLLAPSED_LINES = 2;

  public ExpandableTextView(Context context, AttributeSet attrs) {
    super(context, attrs);
    setMaxLines(COLLAPSED_LINES);
  }

  /** Shows all of the text, or its first lines again; true when it shows all. */
  public boolean toggle() {
    // Only exactly two lines counts as collapsed, so any other maximum set from outside counts as
    // expanded and toggles back to two.
    boolean expand = getMaxLines() == COLLAPSED_LINES;
    setMaxLines(expand ? Integer.MAX_VALUE : COLLAPSED_LINES);
    return expand;
  }
}
