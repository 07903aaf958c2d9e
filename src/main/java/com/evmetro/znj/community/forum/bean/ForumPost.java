/*
 * Carries one post, or one reply in the same shape, as listed on a board. The board list reads
 * only pid, title, userName, replyCount and color, and fid with forumName ties the post back to
 * its board.
 */
package com.evmetro.znj.community.forum.bean;

import java.util.List;

/**
 * A forum post with its replies, which have its form. color: the title's "#RRGGBB", or null.
 */
public class ForumPost {

  public int pid;
  public int fid;
  public String forumName;
  public String forumLogo;
  public String title;
  public String content;
  public List<String> images;
  public String video;
  public int uid;
  public String userName;
  public String userIcon;
  public long time;
  public int viewCount;
  public int replyCount;
  public boolean top;
  public String color;
  public int goodsId;
  public String goodsName;
  public String goodsImg;
  /**
   * Replies reuse this type, so a reply's own replies field can in turn hold further posts.
   */
  public List<ForumPost> replies;
}
