/*
 * Holds the login flow that both modes share: onLoginClick checks the typed phone and secret, runs
 * the subclass's login request with a loading indicator and, on success, tells LoginActivity to
 * finish up.
 */
package com.evmetro.znj.login;

import android.widget.Button;
import android.widget.EditText;

import com.evmetro.znj.R;
import com.evmetro.znj.common.BaseFragment;
import com.evmetro.znj.login.entity.UserInfo;
import com.evmetro.znj.util.RxUtil;
import com.evmetro.znj.util.ToastUtil;
import com.evmetro.znj.util.Tool;

import io.reactivex.Observable;

/**
 * What both login modes share: the phone, the secret (password or code), the login button and the
 * way to registration.
 */
public abstract class BaseLoginFragment extends BaseFragment {

  EditText mPhoneEditText;
  EditText mSecretEditText;
  Button mLoginButton;

  /** The login request for the phone and the typed secret. */
  protected abstract Observable<UserInfo> login(String phone, String secret);

  void onLoginClick() {
    String phone = mPhoneEditText.getText().toString().trim();
    String secret = mSecretEditText.getText().toString().trim();
    if (!Tool.isPhone(phone)) {
      ToastUtil.showShortToast(R.string.login_phone_error);
      return;
    }
    if (secret.isEmpty()) {
      // The field's hint is the message, so each mode's prompt names its own secret.
      ToastUtil.showShortToast(mSecretEditText.getHint().toString());
      return;
    }
    // The empty error consumer at the end stops a failed login here instead of sending the error
    // to RxJava's global handler.
    login(phone, secret)
        .onErrorResumeNext(RxUtil.<UserInfo>transformError())
        .compose(RxUtil.<UserInfo>applySchedulers())
        .compose(RxUtil.<UserInfo>applyLoadingIndicator(this))
        .subscribe(user -> {
          // Both this and onRegisterClick assume the host is LoginActivity, and they would fail
          // the cast in any other activity.
          ToastUtil.showShortToast(R.string.login_success);
          ((LoginActivity) getActivity()).loginSuccess();
        }, e -> { });
  }

  void onRegisterClick() {
    ((LoginActivity) getActivity()).showRegister();
  }
}
