/*
 * Holds a single int field, isCollect, and nothing else.
 */
package com.evmetro.znj.zjfm.bean;

public class ZjFavoriteItem {
  public int isCollect;
}
