/*
 * Wraps a list of ZjCommentItem under the field named list.
 */
package com.evmetro.znj.zjfm.bean;

import java.util.List;

public class ZjMsgReplyWrapper {
  public List<ZjCommentItem> list;
}
