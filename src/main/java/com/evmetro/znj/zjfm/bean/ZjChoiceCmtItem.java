/*
 * Adds nothing to ZjCommentItem, so it carries the same comment fields.
 */
package com.evmetro.znj.zjfm.bean;

public class ZjChoiceCmtItem extends ZjCommentItem {
}
