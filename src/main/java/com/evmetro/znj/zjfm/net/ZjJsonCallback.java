/*
 * Wraps every reply of the radio's API in one envelope, where isSuccess holds only for code 0 and
 * getMsg hands back the reply's message. A Call picks one ZjV2Service method on the shared
 * RetrofitManager service. data maps the envelope through RxUtil.transformerJson to its data
 * alone, while request passes the envelope stream to RxUtil.request with the view and onNext.
 */
package com.evmetro.znj.zjfm.net;

import com.evmetro.lib.base.BaseView;
import com.evmetro.lib.http.JsonCallback;
import com.evmetro.znj.util.RetrofitManager;
import com.evmetro.znj.util.RxUtil;
import com.evmetro.znj.zjfm.net_v2.ZjV2Service;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

/**
 * The radio server's envelope: code 0 is success with data, any other an error with its message.
 */
public class ZjJsonCallback<T> extends JsonCallback<T> {

  /** A call of the radio's API. */
  public interface Call<T> {
    /**
     * Given the service, returns the envelope stream of one call; the caller's lambda chooses the
     * method and its arguments.
     */
    Observable<ZjJsonCallback<T>> of(ZjV2Service service);
  }

  private String message;

  @Override public String getMsg() {
    return message;
  }

  @Override public boolean isSuccess() {
    return getCode() == 0;
  }

  /** The call's data, or a ServerException. */
  public static <T> Observable<T> data(Call<T> call) {
    return call.of(RetrofitManager.getInstance().getZjV2Service())
        .map(RxUtil.<T>transformerJson());
  }

  /** RxUtil.request for a radio call. */
  public static <T> Disposable request(BaseView<?> view, Call<T> call, Consumer<T> onNext) {
    return RxUtil.request(view, call.of(RetrofitManager.getInstance().getZjV2Service())
        .map(c -> c), onNext);
  }
}
