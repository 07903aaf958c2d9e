/*
 * Holds a comment's author name and text; ZjChoiceCmtItem extends it.
 */
package com.evmetro.znj.zjfm.bean;

/** A comment, or one in a user's messages. */
public class ZjCommentItem {
  public String nickname;
  public String content;
  /** What it is on. */
  public String postId;
}
