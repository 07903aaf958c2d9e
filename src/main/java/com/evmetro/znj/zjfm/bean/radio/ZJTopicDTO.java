/*
 * Holds a topic's id and its content text.
 */
package com.evmetro.znj.zjfm.bean.radio;

public class ZJTopicDTO {
  public String id;
  public String content;
}
