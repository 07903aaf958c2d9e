/*
 * Holds one order's detail as a bean with getters only: id, number, type, payment, supplier,
 * consignee, delivery fee and remark, plus the ordered goods and the third-party ticket part. The
 * detail screen and the order detail adapters read it. Apart from the goods list's initializer,
 * nothing in the class writes its fields.
 */
package com.evmetro.znj.mine.order;

import java.util.ArrayList;
import java.util.List;

/**
 * An order's detail with its supplier. type 16 and 20 are third-party ticket orders. Times are in
 * milliseconds.
 */
public class OrderDetailInfo {

  private int orderId;
  private String orderNo;
  private int type;
  private String payCategory;
  private String payPhone;
  /**
   * The physical order header reads any value above 0 as paid and 0 as unpaid.
   */
  private long payTime;
  /**
   * The amount is kept as text and is never parsed here. It goes straight to
   * MoneyTextView.setMoney, and the pay success header puts ¥ in front of it.
   */
  private String realFee;
  private String supplierLogo;
  private String supplierName;
  private String supplierAddress;
  private String supplierPhone;
  private int supplierId;
  private String consignee;
  private String consigneePhone;
  private String consigneeAddress;
  private String remark;
  /**
   * May be null, in which case the physical order header shows 0.
   */
  private String logisticsFee;
  /**
   * Starts as an empty list rather than null. The detail screen reads its first element to choose
   * a layout, so an order shown there must have at least one goods.
   */
  private List<OrderItem> orderItemList = new ArrayList<>();
  /**
   * The third-party ticket part. The detail screen reads its short URL when the order is a
   * third-party ticket.
   */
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

  public String getPayCategory() {
    return payCategory;
  }

  public String getPayPhone() {
    return payPhone;
  }

  public long getPayTime() {
    return payTime;
  }

  public String getRealFee() {
    return realFee;
  }

  public String getSupplierLogo() {
    return supplierLogo;
  }

  public String getSupplierName() {
    return supplierName;
  }

  public String getSupplierAddress() {
    return supplierAddress;
  }

  public String getSupplierPhone() {
    return supplierPhone;
  }

  public int getSupplierId() {
    return supplierId;
  }

  public String getConsignee() {
    return consignee;
  }

  public String getConsigneePhone() {
    return consigneePhone;
  }

  public String getConsigneeAddress() {
    return consigneeAddress;
  }

  public String getRemark() {
    return remark;
  }

  public String getLogisticsFee() {
    return logisticsFee;
  }

  /**
   * Returns the held list itself, not a copy, so changes made through it change this order.
   */
  public List<OrderItem> getOrderItemList() {
    return orderItemList;
  }

  public ZhiyoubaoOrder getGdmmZhiyoubaoOrder() {
    return gdmmZhiyoubaoOrder;
  }
}
