/*
 * Serializable so a whole channel can travel in an intent extra. Its url is what the radio player
 * toggles.
 */
package com.evmetro.znj.zjfm.bean.home;

import java.io.Serializable;

/** A channel: a city's radio, a live or a TV stream. */
public class ZjNaviItem implements Serializable {
  public String id;
  public String name;
  public String desc;
  public String logo;
  public String bg;
  public String url;
  public String cmtStatus;
}
