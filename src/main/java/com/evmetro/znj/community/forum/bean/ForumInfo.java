/*
 * Holds one forum board as the board screen receives it: the header counts, whether the user
 * follows it, the pinned posts, and one page of posts.
 */
package com.evmetro.znj.community.forum.bean;

import java.util.List;

/**
 * A forum board: its counts, whether the user follows it, and its posts.
 */
public class ForumInfo {

  public int fid;
  public String name;
  public String logo;
  public int subjectNum;
  public int replyNum;
  public int todayPostNum;
  public boolean follow;
  public List<ForumPost> topPosts;
  public List<ForumPost> posts;
}
