/*
 * Sends and checks verification codes over the network and reports each success to the view. Both
 * obtain methods record the type in mType before sending, so the two-argument check uses the type
 * of the last code asked for. Every request is added through addSubscribe, which ties its lifetime
 * to the presenter.
 */
package com.evmetro.znj.mine.settings.vcode;

import com.evmetro.lib.http.JsonCallback;
import com.evmetro.znj.common.SimpleDisposableObserver;
import com.evmetro.znj.util.Constants;
import com.evmetro.znj.util.RetrofitManager;
import com.evmetro.znj.util.RxUtil;

import io.reactivex.Observable;

/**
 * Sends a verification code to a phone and checks the one the user types.
 */
public class VerifyCodePresenter extends com.evmetro.znj.common.presenter.VerifyCodePresenter
    implements VerifyCodeContract.Presenter {

  private final VerifyCodeContract.View mView;
  /**
   * Null until an obtainVerifyCode call on this presenter.
   */
  private String mType;

  public VerifyCodePresenter(VerifyCodeContract.View view) {
    mView = view;
  }

  @Override public void obtainVerifyCode(String phone, String type) {
    mType = type;
    send(RetrofitManager.getInstance().getApiService()
        .obtainVerifyCode(Constants.Url.OBTAIN_VERIFY_CODE, phone, type));
  }

  @Override public void obtainVerifyCode(String phone, String type, int validTime) {
    mType = type;
    send(RetrofitManager.getInstance().getApiService()
        .obtainVerifyCode(Constants.Url.OBTAIN_VERIFY_CODE, phone, type, validTime));
  }

  /**
   * Unwraps the JSON reply and maps errors before the scheduler and loading-indicator steps;
   * onNext tells the view on any delivered value without reading it, so true and false are treated
   * alike.
   */
  private void send(Observable<JsonCallback<Boolean>> call) {
    addSubscribe(call.map(RxUtil.<Boolean>transformerBaseJson())
        .onErrorResumeNext(RxUtil.<Boolean>transformError())
        .compose(RxUtil.<Boolean>applySchedulers())
        .compose(RxUtil.<Boolean>applyLoadingIndicator(mView))
        .subscribeWith(new SimpleDisposableObserver<Boolean>() {
          @Override public void onNext(Boolean sent) {
            mView.onSendVerifyCodeCallback();
          }
        }));
  }

  @Override public void checkVerifyCode(String phone, String code) {
    checkVerifyCode(phone, code, mType);
  }

  @Override public void checkVerifyCode(String phone, String code, String type) {
    addSubscribe(checkVCode(Constants.Url.CHECK_VERIFY_CODE, phone, code, type, mView)
        .subscribeWith(new SimpleDisposableObserver<Boolean>() {
          @Override public void onNext(Boolean right) {
            mView.onCheckVerfiyCodeSuccess();
          }
        }));
  }

  /** The unregister check: the code stays good for the unregister request that follows. */
  @Override public void checkVerifyCode2UnRegister(String phone, String code, String type) {
    // Makes the same check with an explicit type and reports through the same success callback.
    checkVerifyCode(phone, code, type);
  }
}
