/*
 * A read-only holder with one field, filled from outside and read through getPhone.
 */
package com.evmetro.znj.login.retrieve;

/**
 * The answer to a password retrieval code: the account's phone.
 */
public class RetrieveInfo {

  private String phone;

  public String getPhone() {
    return phone;
  }
}
