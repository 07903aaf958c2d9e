/*
 * Holds an item's title and url, both as plain strings.
 */
package com.evmetro.znj.zjfm.bean;

public class ZjLastActivities {
  public String title;
  public String url;
}
