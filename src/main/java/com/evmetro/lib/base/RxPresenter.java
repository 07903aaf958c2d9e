/*
 * Holds a presenter's Rx subscriptions in one CompositeDisposable. Subclasses register each
 * subscription through addSubscribe, and unSubscribe disposes all of them together.
 */
package com.evmetro.lib.base;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

/**
 * Keeps every request of a presenter, so that unSubscribe stops them all at once.
 */
public class RxPresenter implements BasePresenter {

  private final CompositeDisposable mDisposables = new CompositeDisposable();

  protected void addSubscribe(Disposable disposable) {
    mDisposables.add(disposable);
  }

  @Override public void unSubscribe() {
    // clear disposes every held subscription but leaves the container usable, so addSubscribe
    // still works afterwards.
    mDisposables.clear();
  }
}
