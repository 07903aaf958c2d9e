/*
 * Holds a smaller order record than OrderDetailInfo: id, number, type, goods and the ticket part,
 * with getters only.
 */
package com.evmetro.znj.mine.order;

import java.util.List;

/**
 * One order as a payment answer lists it. type 16 and 20 are third-party ticket orders.
 */
public class OrderInfo {

  private int orderId;
  private String orderNo;
  private int type;
  /**
   * Unlike in OrderDetailInfo, this list has no initializer and stays null unless it is filled.
   */
  private List<OrderItem> orderItemList;
  private ZhiyoubaoOrder gdmmZhiyoubaoOrder;

  public int getOrderId() {
    return orderId;
  }

  public String getOrderNo() {
    return orderNo;
  }

  public int getType() {
    return type;
  }

  public List<OrderItem> getOrderItemList() {
    return orderItemList;
  }

  public ZhiyoubaoOrder getGdmmZhiyoubaoOrder() {
    return gdmmZhiyoubaoOrder;
  }
}
