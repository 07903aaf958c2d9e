/*
 * Holds one token string from the server, read straight from the public field.
 */
package com.evmetro.znj.mine.settings.authentication.model;

/** A Kuangshi face check's token, issued by the server. */
public class KuangShiBizTokenBean {
  public String token;
}
