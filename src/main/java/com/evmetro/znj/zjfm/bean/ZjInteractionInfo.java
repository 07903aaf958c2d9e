/*
 * Adds nothing to ZjAnchorMsg; headlines show its content and open by id.
 */
package com.evmetro.znj.zjfm.bean;

public class ZjInteractionInfo extends ZjAnchorMsg {
}
