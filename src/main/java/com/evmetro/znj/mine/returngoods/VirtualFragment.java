/*
 * Return form for coupon-based goods: the coupon layout lists the item's cards, and every
 * selection change recomputes the money through updateMoney. num and cardCodes report the current
 * selection to the base fragment, with a count of 0 when nothing is selected.
 */
package com.evmetro.znj.mine.returngoods;

import android.os.Bundle;
import android.view.View;

import com.evmetro.znj.R;
import com.evmetro.znj.mine.order.OrderItem;
import com.evmetro.znj.mine.returngoods.bean.CouponSelectedItem;
import com.evmetro.znj.mine.returngoods.widget.RegoodsCouponLayout;

public class VirtualFragment extends BaseRegoodsFragment {

  private RegoodsCouponLayout mCoupons;

  public static VirtualFragment newInstance(OrderItem orderItem) {
    return withItem(new VirtualFragment(), orderItem, 0);
  }

  @Override protected int getLayoutId() {
    return R.layout.fragment_regoods_virtual;
  }

  @Override public void onViewCreated(View view, Bundle savedInstanceState) {
    mCoupons = view.findViewById(R.id.regoods_coupon_layout);
    mCoupons.setSelectChange(this::updateMoney);
    mCoupons.showContent(orderItem.getGoodsCardList(), orderItem.getCanExpireback());
    // Called once directly so the money shows before any selection change fires.
    updateMoney();
  }

  @Override protected int num() {
    CouponSelectedItem selected = mCoupons.getConsumerCouponList();
    return selected == null ? 0 : selected.getNum();
  }

  @Override protected String cardCodes() {
    return mCoupons.getConsumerCouponList().getCardCodes();
  }
}
