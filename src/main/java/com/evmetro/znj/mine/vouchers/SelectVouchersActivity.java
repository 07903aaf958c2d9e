/*
 * Lets the user pick codes from one voucher group and shows them as a single QR code. The group
 * arrives as a Parcelable extra and goes to VouchersListLayout, which returns the picked codes in
 * row order.
 */
package com.evmetro.znj.mine.vouchers;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Button;

import com.evmetro.znj.R;
import com.evmetro.znj.common.BaseActivity;
import com.evmetro.znj.common.ToolbarActionbar;
import com.evmetro.znj.util.QrCodeUtil;
import com.evmetro.znj.util.ToastUtil;

import java.util.List;

/** One QR code for the codes picked from a VouchersItem ("intent_key_object"). */
public class SelectVouchersActivity extends BaseActivity {

  ToolbarActionbar mToolbar;
  VouchersListLayout mFlexboxLayout;
  Button mBtnQrCode;

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    mToolbar.setTitle(R.string.vouchers_select_title);
    mFlexboxLayout.setData(getIntent().getParcelableExtra("intent_key_object"));
  }

  @Override protected void setContentView() {
    setContentView(R.layout.activity_select_vouchers);
  }

  void onCreateQrCode() {
    List<String> codes = mFlexboxLayout.getSelectedCodes();
    if (codes.isEmpty()) {
      ToastUtil.showShortToast(R.string.vouchers_select_empty);
      return;
    }
    // The codes are joined by commas: picking A and B encodes "A,B", with the count 2 passed
    // alongside.
    QrCodeUtil.showQrCode(this, TextUtils.join(",", codes), codes.size(), null);
  }
}
