/*
 * Supplies the Rx steps that a screen's request is built from. They read the JSON envelope down to
 * its data, turn failures into the app's exception types, run the work on the IO thread with
 * results on the main thread, and tie the loading and error display to a view. request and
 * transformerRetryWhen chain them in a fixed order. Error conversion comes after the mapping, so a
 * server error code reaches the screen as a ServerException. The loading step comes last, so its
 * error and finish callbacks run on the main thread.
 */
package com.evmetro.znj.util;

import com.evmetro.lib.base.BaseView;
import com.evmetro.lib.http.JsonCallback;
import com.evmetro.lib.http.exception.ApiException;
import com.evmetro.lib.http.exception.GsonSyntaxException;
import com.evmetro.lib.http.exception.ServerException;
import com.evmetro.znj.R;
import com.evmetro.znj.common.SimpleDisposableObserver;
import com.google.gson.JsonParseException;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;
import retrofit2.HttpException;

/**
 * The steps every request goes through: reading the envelope, naming failures, threads, and the
 * screen's loading and error display.
 */
public class RxUtil {

  /**
   * Counts retries after the first failure, so a request is tried at most three times.
   */
  private static final int RETRY_TIMES = 2;

  /** The answer's data; an error code becomes a ServerException. */
  public static <T> Function<JsonCallback<T>, T> transformerJson() {
    return callback -> {
      checkSuccess(callback);
      return callback.getData();
    };
  }

  /** True for a successful answer, whatever its data; an error code becomes a ServerException. */
  public static <T> Function<JsonCallback<T>, Boolean> transformerBaseJson() {
    return callback -> {
      checkSuccess(callback);
      return true;
    };
  }

  private static void checkSuccess(JsonCallback<?> callback) {
    if (!callback.isSuccess()) {
      // Thrown inside map, so it travels as an Rx error into onErrorResumeNext, where convert
      // passes it on unchanged.
      throw new ServerException(callback.getCode(), callback.getMsg(), callback.getErrorData());
    }
  }

  /** Turns any failure into the ApiException, ServerException or GsonSyntaxException a screen reads. */
  public static <T> Function<Throwable, ObservableSource<T>> transformError() {
    return throwable -> Observable.error(convert(throwable));
  }

  static Throwable convert(Throwable e) {
    // Errors that are already converted come back as they are, so running convert twice changes
    // nothing.
    if (e instanceof ServerException || e instanceof ApiException
        || e instanceof GsonSyntaxException) {
      return e;
    }
    if (e instanceof JsonParseException) {
      return new GsonSyntaxException(ApiException.CODE_HTTP, Util.getString(R.string.error_data), e);
    }
    if (e instanceof HttpException) {
      HttpException http = (HttpException) e;
      // A non-2xx response keeps the requested URL for the screen; anything else, an IOException
      // for one, counts as a network failure with no URL.
      return new ApiException(ApiException.CODE_HTTP, Util.getString(R.string.error_server),
          http.response().raw().request().url().toString(), e);
    }
    return new ApiException(ApiException.CODE_NETWORK, Util.getString(R.string.error_network),
        null, e);
  }

  public static <T> ObservableTransformer<T, T> applySchedulers() {
    return upstream -> upstream.subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread());
  }

  /** Shows the screen's loading while the request runs, and hands any failure to the screen. */
  public static <T> ObservableTransformer<T, T> applyLoadingIndicator(final BaseView<?> view) {
    // doOnSubscribe runs on the subscribing thread; placed after observeOn by the callers,
    // doOnError and doFinally run on the main thread, and hideLoading runs on success, failure or
    // disposal alike.
    return upstream -> upstream
        .doOnSubscribe(disposable -> view.showLoading())
        .doOnError(view::showErrorCallback)
        .doFinally(view::hideLoading);
  }

  /**
   * A request that is tried again, up to twice and a second apart, when it didn't reach the
   * server, then runs like applySchedulers and applyLoadingIndicator with the failure named.
   */
  public static <T> ObservableTransformer<T, T> transformerRetryWhen(final BaseView<?> view) {
    return upstream -> upstream
        .retryWhen(errors -> errors.zipWith(Observable.range(1, RETRY_TIMES + 1),
            (e, attempt) -> e instanceof IOException && attempt <= RETRY_TIMES
                ? Observable.timer(1, TimeUnit.SECONDS) : Observable.<Long>error(e))
            .flatMap(retry -> retry))
        .onErrorResumeNext(RxUtil.<T>transformError())
        .compose(RxUtil.<T>applySchedulers())
        .compose(RxUtil.<T>applyLoadingIndicator(view));
  }

  /**
   * Sends a screen's request: the answer's data reaches onNext on the main thread, while the
   * screen shows the loading and any failure.
   */
  public static <T> Disposable request(BaseView<?> view, Observable<JsonCallback<T>> call,
      final Consumer<T> onNext) {
    return call.map(RxUtil.<T>transformerJson())
        .onErrorResumeNext(RxUtil.<T>transformError())
        .compose(RxUtil.<T>applySchedulers())
        .compose(RxUtil.<T>applyLoadingIndicator(view))
        .subscribeWith(new SimpleDisposableObserver<T>() {
          @Override public void onNext(T t) {
            try {
              onNext.accept(t);
            } catch (Exception e) {
              // Consumer.accept declares Exception, which onNext cannot throw, so the failure is
              // rethrown unchecked.
              throw new IllegalStateException(e);
            }
          }
        });
  }
}
