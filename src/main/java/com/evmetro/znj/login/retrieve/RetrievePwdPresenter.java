/*
 * Drives password retrieval: it requests a verification code for a phone number and checks a code
 * the user entered, reporting each outcome to the view. Each request is an Rx chain handed to
 * addSubscribe from the base presenter.
 */
package com.evmetro.znj.login.retrieve;

import com.evmetro.znj.common.ApiService;
import com.evmetro.znj.common.SimpleDisposableObserver;
import com.evmetro.znj.common.presenter.VerifyCodePresenter;
import com.evmetro.znj.util.Constants;
import com.evmetro.znj.util.RetrofitManager;
import com.evmetro.znj.util.RxUtil;

public class RetrievePwdPresenter extends VerifyCodePresenter implements RetrievePwdContract.Presenter {

  RetrievePwdContract.View mView;

  private final ApiService mApiService;

  public RetrievePwdPresenter(RetrievePwdContract.View view) {
    this.mView = view;
    // The API service comes from the shared Retrofit manager singleton.
    mApiService = RetrofitManager.getInstance().getApiService();
  }

  @Override
  public void obtainVerifyCode(String phone) {
    // The response is mapped to RetrieveInfo and retried through the view-aware transformer before
    // the observer sees it.
    addSubscribe(
        mApiService.obtainVerifyCodeByRetrievePwd(Constants.Url.RETRIEVE_PWD, phone,
            300)
            .map(RxUtil.<RetrieveInfo>transformerJson())
            .compose(RxUtil.<RetrieveInfo>transformerRetryWhen(mView))
            .subscribeWith(new SimpleDisposableObserver<RetrieveInfo>() {
              @Override
              public void onNext(RetrieveInfo retrieveInfo) {
                super.onNext(retrieveInfo);
                mView.obtainVerifyCodeSuccessCallback();
              }

              @Override
              public void onError(Throwable e) {
                super.onError(e);
                // The view is told of the failure after the base observer's own error handling.
                mView.obtainVerifyCodeErrorCallback();
              }
            })
    );
  }

  @Override
  public void checkVerifyCode(String phone, String code) {
    // Reuses the base check with the "findPwd" tag; only onNext is handled, and the view callback
    // fires without reading the Boolean.
    addSubscribe(super
        .checkVCode(Constants.Url.CHECK_VERIFY_CODE, phone, code, "findPwd", mView)
        .subscribeWith(new SimpleDisposableObserver<Boolean>() {
          @Override
          public void onNext(Boolean success) {
            mView.checkVerifyCodeCallback();
          }
        })
    );

  }
}
