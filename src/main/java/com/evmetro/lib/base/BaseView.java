/*
 * Calls a presenter makes on its screen: loading indicators with or without notice text, error
 * reporting, and handing the screen its presenter.
 */
package com.evmetro.lib.base;

/**
 * What a presenter may ask of its screen while a request runs.
 */
public interface BaseView<T> {

  void showLoading();

  void hideLoading();

  void showLoading(String noticeContent);

  void hideLoading(String noticeContent);

  void showErrorCallback(Throwable e);

  void setPresenter(T presenter);
}
