/*
 * Count badge: a count of zero or below hides the view, and counts above 99 are capped in the
 * text.
 */
package com.evmetro.znj.main.widget;

import android.content.Context;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;

/**
 * A small count over an icon: hidden at 0, "99+" above 99.
 */
public class BadgeView extends AppCompatTextView {

  public BadgeView(Context context) {
    super(context);
  }

  public BadgeView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public void setBadgeCount(int count) {
    setVisibility(count > 0 ? VISIBLE : GONE);
    // The text is set even while hidden: 150 shows "99+", 7 shows "7".
    setText(count > 99 ? "99+" : String.valueOf(count));
  }
}
