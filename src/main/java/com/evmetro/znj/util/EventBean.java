/*
 * An immutable pair set once in the constructor; data is an untyped Object that a receiver has to
 * cast.
 */
package com.evmetro.znj.util;

/**
 * A message between screens: what happened (code) and what it carries (data).
 */
public class EventBean {

  private final int code;
  private final Object data;

  public EventBean(int code, Object data) {
    this.code = code;
    this.data = data;
  }

  public int getCode() {
    return code;
  }

  public Object getData() {
    return data;
  }
}
