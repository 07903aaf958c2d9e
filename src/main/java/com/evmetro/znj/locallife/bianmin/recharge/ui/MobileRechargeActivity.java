/*
 * Loads the balance and the top-up amounts, and draws each amount as a radio button. The chosen
 * amount and its sale price are remembered in mChosen. Paying sends the phone number, amount and
 * pay category, and gets back an order number. The static paid() then finishes the order and is
 * reused by the bill-pay screen. Every successful payment reloads, which clears the choice.
 */
package com.evmetro.znj.locallife.bianmin.recharge.ui;

import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.widget.RadioButton;
import android.widget.TextView;

import com.evmetro.lib.widget.FlowLayout;
import com.evmetro.znj.R;
import com.evmetro.znj.common.BaseActivity;
import com.evmetro.znj.common.ToolbarActionbar;
import com.evmetro.znj.login.LoginManager;
import com.evmetro.znj.mine.recharge.PayCategoryLayout;
import com.evmetro.znj.util.RetrofitManager;
import com.evmetro.znj.util.RxUtil;
import com.evmetro.znj.util.ToastUtil;
import com.njgdmm.lib.mmpay.MMPay;

import java.util.List;

/** Tops up the user's phone, paid from the balance or by WeChat Pay. */
public class MobileRechargeActivity extends BaseActivity {

  ToolbarActionbar mToolbar;
  TextView mPhoneNumber;
  TextView mAvailableBalanceTv;
  FlowLayout mHuafeiContainer;
  TextView mTvSale;
  PayCategoryLayout mPayOptions;

  /**
   * This is null until an amount is tapped, and a reload resets it to null.
   */
  private MobileRechargeInfo.Amount mChosen;

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    mToolbar.setTitle(R.string.recharge_mobile_title);
    // The phone number is filled only for a logged-in user. Otherwise the field stays as the
    // layout left it.
    if (LoginManager.checkLoginState()) mPhoneNumber.setText(LoginManager.getUser().getPhone());
    load();
  }

  @Override protected void setContentView() {
    setContentView(R.layout.activity_mobile_recharge);
  }

  @Override protected void balanceNotEnough(String error) {
    ToastUtil.showShortToast(error);
  }

  private void load() {
    RxUtil.request(this, RetrofitManager.getInstance().getApiService().getMobileRechargeInfo(), info -> {
      mAvailableBalanceTv.setText(getString(R.string.recharge_balance, info.balance));
      mHuafeiContainer.removeAllViews();
      // Clearing the choice on each load keeps an amount from the old list from being paid.
      mChosen = null;
      mTvSale.setText(null);
      for (MobileRechargeInfo.Amount amount : info.amounts) {
        RadioButton option = new RadioButton(this);
        option.setText(getString(R.string.recharge_amount, amount.amount));
        option.setOnClickListener(v -> {
          // The buttons sit in a FlowLayout rather than a RadioGroup, so single choice is kept by
          // hand: only the tapped button stays checked.
          for (int i = 0; i < mHuafeiContainer.getChildCount(); i++) {
            ((RadioButton) mHuafeiContainer.getChildAt(i)).setChecked(mHuafeiContainer.getChildAt(i) == v);
          }
          mChosen = amount;
          mTvSale.setText(getString(R.string.recharge_sale, amount.price));
        });
        mHuafeiContainer.addView(option);
      }
    });
  }

  void showWenxinTipsDialog() {
    new AlertDialog.Builder(this).setTitle(R.string.recharge_tips_title)
        .setMessage(R.string.recharge_tips).setPositiveButton(android.R.string.ok, null).show();
  }

  void doPay() {
    // Paying without a chosen amount only shows a prompt.
    if (mChosen == null) {
      ToastUtil.showShortToast(R.string.recharge_choose_amount);
      return;
    }
    String category = mPayOptions.getPayCategory();
    // The category is read once and used both for the order and for deciding how paid() finishes
    // it.
    RxUtil.request(this, RetrofitManager.getInstance().getApiService().rechargeMobile(
        mPhoneNumber.getText().toString(), mChosen.amount, category),
        orderNo -> paid(this, category, orderNo, this::load));
  }

  /** A recharge's order is made: by WeChat Pay it is paid now, and a paid one reloads the screen. */
  static void paid(BaseActivity activity, String category, String orderNo, Runnable reload) {
    // Any category other than WeChat is treated as already paid once the order exists: a success
    // toast, then a reload.
    if (!PayCategoryLayout.PAY_WECHAT.equals(category)) {
      ToastUtil.showShortToast(R.string.recharge_success);
      reload.run();
      return;
    }
    // MMPay's message is shown whatever the outcome, but the screen reloads only when the code
    // equals CODE_SUCCESS.
    MMPay.wechatPay(activity, orderNo, (code, message) -> {
      ToastUtil.showShortToast(message);
      if (code == MMPay.CODE_SUCCESS) reload.run();
    });
  }

  /**
   * These are the response fields: the balance text and the amounts offered, each with its face
   * amount and its sale price.
   */
  public static class MobileRechargeInfo {

    String balance;
    List<Amount> amounts;

    static class Amount {
      String amount;
      String price;
    }
  }
}
