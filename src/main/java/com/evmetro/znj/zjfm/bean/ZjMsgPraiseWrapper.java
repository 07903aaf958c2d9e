/*
 * Has no fields or methods, so an instance carries no data.
 */
package com.evmetro.znj.zjfm.bean;

public class ZjMsgPraiseWrapper {
}
