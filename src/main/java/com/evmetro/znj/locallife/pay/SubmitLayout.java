/*
 * Shows the amount to pay, which PayActivity writes into mRealAmount, and passes a submit on to
 * PayActivity.onSubmit.
 */
package com.evmetro.znj.locallife.pay;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.evmetro.lib.view.MoneyTextView;

/**
 * The amount to pay, and the button that submits the order.
 */
public class SubmitLayout extends LinearLayout {

  MoneyTextView mRealAmount;
  Button mSubmit;

  public SubmitLayout(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  @Override protected void onFinishInflate() {
    super.onFinishInflate();
    ButterKnife.bind(this);
  }

  /**
   * The cast requires this layout to sit inside a PayActivity.
   */
  void onSubmit() {
    ((PayActivity) getContext()).onSubmit();
  }
}
