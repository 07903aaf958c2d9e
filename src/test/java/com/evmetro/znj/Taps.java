/*
 * click sets ButterKnife's static debounce flag back on through reflection before each
 * performClick. It then drains the main looper, so work posted by the click has run when it
 * returns.
 */
package com.evmetro.znj;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import java.lang.reflect.Field;

/**
 * Taps as a user does, some time after the last tap. ButterKnife ignores a tap until the view
 * tapped before has run its re-enabling post, which never runs for a view off the screen.
 */
public class Taps {

  public static void click(View view) {
    try {
      Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
      enabled.setAccessible(true);
      // The field is static, hence the null target. A missing or renamed field fails the test with
      // an AssertionError instead of letting the tap be silently ignored.
      enabled.setBoolean(null, true);
    } catch (ReflectiveOperationException e) {
      throw new AssertionError(e);
    }
    view.performClick();
    shadowOf(Looper.getMainLooper()).idle();
  }
}
