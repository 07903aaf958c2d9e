/*
 * Shows a card as its bank and the last four digits of its number, or a no-card message for null.
 */
package com.evmetro.znj.mine.refund;

import android.content.Context;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;

import com.evmetro.znj.R;

/**
 * The bank card a refund goes to: its bank and the card number's last four digits.
 */
public class BankCardLayout extends AppCompatTextView {

  public BankCardLayout(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public void setBankCard(BankCard card) {
    if (card == null) {
      setText(R.string.refund_no_bank_card);
    } else {
      setText(getContext().getString(R.string.refund_bank_card, card.bankName,
          card.cardNo.substring(Math.max(0, card.cardNo.length() - 4))));
    }
  }
}
