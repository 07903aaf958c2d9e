/*
 * An Rx observer in which every callback does nothing by default, except onError, which writes the
 * failure to the log.
 */
package com.evmetro.znj.common;

import android.util.Log;

import io.reactivex.observers.DisposableObserver;

/**
 * An observer that needs only the callbacks it overrides. Failures are shown by the screen the
 * request was given to (RxUtil); here they are only logged.
 */
public class SimpleDisposableObserver<T> extends DisposableObserver<T> {

  @Override public void onNext(T t) {
  }

  @Override public void onError(Throwable e) {
    // Logged at warning level under the tag "Request", with the stack trace of e.
    Log.w("Request", "request failed", e);
  }

  @Override public void onComplete() {
  }
}
