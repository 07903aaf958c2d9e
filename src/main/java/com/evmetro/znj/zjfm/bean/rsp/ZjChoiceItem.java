/*
 * Holds an album's id, title, description, counters and creation time.
 */
package com.evmetro.znj.zjfm.bean.rsp;

/** An album of programs. */
public class ZjChoiceItem {
  public String id;
  public String title;
  public String desc;
  public long createTime;
  public int playNum;
  public int commentNum;
}
