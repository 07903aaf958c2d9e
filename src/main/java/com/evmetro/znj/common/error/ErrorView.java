/*
 * A text view for a screen's failed state: hidden and centered at first, shown with a message, and
 * hidden again when tapped, which also runs the retry action.
 */
package com.evmetro.znj.common.error;

import android.content.Context;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;
import android.view.Gravity;

/**
 * A screen's failed state: a message that, when tapped, hides and tries again.
 */
public class ErrorView extends AppCompatTextView {

  public ErrorView(Context context, AttributeSet attrs) {
    super(context, attrs);
    setGravity(Gravity.CENTER);
    setVisibility(GONE);
  }

  /**
   * Each call replaces the previous click listener, so only the latest retry runs. retry must not
   * be null, because a tap calls it.
   */
  public void show(String text, final Runnable retry) {
    setText(text);
    setVisibility(VISIBLE);
    setOnClickListener(v -> {
      // Hidden before retry runs, so the retry can call show again if it fails once more.
      setVisibility(GONE);
      retry.run();
    });
  }
}
