/*
 * Reply object of the balance endpoint; amounts arrive as strings, and each record's income flag
 * decides which page of the balance screen lists it.
 */
package com.evmetro.znj.mine.balance;

import java.util.List;

/** The user's balance: available, on its way out by refunds, and its records. */
public class BalanceInfo {
  public String nickname;
  public String avatar;
  public String total;
  public String balance;
  public String freeze;
  public String monthIncome;
  public List<Record> records;

  public static class Record {
    public String title;
    public String amount;
    public long time;
    public boolean income;
  }
}
