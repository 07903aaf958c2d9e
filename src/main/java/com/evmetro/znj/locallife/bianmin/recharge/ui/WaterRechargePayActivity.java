/*
 * Fetches the bill of one account and shows exactly one of four state views, chosen by the bill's
 * status. All texts are filled whatever the state. Paying sends the account id and the chosen pay
 * category, then hands the order to MobileRechargeActivity.paid. After a successful payment,
 * load() runs again, so the refreshed bill decides the view shown.
 */
package com.evmetro.znj.locallife.bianmin.recharge.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.evmetro.znj.R;
import com.evmetro.znj.common.BaseActivity;
import com.evmetro.znj.common.ToolbarActionbar;
import com.evmetro.znj.mine.recharge.PayCategoryLayout;
import com.evmetro.znj.util.RetrofitManager;
import com.evmetro.znj.util.RxUtil;
import com.evmetro.znj.util.ToastUtil;

/** The bill of the account under "intent_key_account_id", and paying it. */
public class WaterRechargePayActivity extends BaseActivity {

  /**
   * This is indexed by bill.type: 0 water, 1 electricity, 2 gas. Any other type throws.
   */
  private static final int[] TYPE_ICONS = {R.drawable.ic_water, R.drawable.ic_electric, R.drawable.ic_gas};

  ToolbarActionbar mToolbar;
  View mReadyToPay;
  View mNoPay;
  View mNoService;
  View mNoAccount;
  TextView mNoPayAccountTextView;
  ImageView mTypeImage;
  TextView mTypeText;
  TextView mTypeKind;
  TextView mNoneTypeText;
  TextView mNoneTypeKind;
  TextView mPayNum;
  TextView mAccount;
  ImageView mErrorImage;
  TextView mErrorMsg;
  PayCategoryLayout mPayOptions;

  private WaterRechargeActivity.RechargeAccount mBill;

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    mToolbar.setTitle(R.string.recharge_pay_title);
    load();
  }

  @Override protected void setContentView() {
    setContentView(R.layout.activity_water_recharge_pay);
  }

  @Override protected void balanceNotEnough(String error) {
    ToastUtil.showShortToast(error);
  }

  private void load() {
    RxUtil.request(this, RetrofitManager.getInstance().getApiService()
        .getRechargeBill(getIntent().getIntExtra("intent_key_account_id", 0)), this::show);
  }

  private void show(WaterRechargeActivity.RechargeAccount bill) {
    mBill = bill;
    String type = getResources().getStringArray(R.array.recharge_types)[bill.type];
    // The array's order matches the status codes. For example, status 2 shows only mNoService, and
    // a status outside 0–3 hides all four views.
    View[] states = {mReadyToPay, mNoPay, mNoService, mNoAccount};
    for (int i = 0; i < states.length; i++) {
      states[i].setVisibility(i == bill.status ? View.VISIBLE : View.GONE);
    }
    mTypeImage.setImageResource(TYPE_ICONS[bill.type]);
    mTypeText.setText(type);
    mTypeKind.setText(bill.groupName);
    mAccount.setText(getString(R.string.recharge_account, bill.account));
    mPayNum.setText(getString(R.string.recharge_owed, bill.owed));
    // Every state's texts are set on each show, so switching status after a reload needs no
    // further work.
    mErrorMsg.setText(getString(R.string.recharge_out_of_service, type));
    mNoneTypeText.setText(type);
    mNoneTypeKind.setText(bill.groupName);
    mNoPayAccountTextView.setText(getString(R.string.recharge_no_such_account, bill.account));
  }

  void waterRechargePayNow() {
    // Nothing is paid until the bill has loaded.
    if (mBill == null) return;
    String category = mPayOptions.getPayCategory();
    RxUtil.request(this, RetrofitManager.getInstance().getApiService()
        .payRechargeBill(mBill.accountId, category),
        orderNo -> MobileRechargeActivity.paid(this, category, orderNo, this::load));
  }
}
