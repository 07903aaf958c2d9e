/*
 * Public fields filled from the server; authTime is formatted as a date by the result screen.
 */
package com.evmetro.znj.mine.settings.authentication.model;

/** The user's checked real name, with the ID number masked by the server. */
public class RealNameInfo {
  public String realName;
  public String idCard;
  public long authTime;
}
