/*
 * Posts its ticks to a Handler on the main looper, so every callback runs on the main thread,
 * whichever thread calls start.
 */
package com.evmetro.znj.util;

import android.os.Handler;
import android.os.Looper;
import android.widget.TextView;

import com.evmetro.znj.R;

/**
 * Counts whole seconds down on the main thread: onStart, then onTick with the seconds left
 * (seconds, seconds - 1, ... 1), one a second, then onFinish.
 */
public abstract class CountDownTimer {

  private final int mSeconds;
  private final Handler mHandler = new Handler(Looper.getMainLooper());
  private int mLeft;

  private final Runnable mTick = new Runnable() {
    @Override public void run() {
      // Trace for 3 seconds: onTick(3), onTick(2) and onTick(1) a second apart, then onFinish one
      // second after the last tick. With 0 seconds, onFinish runs during start.
      if (mLeft <= 0) {
        onFinish();
        return;
      }
      onTick(mLeft--);
      mHandler.postDelayed(this, 1000);
    }
  };

  public CountDownTimer(int seconds) {
    mSeconds = seconds;
  }

  public void start() {
    // Removing the pending tick first means a restart never runs two chains of ticks.
    mHandler.removeCallbacks(mTick);
    mLeft = mSeconds;
    onStart();
    // The first tick runs synchronously inside start.
    mTick.run();
  }

  public void cancel() {
    // Calls no onFinish, so onButton's button keeps its disabled state and countdown text.
    mHandler.removeCallbacks(mTick);
  }

  protected void onStart() {
  }

  public abstract void onTick(long millisUntilFinished);

  protected void onFinish() {
  }

  /** The 60 seconds of a get-code button: disabled and counting until it may be tapped again. */
  public static CountDownTimer onButton(final TextView button) {
    return new CountDownTimer(60) {
      @Override protected void onStart() {
        button.setEnabled(false);
      }

      @Override public void onTick(long seconds) {
        button.setText(Util.getString(R.string.register_reobtain_verification_code, seconds));
      }

      @Override protected void onFinish() {
        button.setText(R.string.register_obtain_verification_code);
        button.setEnabled(true);
      }
    };
  }
}
