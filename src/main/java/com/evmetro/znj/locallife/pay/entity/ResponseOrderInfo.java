/*
 * A plain holder for a payment answer: PayActivity reads its first order to pay by WeChat, and
 * PaySuccessActivity reads it back from the intent's JSON.
 */
package com.evmetro.znj.locallife.pay.entity;

import com.evmetro.znj.mine.order.OrderInfo;
import com.evmetro.znj.mine.order.ZhiyoubaoOrder;

import java.util.ArrayList;
import java.util.List;

/**
 * The answer to a payment: the orders it paid. For a third-party ticket order,
 * convertThirdTicketToVoucher copies the first order's type and ticket part up here.
 */
public class ResponseOrderInfo {

  /**
   * Starts empty, so a new instance has an empty list rather than null.
   */
  private List<OrderInfo> orderInfoList = new ArrayList<>();
  private ZhiyoubaoOrder gdmmZhiyoubaoOrder;
  /**
   * Stays 0 until setType is called; PaySuccessActivity passes it to the coupon adapter.
   */
  private int type;

  public List<OrderInfo> getOrderInfoList() {
    return orderInfoList;
  }

  public ZhiyoubaoOrder getGdmmZhiyoubaoOrder() {
    return gdmmZhiyoubaoOrder;
  }

  public void setGdmmZhiyoubaoOrder(ZhiyoubaoOrder gdmmZhiyoubaoOrder) {
    this.gdmmZhiyoubaoOrder = gdmmZhiyoubaoOrder;
  }

  public int getType() {
    return type;
  }

  public void setType(int type) {
    this.type = type;
  }
}
