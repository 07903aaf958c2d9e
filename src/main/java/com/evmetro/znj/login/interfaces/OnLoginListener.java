/*
 * A job that LoginManager runs once, after the next successful login.
 */
package com.evmetro.znj.login.interfaces;

/**
 * What to do once a user is logged in.
 */
public interface OnLoginListener {
  void callBack();
}
