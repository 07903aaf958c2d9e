/*
 * Carries the server's answer to a praise, with both values as strings exactly as sent.
 */
package com.evmetro.znj.broadcast.bean;

/**
 * A praise as the server counts it: whether the user praised, and how many did.
 */
public class PraiseInfo {

  private String isPraise;
  private String praiseNum;

  public String getIsPraise() {
    return isPraise;
  }

  public String getPraiseNum() {
    return praiseNum;
  }
}
