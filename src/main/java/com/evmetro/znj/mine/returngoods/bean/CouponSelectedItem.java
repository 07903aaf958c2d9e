/*
 * Plain holder for a coupon selection: the chosen card codes as one string, and the count reported
 * as the return quantity.
 */
package com.evmetro.znj.mine.returngoods.bean;

public class CouponSelectedItem {

  private String cardCodes;
  private int num;

  public String getCardCodes() {
    return cardCodes;
  }

  public void setCardCodes(String cardCodes) {
    this.cardCodes = cardCodes;
  }

  public int getNum() {
    return num;
  }

  public void setNum(int num) {
    this.num = num;
  }
}
