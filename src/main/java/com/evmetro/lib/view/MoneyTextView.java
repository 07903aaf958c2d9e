/*
 * Text view that prints a decimal amount string as ¥ followed by the amount rounded half up to two
 * places.
 */
package com.evmetro.lib.view;

import android.content.Context;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;

import java.math.BigDecimal;

/**
 * An amount of money, shown with the yuan sign and two decimals.
 */
public class MoneyTextView extends AppCompatTextView {

  public MoneyTextView(Context context) {
    super(context);
  }

  public MoneyTextView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public void setMoney(String amount) {
    // Null or empty text counts as 0. Text that isn't a number makes BigDecimal throw
    // NumberFormatException. Example: "12.345" shows ¥12.35 and "5" shows ¥5.00.
    BigDecimal value = amount == null || amount.isEmpty() ? BigDecimal.ZERO : new BigDecimal(amount);
    setText("¥" + value.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString());
  }
}
