package com.evmetro.znj;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

/** Taps as a user does: ButterKnife ignores a tap until the main looper has run after the last. */
public class Taps {

  public static void click(View view) {
    view.performClick();
    shadowOf(Looper.getMainLooper()).idle();
  }
}
