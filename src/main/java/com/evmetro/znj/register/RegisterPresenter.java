/*
 * Drives the registration screen by sending verification-code, lookup and registration requests
 * through RetrofitManager's services and reporting results to the RegisterContract.View it was
 * built with. Dependent requests are chained with flatMap, so a later call starts only after the
 * earlier one emits. Each chain then passes through RxUtil's mapping, error and scheduling
 * transformers, and its subscription is handed to addSubscribe. The view hears back only in
 * onNext: a countdown and the inviter after a code is sent, the inviter after a lookup, and
 * registerSuccess once the new account's user info is fetched.
 */
package com.evmetro.znj.register;

import com.evmetro.lib.base.RxPresenter;
import com.evmetro.lib.http.JsonCallback;
import com.evmetro.znj.common.SimpleDisposableObserver;
import com.evmetro.znj.login.LoginManager;
import com.evmetro.znj.login.entity.UserInfo;
import com.evmetro.znj.main.userinfo.UserService;
import com.evmetro.znj.util.Constants;
import com.evmetro.znj.util.RetrofitManager;
import com.evmetro.znj.util.RxUtil;

import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

public class RegisterPresenter extends RxPresenter implements RegisterContract.Presenter {

    private RegisterContract.View mRegisterView;
    private final UserService mApiService;

    /**
     * The presenter registers itself with the view during construction, so the view has its
     * presenter as soon as this returns; mApiService is taken once from the shared RetrofitManager
     * instance.
     */
    public RegisterPresenter(RegisterContract.View view) {
        mRegisterView = view;
        mApiService = RetrofitManager.getInstance().getUserService();
        mRegisterView.setPresenter(this);
    }

    @Override
    public void getData() {

    }

    @Override
    public void obtainVerifyCode(final String phone) {
        // The inviter lookup is chained after the code request, so it never runs if that request
        // errors. The Boolean result is ignored, and only the phone captured from the argument is
        // reused.
        addSubscribe(RetrofitManager.getInstance().getApiService()
                .obtainVerifyCode(Constants.Url.OBTAIN_VERIFY_CODE, phone, "sendcode", 300)
                .map(RxUtil.<Boolean>transformerBaseJson())
                .flatMap(new Function<Boolean, ObservableSource<JsonCallback<InviteInfo>>>() {
                    @Override
                    public ObservableSource<JsonCallback<InviteInfo>> apply(Boolean result) throws Exception {
                        return mApiService.queryInviteer("gdmmInvitationPreRegister", "hasInvitationUid", phone).subscribeOn(Schedulers.io());
                    }
                })
                .map(RxUtil.<InviteInfo>transformerJson())
                .onErrorResumeNext(RxUtil.<InviteInfo>transformError())
                .compose(RxUtil.<InviteInfo>applySchedulers())
                .compose(RxUtil.<InviteInfo>applyLoadingIndicator(mRegisterView))
                .subscribeWith(new SimpleDisposableObserver<InviteInfo>() {
                    @Override
                    public void onNext(InviteInfo info) {
                        // The countdown starts only when both requests succeed and the lookup
                        // emits an InviteInfo.
                        mRegisterView.execCountDown();
                        mRegisterView.showInviter(info);
                    }
                }));
    }

    @Override
    public void queryInviter(String phone) {
            // Unlike obtainVerifyCode, this chain has no loading indicator applied.
            addSubscribe(mApiService.queryInviteer("gdmmInvitationPreRegister", "hasInvitationUid", phone)
                    .map(RxUtil.<InviteInfo>transformerJson())
                    .onErrorResumeNext(RxUtil.<InviteInfo>transformError())
                    .compose(RxUtil.<InviteInfo>applySchedulers())
                    .subscribeWith(new SimpleDisposableObserver<InviteInfo>() {
                        @Override
                        public void onNext(InviteInfo inviteInfo) {
                            mRegisterView.showInviter(inviteInfo);
                        }
                    }));
    }

    @Override
    public void register(final String phone, String verifyCode, int type, String inviterPhone, final String password) {
        // Three steps run in order: check the code, register, then fetch user info with the same
        // phone and password through LoginManager. Each flatMap ignores the previous Boolean and
        // starts only after that step emits.
        addSubscribe(RetrofitManager.getInstance().getApiService()
                .checkVerifyCode(Constants.Url.CHECK_VERIFY_CODE, "register", phone, verifyCode)
                .map(RxUtil.<Boolean>transformerBaseJson())
                .flatMap(new Function<Boolean, ObservableSource<Boolean>>() {
                    @Override
                    public ObservableSource<Boolean> apply(Boolean aBoolean) throws Exception {
                        // The register response is mapped inside the inner chain, so its result
                        // passes through transformerBaseJson before the user-info step begins.
                        return mApiService.register(Constants.Url.REGISTER, 0, phone, verifyCode, type, inviterPhone, password, 2, 300).
                                map(RxUtil.<Boolean>transformerBaseJson()).subscribeOn(Schedulers.io());
                    }
                })
                .flatMap(new Function<Boolean, ObservableSource<UserInfo>>() {
                    @Override
                    public ObservableSource<UserInfo> apply(Boolean aBoolean) throws Exception {
                        return LoginManager.getUserInfo(phone, password);
                    }
                })
                .onErrorResumeNext(RxUtil.<UserInfo>transformError())
                .compose(RxUtil.<UserInfo>applySchedulers())
                .compose(RxUtil.<UserInfo>applyLoadingIndicator(mRegisterView))
                .subscribeWith(new SimpleDisposableObserver<UserInfo>() {
                    @Override
                    public void onNext(UserInfo userInfo) {
                        // This is reached only after all three requests emit; the UserInfo itself
                        // is not passed to the view.
                        mRegisterView.registerSuccess();
                    }
                }));
    }
}
