package com.evmetro.znj.community.forum.bean;

import java.util.List;

/**
 * A forum board: its counts, whether the user follows it, its ads, and its posts, those placed on
 * top apart.
 */
public class ForumInfo {

  public int fid;
  public String name;
  public String logo;
  public int subjectNum;
  public int replyNum;
  public int todayPostNum;
  public boolean follow;
  public List<String> ads;
  public List<ForumPost> topPosts;
  public List<ForumPost> posts;
}
