/*
 * Plain data with no logic; NewsHeaderLayout reads these fields, and abouts holds related items of
 * the same type, each opened by its url.
 */
package com.evmetro.znj.news.bean;

import java.util.List;

/**
 * A news item; content is its page's html.
 */
public class NewsInfo {

  public String title;
  public long time;
  public int readCount;
  public String tag;
  public String sourceIcon;
  public String sourceName;
  public String content;
  public String audio;
  public String video;
  public String videoImg;
  public String url;
  public List<NewsInfo> abouts;
}
