/*
 * Lets the user top up the balance. A chosen preset or a typed sum fills the amount field, and the
 * shown recharge amount follows every edit. onSubmit creates a recharge order on the server and
 * hands its number to MMPay.wechatPay. The payment outcome comes back through onPayResult, which
 * closes the screen on success. The user's name, avatar and current balance load separately when
 * the screen opens.
 */
package com.evmetro.znj.mine.recharge;

import android.os.Bundle;
import android.widget.Button;
import android.widget.TextView;

import com.evmetro.lib.view.MoneyTextView;
import com.evmetro.znj.R;
import com.evmetro.znj.common.BaseActivity;
import com.evmetro.znj.common.ToolbarActionbar;
import com.evmetro.znj.util.RetrofitManager;
import com.evmetro.znj.util.RxUtil;
import com.evmetro.znj.util.ToastUtil;
import com.evmetro.znj.util.Util;
import com.facebook.drawee.view.SimpleDraweeView;
import com.njgdmm.lib.mmpay.MMPay;

/**
 * Recharges the balance by an amount offered or typed, paid by WeChat Pay.
 */
public class BalanceRechargeActivity extends BaseActivity implements MMPay.PayCallback {

  ToolbarActionbar mToolbar;
  TextView mNickName;
  MoneyTextView mBalanceAmount;
  SimpleDraweeView mAvatar;
  AmountOptionLayout mAmountOptionsLayout;
  PayCategoryLayout mPaymentsLayout;
  MoneyTextView mRechargeAmount;
  Button mSubmitButton;
  MoneyEditText mMoneyEditText;

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    mToolbar.setTitle(R.string.recharge_title);
    // Only WeChat Pay stays selectable, so getPayCategory later always yields PAY_WECHAT.
    mPaymentsLayout.hideBalance();
    // A preset passes through MoneyEditText's input filter just like typed text, then its text
    // watcher updates the shown amount.
    mAmountOptionsLayout.setOnAmountListener(mMoneyEditText::setText);
    mMoneyEditText.setOnAmountChanged(() ->
        mRechargeAmount.setMoney(mMoneyEditText.getAmount().toPlainString()));
    mRechargeAmount.setMoney(null);
    RxUtil.request(this, RetrofitManager.getInstance().getApiService().getBalanceInfo(), info -> {
      mNickName.setText(info.nickname);
      mAvatar.setImageURI(info.avatar);
      mBalanceAmount.setMoney(info.balance);
    });
  }

  @Override protected void setContentView() {
    setContentView(R.layout.activity_balance_recharge);
  }

  void onSubmit() {
    // getAmount reads empty text and "." as 0, so both stop here, as does a typed 0.
    if (mMoneyEditText.getAmount().signum() <= 0) {
      ToastUtil.showShortToast(R.string.recharge_amount_empty);
      return;
    }
    RxUtil.request(this, RetrofitManager.getInstance().getApiService().createRecharge(
        mMoneyEditText.getAmount().toPlainString(), mPaymentsLayout.getPayCategory()),
        orderNo -> MMPay.wechatPay(this, orderNo, this));
  }

  @Override public void onPayResult(int code, String message) {
    // On failure the library's message is shown and the screen stays open for another try.
    if (code != MMPay.CODE_SUCCESS) {
      ToastUtil.showShortToast(message);
      return;
    }
    ToastUtil.showShortToast(R.string.balance_recharge_success);
    finish();
  }

  void onClickRootPanel() {
    Util.hideSoftInputFromWindow(this);
  }
}
