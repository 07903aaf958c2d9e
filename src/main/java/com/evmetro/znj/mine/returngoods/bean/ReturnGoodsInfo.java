/*
 * Adds the return's reason, courier name and code, and a remark to the outcome fields of
 * CouponRegoodsBean; these four have getters only.
 */
package com.evmetro.znj.mine.returngoods.bean;

/** A return in progress. status: 0 being checked, 1 to be sent back, 2 sent back, 3 refunded. */
public class ReturnGoodsInfo extends CouponRegoodsBean {

  private String reason;
  private String expressName;
  private String expressCode;
  private String remark;

  public String getReason() {
    return reason;
  }

  public String getExpressName() {
    return expressName;
  }

  public String getExpressCode() {
    return expressCode;
  }

  public String getRemark() {
    return remark;
  }
}
