/*
 * A MoneyEditText for refunds, keeping its 7-digit, 2-decimal limit and its 0 for an empty field.
 */
package com.evmetro.znj.mine.refund;

import android.content.Context;
import android.util.AttributeSet;

import com.evmetro.znj.mine.recharge.MoneyEditText;

/**
 * The amount to refund.
 */
public class AmountEditText extends MoneyEditText {

  public AmountEditText(Context context, AttributeSet attrs) {
    super(context, attrs);
  }
}
