/*
 * Adds nothing to ZjInteractionInfo, so it carries ZjAnchorMsg's fields.
 */
package com.evmetro.znj.zjfm.bean;

public class ZjMyInteractionItem extends ZjInteractionInfo {
}
