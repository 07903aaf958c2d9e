/*
 * Two radio buttons, WeChat Pay then balance, with WeChat checked at the start. getPayCategory
 * turns the current check into the string code.
 */
package com.evmetro.znj.mine.recharge;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.evmetro.znj.R;

/**
 * The choice of how to pay: WeChat Pay (the default) or the account's balance.
 */
public class PayCategoryLayout extends RadioGroup {

  public static final String PAY_WECHAT = "wechat";
  public static final String PAY_BALANCE = "balance";

  private final RadioButton mWechat;

  public PayCategoryLayout(Context context, AttributeSet attrs) {
    super(context, attrs);
    mWechat = option(R.string.pay_category_wechat);
    // Added second, so getChildAt(1) in hideBalance finds this button.
    option(R.string.pay_category_balance);
    check(mWechat.getId());
  }

  private RadioButton option(int text) {
    RadioButton button = new RadioButton(getContext());
    button.setId(generateViewId());
    button.setText(text);
    addView(button);
    return button;
  }

  /** The chosen way: PAY_WECHAT or PAY_BALANCE. */
  public String getPayCategory() {
    // Any other state, even no check at all, yields PAY_BALANCE.
    return getCheckedRadioButtonId() == mWechat.getId() ? PAY_WECHAT : PAY_BALANCE;
  }

  /** Leaves WeChat Pay as the only choice, for paying into the balance itself. */
  public void hideBalance() {
    getChildAt(1).setVisibility(GONE);
    // Re-checks WeChat in case the now hidden balance button was the one checked.
    check(mWechat.getId());
  }
}
