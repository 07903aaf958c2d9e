package com.evmetro.znj.mine.settings.authentication.presenter;

import com.evmetro.lib.base.RxPresenter;
import com.evmetro.lib.http.exception.ApiException;
import com.evmetro.lib.http.exception.ServerException;
import com.evmetro.znj.mine.settings.authentication.presenter.contract.AuthenticationContract;
import com.evmetro.znj.util.RetrofitManager;
import com.evmetro.znj.util.RxUtil;

public class AuthenticationPresenter extends RxPresenter implements AuthenticationContract.Presenter {

  private final AuthenticationContract.View mView;

  public AuthenticationPresenter(AuthenticationContract.View view) {
    mView = view;
  }

  /** Sends the name and ID; a refusal reaches the screen as an ApiException with its code. */
  @Override public void doAuthentication(String name, String idCard) {
    addSubscribe(RetrofitManager.getInstance().getUserService().realNameAuth(name, idCard)
        .map(RxUtil.<Boolean>transformerBaseJson())
        .onErrorResumeNext(RxUtil.<Boolean>transformError())
        .compose(RxUtil.<Boolean>applySchedulers())
        .doOnSubscribe(d -> mView.showLoading())
        .doFinally(mView::hideLoading)
        .subscribe(ok -> mView.toResult(), e -> mView.showErrorCallback(e instanceof ServerException
            ? new ApiException(((ServerException) e).getCode(), e.getMessage(), null, e) : e)));
  }
}
