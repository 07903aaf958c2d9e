/*
 * Holds an album's id and title, as listed in RspGetAlbumList.
 */
package com.evmetro.znj.zjfm.bean;

/** A collected album. */
public class ZjAlbumItem {
  public String id;
  public String title;
}
