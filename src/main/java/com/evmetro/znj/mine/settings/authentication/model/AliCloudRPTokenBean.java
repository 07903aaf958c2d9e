/*
 * Holds one token string from the server, read straight from the public field.
 */
package com.evmetro.znj.mine.settings.authentication.model;

/** An AliCloud real-person check's token, issued by the server. */
public class AliCloudRPTokenBean {
  public String token;
}
