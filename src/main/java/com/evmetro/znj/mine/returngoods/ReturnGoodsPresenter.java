/*
 * Holds an order item and hands it back to its view on getData, with no request; setOrderItem must
 * run before getData or the view receives null.
 */
package com.evmetro.znj.mine.returngoods;

import com.evmetro.lib.base.RxPresenter;
import com.evmetro.znj.mine.order.OrderItem;

public class ReturnGoodsPresenter extends RxPresenter {

  private final ReturnGoodsContract.View mView;
  private OrderItem mOrderItem;

  public ReturnGoodsPresenter(ReturnGoodsContract.View view) {
    mView = view;
  }

  public void setOrderItem(OrderItem orderItem) {
    mOrderItem = orderItem;
  }

  @Override public void getData() {
    mView.showContent(mOrderItem);
  }
}
