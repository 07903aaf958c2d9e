/*
 * The password login mode: its login request is LoginManager.getUserInfo, and it adds a
 * show-or-hide control for the password, a link to password retrieval and a switch to the SMS
 * mode.
 */
package com.evmetro.znj.login;

import android.content.Intent;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.widget.ImageView;
import android.widget.TextView;

import com.evmetro.znj.R;
import com.evmetro.znj.login.entity.UserInfo;
import com.evmetro.znj.login.retrieve.RetrievePasswordActivity;

import io.reactivex.Observable;

/**
 * Login by phone and password.
 */
public class PhonePwdLoginFragment extends BaseLoginFragment {

  ImageView mShowOrHidePwdButton;
  TextView mForgetPwd;

  @Override protected int getLayoutId() {
    return R.layout.fragment_login_pwd;
  }

  @Override protected Observable<UserInfo> login(String phone, String password) {
    return LoginManager.getUserInfo(phone, password);
  }

  void onShowOrHidePwdClick() {
    // The button's selected state records whether the password is shown; each tap flips it and
    // swaps the field's transformation to match.
    boolean show = !mShowOrHidePwdButton.isSelected();
    mShowOrHidePwdButton.setSelected(show);
    mSecretEditText.setTransformationMethod(show ? HideReturnsTransformationMethod.getInstance()
        : PasswordTransformationMethod.getInstance());
    // Puts the cursor back at the end after the swap.
    mSecretEditText.setSelection(mSecretEditText.length());
  }

  void onForgetPassword() {
    startActivity(new Intent(getActivity(), RetrievePasswordActivity.class));
  }

  void onToggleLoginModeClick() {
    ((LoginActivity) getActivity()).showSmsLogin();
  }
}
