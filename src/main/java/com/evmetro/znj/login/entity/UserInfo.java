/*
 * The parsed login reply; LoginManager stores it as JSON and reads its phone and token.
 */
package com.evmetro.znj.login.entity;

/**
 * The logged-in user as the server describes them.
 */
public class UserInfo {

  private int uid;
  private String phone;
  private String token;

  public int getUid() {
    return uid;
  }

  public String getPhone() {
    return phone;
  }

  public String getToken() {
    return token;
  }
}
