package com.evmetro.znj.util;

import android.os.Handler;
import android.os.Looper;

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
    mHandler.removeCallbacks(mTick);
    mLeft = mSeconds;
    onStart();
    mTick.run();
  }

  public void cancel() {
    mHandler.removeCallbacks(mTick);
  }

  protected void onStart() {
  }

  public abstract void onTick(long millisUntilFinished);

  protected void onFinish() {
  }
}
