/*
 * Lists the coupons an order may use and keeps the chosen one as an index into that list, with -1
 * meaning none. setCoupons resets the choice; the dialog changes it and asks PayActivity to
 * recompute the amount; getCouponId and getDiscount read it for the order.
 */
package com.evmetro.znj.locallife.pay;

import android.app.AlertDialog;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import com.evmetro.lib.widget.textview.AwesomeTextView;
import com.evmetro.lib.widget.textview.TextImageView;
import com.evmetro.znj.R;
import com.evmetro.znj.locallife.productdetail.entity.ProductDetailInfo.Coupon;

import java.util.ArrayList;
import java.util.List;

/**
 * The coupons an order may use, and the one chosen.
 */
public class PromotionLayout extends LinearLayout {

  RelativeLayout mCouponsLayout;
  AwesomeTextView mCouponsCount;
  TextImageView mCouponsAmount;
  private List<Coupon> mCoupons = new ArrayList<>();
  /**
   * Starts at -1, so before any choice the coupon id is 0 and the discount is 0.
   */
  private int mSelected = -1;

  public PromotionLayout(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  @Override protected void onFinishInflate() {
    super.onFinishInflate();
    ButterKnife.bind(this);
  }

  public void setCoupons(List<Coupon> coupons) {
    // A null list is kept as an empty one, so the size and the lookups below stay valid.
    mCoupons = coupons == null ? new ArrayList<>() : coupons;
    mCouponsCount.setText(getContext().getString(R.string.pay_coupons_count, mCoupons.size()));
    select(-1);
  }

  void onClickCoupons() {
    // One extra slot holds the "unused" entry at the top.
    String[] items = new String[mCoupons.size() + 1];
    items[0] = getContext().getString(R.string.pay_coupons_unused);
    for (int i = 0; i < mCoupons.size(); i++) items[i + 1] = mCoupons.get(i).getTitle();
    new AlertDialog.Builder(getContext()).setItems(items, (dialog, which) -> {
      // Dialog positions are shifted by one: tapping 0 chooses no coupon (-1), and tapping 2
      // chooses the coupon at index 1.
      select(which - 1);
      ((PayActivity) getContext()).updateAmount();
    }).show();
  }

  private void select(int index) {
    mSelected = index;
    mCouponsAmount.setText(index < 0 ? getContext().getString(R.string.pay_coupons_unused)
        : getContext().getString(R.string.pay_coupons_amount, mCoupons.get(index).getAmount()));
  }

  public int getCouponId() {
    return mSelected < 0 ? 0 : mCoupons.get(mSelected).getCouponId();
  }

  public double getDiscount() {
    // The amount is stored as text and parsed here; a value that is not a number throws
    // NumberFormatException.
    return mSelected < 0 ? 0 : Double.parseDouble(mCoupons.get(mSelected).getAmount());
  }
}
