/*
 * Holds a card's bank name and number, and is serializable so it travels inside RefundInfo.
 */
package com.evmetro.znj.mine.refund;

import java.io.Serializable;

/** A bank card of the user's, where refunds go. */
public class BankCard implements Serializable {
  public String bankName;
  public String cardNo;
}
