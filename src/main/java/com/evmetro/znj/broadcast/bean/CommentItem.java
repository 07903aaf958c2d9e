/*
 * Holds one message, post or comment as the broadcast endpoints deliver it, readable only through
 * getters. toString joins author and text with a full-width colon, and that string is what
 * TextListAdapter shows as the row.
 */
package com.evmetro.znj.broadcast.bean;

import java.util.List;

/**
 * A message, post or comment under a channel, live, video or post; a post also carries its
 * channel, views and praises.
 */
public class CommentItem {

  private int id;
  private String userName;
  private String content;
  /**
   * Picture URIs. TextListAdapter treats an empty list as no pictures.
   */
  private List<String> images;
  /**
   * The recording's path. When null, TextListAdapter gives the row no tap action.
   */
  private String voice;
  private long createTime;
  private int channelId;
  private int viewCount;
  private String isPraise;
  private String praiseNum;

  public int getId() {
    return id;
  }

  public String getUserName() {
    return userName;
  }

  public String getContent() {
    return content;
  }

  public List<String> getImages() {
    return images;
  }

  public String getVoice() {
    return voice;
  }

  public long getCreateTime() {
    return createTime;
  }

  public int getChannelId() {
    return channelId;
  }

  public int getViewCount() {
    return viewCount;
  }

  public String getIsPraise() {
    return isPraise;
  }

  public String getPraiseNum() {
    return praiseNum;
  }

  @Override public String toString() {
    // A null name or content appears as the text "null".
    return userName + "：" + content;
  }
}
