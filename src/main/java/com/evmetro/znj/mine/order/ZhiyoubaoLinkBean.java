/*
 * Holds a ticket order's contact name, mobile number and ID card number as values that are set
 * once in the constructor and never change.
 */
package com.evmetro.znj.mine.order;

/**
 * The contact of a third-party ticket order.
 */
public class ZhiyoubaoLinkBean {

  private final String linkName;
  private final String linkMobile;
  private final String linkIdCard;

  public ZhiyoubaoLinkBean(String linkName, String linkMobile, String linkIdCard) {
    this.linkName = linkName;
    this.linkMobile = linkMobile;
    this.linkIdCard = linkIdCard;
  }

  public String getLinkName() {
    return linkName;
  }

  public String getLinkMobile() {
    return linkMobile;
  }

  public String getLinkIdCard() {
    return linkIdCard;
  }
}
