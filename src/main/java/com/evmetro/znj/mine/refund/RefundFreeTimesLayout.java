/*
 * Shows how many free refunds are left through the refund_free_times format string; RefundFragment
 * sets the count once the refund info loads.
 */
package com.evmetro.znj.mine.refund;

import android.content.Context;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;

import com.evmetro.znj.R;

/**
 * How many free refunds are left.
 */
public class RefundFreeTimesLayout extends AppCompatTextView {

  public RefundFreeTimesLayout(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public void setCount(int count) {
    setText(getContext().getString(R.string.refund_free_times, count));
  }
}
