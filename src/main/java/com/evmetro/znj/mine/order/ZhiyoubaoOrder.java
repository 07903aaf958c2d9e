/*
 * Holds an order's third-party ticket state as read-only values: issue status, ticket counts, the
 * codes, the date and credentials as text, and a short URL. The detail screen turns that URL into
 * a QR code.
 */
package com.evmetro.znj.mine.order;

/**
 * The third-party ticket part of an order (Zhiyoubao or Ziwoyou tickets, order types 16 and 20).
 */
public class ZhiyoubaoOrder {

  /** 0 not yet issued, 1 issued. */
  private int zhiyoubaoStatus;
  /**
   * Counts of tickets bought, returned, applied for return and already checked, each kept
   * separately; nothing here ties them together.
   */
  private int zhiyoubaoNum;
  private int zhiyoubaoReturnNum;
  private int zhiyoubaoApplyReturnNum;
  private int zhiyoubaoAlreadyCheckNum;
  /** The ticket codes, comma-separated. */
  private String zhiyoubaoAssistCheckNo;
  private String zhiyoubaoOccDate;
  private String zhiyoubaoCredentialsJson;
  /**
   * Passed to QrCodeUtil.showZybQrCode when the QR button of a ticket order is tapped.
   */
  private String zhiyoubaoShortUrl;

  public int getZhiyoubaoStatus() {
    return zhiyoubaoStatus;
  }

  public int getZhiyoubaoNum() {
    return zhiyoubaoNum;
  }

  public int getZhiyoubaoReturnNum() {
    return zhiyoubaoReturnNum;
  }

  public int getZhiyoubaoApplyReturnNum() {
    return zhiyoubaoApplyReturnNum;
  }

  public int getZhiyoubaoAlreadyCheckNum() {
    return zhiyoubaoAlreadyCheckNum;
  }

  public String getZhiyoubaoAssistCheckNo() {
    return zhiyoubaoAssistCheckNo;
  }

  public String getZhiyoubaoOccDate() {
    return zhiyoubaoOccDate;
  }

  public String getZhiyoubaoCredentialsJson() {
    return zhiyoubaoCredentialsJson;
  }

  public String getZhiyoubaoShortUrl() {
    return zhiyoubaoShortUrl;
  }
}
