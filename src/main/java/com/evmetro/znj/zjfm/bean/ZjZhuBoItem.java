/*
 * Serializable so a whole anchor can travel in an intent extra. An isFollow of 1 means followed.
 */
package com.evmetro.znj.zjfm.bean;

import java.io.Serializable;

/** An anchor. */
public class ZjZhuBoItem implements Serializable {
  public String id;
  public String name;
  public String headImg;
  public String bgImg;
  public String introduce;
  public int fansNum;
  public int isFollow;
}
