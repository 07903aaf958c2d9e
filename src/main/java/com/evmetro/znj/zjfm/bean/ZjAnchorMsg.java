/*
 * Carries one post's fields. ZjInteractionInfo extends it, and screens show content and open posts
 * by id.
 */
package com.evmetro.znj.zjfm.bean;

/** A post: an anchor's dynamic, or an interaction (with its anchor's id). */
public class ZjAnchorMsg {
  public String id;
  public String anchorId;
  public String nickname;
  public String headImg;
  public String content;
  /** Its pictures' URIs, joined by commas; null for none. */
  public String imgs;
  public int level;
  public long createTime;
  public int readNum;
  public int rewardNum;
  public int commentNum;
}
