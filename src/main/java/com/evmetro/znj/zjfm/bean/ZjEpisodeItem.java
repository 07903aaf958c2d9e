/*
 * Holds a program's title and url, both as plain strings.
 */
package com.evmetro.znj.zjfm.bean;

/** A program of an album. */
public class ZjEpisodeItem {
  public String title;
  public String url;
}
