/*
 * Holds one token string from the server, read straight from the public field.
 */
package com.evmetro.znj.mine.settings.authentication.model;

/** An Alipay certification's token, issued by the server. */
public class ZMCertifyBean {
  public String token;
}
