/*
 * Runs the real-name requests for its view: one form check, one face-check result report, and four
 * token fetches, one per provider. Token fetches go through RxUtil.request and land on the
 * matching view callback, while form and face results share certify, which shows loading, unwraps
 * the JSON reply and calls toResult. Every subscription goes through addSubscribe.
 */
package com.evmetro.znj.mine.settings.authentication.presenter;

import com.evmetro.lib.base.RxPresenter;
import com.evmetro.lib.http.JsonCallback;
import com.evmetro.lib.http.exception.ApiException;
import com.evmetro.lib.http.exception.ServerException;
import com.evmetro.znj.main.userinfo.UserService;
import com.evmetro.znj.mine.settings.authentication.presenter.contract.AuthenticationContract;
import com.evmetro.znj.util.RetrofitManager;
import com.evmetro.znj.util.RxUtil;

import io.reactivex.Observable;

public class AuthenticationPresenter extends RxPresenter implements AuthenticationContract.Presenter {

  private final AuthenticationContract.View mView;

  public AuthenticationPresenter(AuthenticationContract.View view) {
    mView = view;
  }

  @Override public void doAuthentication(String name, String idCard) {
    certify(service().realNameAuth(name, idCard));
  }

  /** Tells the server a face check's result for the provider's token. */
  public void doFaceAuthentication(String token, boolean passed, String name, String idCard) {
    certify(service().faceAuth(token, passed, name, idCard));
  }

  public void getZMCertifyToken() {
    addSubscribe(RxUtil.request(mView, service().getZMCertifyToken(), mView::doZMCertifiy));
  }

  public void getAliCloudRPToken() {
    addSubscribe(RxUtil.request(mView, service().getAliCloudRPToken(), mView::onGetAliCloudRPToken));
  }

  public void getTencentBizToken() {
    addSubscribe(RxUtil.request(mView, service().getTencentBizToken(), mView::onGetTencentBizToken));
  }

  public void getKuangShiBizToken() {
    addSubscribe(RxUtil.request(mView, service().getKuangShiBizToken(), mView::onGetKuangShiBizToken));
  }

  private static UserService service() {
    return RetrofitManager.getInstance().getUserService();
  }

  /** Sends a check; a refusal reaches the screen as an ApiException with its code. */
  private void certify(Observable<JsonCallback<Boolean>> call) {
    // Order matters: the reply is unwrapped before errors are mapped, then scheduled, so loading
    // shows on subscribe and is hidden in doFinally on both success and failure.
    addSubscribe(call
        .map(RxUtil.<Boolean>transformerBaseJson())
        .onErrorResumeNext(RxUtil.<Boolean>transformError())
        .compose(RxUtil.<Boolean>applySchedulers())
        .doOnSubscribe(d -> mView.showLoading())
        .doFinally(mView::hideLoading)
        .subscribe(ok -> mView.toResult(), e -> mView.showErrorCallback(e instanceof ServerException
            ? new ApiException(((ServerException) e).getCode(), e.getMessage(), null, e) : e)));
  }
}
