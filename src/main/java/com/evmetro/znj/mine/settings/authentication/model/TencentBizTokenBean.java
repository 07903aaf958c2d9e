/*
 * Holds one token string from the server, read straight from the public field.
 */
package com.evmetro.znj.mine.settings.authentication.model;

/** A Tencent face check's token, issued by the server. */
public class TencentBizTokenBean {
  public String token;
}
