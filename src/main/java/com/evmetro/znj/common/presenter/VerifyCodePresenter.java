/*
 * Gives verification-code presenters one request chain: it checks a code against the server and
 * hands back an Observable<Boolean>.
 */
package com.evmetro.znj.common.presenter;

import com.evmetro.lib.base.BaseView;
import com.evmetro.lib.base.RxPresenter;
import com.evmetro.znj.util.RetrofitManager;
import com.evmetro.znj.util.RxUtil;

import io.reactivex.Observable;

/**
 * Base of the presenters that check a verification code.
 */
public class VerifyCodePresenter extends RxPresenter {

  /** Checks the code sent to the phone for the type; failures are shown by the view. */
  protected Observable<Boolean> checkVCode(String url, String phone, String code, String type,
      BaseView<?> view) {
    // The chain is returned without being subscribed; the caller subscribes. The API takes the
    // type before phone and code, an order that differs from this method's parameters. Errors from
    // both the request and the unwrapping step go through transformError before the schedulers and
    // the loading indicator are applied.
    return RetrofitManager.getInstance().getApiService()
        .checkVerifyCode(url, type, phone, code)
        .map(RxUtil.<Boolean>transformerBaseJson())
        .onErrorResumeNext(RxUtil.<Boolean>transformError())
        .compose(RxUtil.<Boolean>applySchedulers())
        .compose(RxUtil.<Boolean>applyLoadingIndicator(view));
  }
}
