/*
 * Read-only data for one short video: identity, title, creation time, praise state and count,
 * source, author, text, comment count and view count. It is Serializable so it can be passed in a
 * Bundle, and ZjCommentFragment reads it from the "intent_key_object" argument.
 */
package com.evmetro.znj.radio.shortvideo.model;

import java.io.Serializable;

/**
 * A short video as its detail header shows it.
 */
public class ShortVideoPlayItem implements Serializable {

  private String id;
  private String title;
  private long createTime;
  private String isPraise;
  private String praiseNum;
  private String source;
  private String author;
  private String content;
  private int commentNum;
  private long viewed;

  public String getId() {
    return id;
  }

  public String getTitle() {
    return title;
  }

  public long getCreateTime() {
    return createTime;
  }

  public String getIsPraise() {
    return isPraise;
  }

  public String getPraiseNum() {
    return praiseNum;
  }

  public String getSource() {
    return source;
  }

  public String getAuthor() {
    return author;
  }

  public String getContent() {
    return content;
  }

  public int getCommentNum() {
    return commentNum;
  }

  public long getViewed() {
    return viewed;
  }
}
