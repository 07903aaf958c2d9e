/*
 * Contract a screen's presenter keeps: optional data loading and stopping its running requests.
 */
package com.evmetro.lib.base;

/**
 * A screen's presenter: loads the screen's data and stops its requests when the screen goes.
 */
public interface BasePresenter {

  default void getData() {
  }

  void unSubscribe();
}
