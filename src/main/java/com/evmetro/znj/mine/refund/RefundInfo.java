/*
 * balance and rate are decimal strings that RefundFragment parses with BigDecimal. A null bankCard
 * shows the no-card text, and phone is where the code is sent.
 */
package com.evmetro.znj.mine.refund;

import java.io.Serializable;

/** What a refund of the balance may take: the balance, free refunds left, the fee's rate. */
public class RefundInfo implements Serializable {
  public String balance;
  public int freeTimes;
  public String rate;
  public BankCard bankCard;
  public String phone;
}
