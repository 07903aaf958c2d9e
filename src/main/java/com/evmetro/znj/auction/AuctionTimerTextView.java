/*
 * Countdown text. start fixes an end instant on the elapsed-realtime clock, and run shows the
 * days, hours, minutes and seconds left, rescheduling itself every second until none remain.
 */
package com.evmetro.znj.auction;

import android.content.Context;
import android.os.SystemClock;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;

import com.evmetro.znj.R;

/** The time left until an auction ends, counted down each second. */
public class AuctionTimerTextView extends AppCompatTextView implements Runnable {

  private long mEndAt;

  public AuctionTimerTextView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public void start(long millisLeft) {
    // elapsedRealtime does not jump when the wall clock is changed.
    mEndAt = SystemClock.elapsedRealtime() + millisLeft;
    // Removes a pending tick, so a restart doesn't run two loops.
    removeCallbacks(this);
    run();
  }

  @Override public void run() {
    // Whole seconds, rounded down.
    long left = (mEndAt - SystemClock.elapsedRealtime()) / 1000;
    if (left <= 0) {
      setText(R.string.auction_ended);
      return;
    }
    // Example: 90061 s left shows 1 day, 1 hour, 1 minute and 1 second.
    setText(getContext().getString(R.string.auction_time_left, left / 86400, left / 3600 % 24, left / 60 % 60, left % 60));
    postDelayed(this, 1000);
  }
}
