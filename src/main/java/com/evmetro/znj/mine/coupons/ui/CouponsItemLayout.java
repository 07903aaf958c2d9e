/*
 * Coupon row: setCoupon stores the coupon id and shows its amount and description; obtainCoupons
 * claims that id through the API and, on success, disables the button and marks it obtained.
 */
package com.evmetro.znj.mine.coupons.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.evmetro.lib.base.BaseView;
import com.evmetro.lib.view.MoneyTextView;
import com.evmetro.lib.widget.textview.AwesomeTextView;
import com.evmetro.lib.widget.textview.PlaceHolderTextView;
import com.evmetro.lib.widget.textview.TextImageView;
import com.evmetro.znj.R;
import com.evmetro.znj.mine.coupons.SerrationView;
import com.evmetro.znj.util.RetrofitManager;
import com.evmetro.znj.util.RxUtil;
import com.evmetro.znj.util.ToastUtil;

public class CouponsItemLayout extends LinearLayout {

  RelativeLayout mConatiner;
  MoneyTextView mDenomination;
  PlaceHolderTextView mUseCondition;
  AwesomeTextView mCouponsCategory;
  TextView mCouponsDesc;
  TextImageView mExpiryDate;
  ImageView mCheckBox;
  SerrationView mSerrationView;
  AwesomeTextView mObtainCouponsButton;

  /**
   * Zero until setCoupon runs, so setCoupon must come before obtainCoupons.
   */
  private int mCouponId;

  public CouponsItemLayout(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  @Override protected void onFinishInflate() {
    super.onFinishInflate();
    // Binding waits until inflation ends, when the child views exist.
    ButterKnife.bind(this);
  }

  /** The coupon that the row shows and obtains. */
  public void setCoupon(int couponId, String amount, String desc) {
    mCouponId = couponId;
    mDenomination.setMoney(amount);
    mCouponsDesc.setText(desc);
  }

  void obtainCoupons() {
    // The hosting context must implement BaseView, or this cast fails.
    RxUtil.request((BaseView<?>) getContext(),
        RetrofitManager.getInstance().getApiService().obtainCoupon(mCouponId), ok -> {
          mObtainCouponsButton.setEnabled(false);
          mObtainCouponsButton.setText(R.string.coupons_obtained);
          ToastUtil.showShortToast(R.string.coupons_obtain_success);
        });
  }
}
