/*
 * Collects a phone, an SMS code, a password and an optional inviter phone, checks them locally and
 * hands them to the presenter, which answers through execCountDown, showInviter and
 * registerSuccess. Leaving the phone field with a valid number asks for an inviter, which may fill
 * the referrer field. The get-code button starts its 60-second lock only when the presenter calls
 * execCountDown. The timer is cancelled and the presenter unsubscribed in onDestroyView.
 */
package com.evmetro.znj.register;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;

import com.evmetro.lib.utils.StringUtils;
import com.evmetro.lib.widget.textview.AwesomeTextView;
import com.evmetro.znj.R;
import com.evmetro.znj.common.BaseFragment;
import com.evmetro.znj.login.LoginActivity;
import com.evmetro.znj.login.widget.ClearEditText;
import com.evmetro.znj.util.Constants;
import com.evmetro.znj.util.CountDownTimer;
import com.evmetro.znj.util.ToastUtil;
import com.evmetro.znj.util.Tool;
import com.evmetro.znj.util.Util;

/**
 * Registers a new phone: code, password and an optional inviter; a new user is logged in at once.
 */
public class RegisterFragment extends BaseFragment<RegisterContract.Presenter>
    implements RegisterContract.View {

  /** The register type of a phone registration. */
  private static final int TYPE_PHONE = 1;

  EditText mRegisterPhone;
  EditText mVerifyCode;
  ClearEditText mPassword;
  ImageView mShowOrHidePwd;
  AwesomeTextView mObatinVerifyCode;
  ClearEditText mReferrerPhone;
  ImageView mCheckbox;
  Button mRegisterButton;
  ScrollView mScrollView;

  private RegisterContract.Presenter mPresenter;
  private CountDownTimer mCountDownTimer;

  @Override protected int getLayoutId() {
    return R.layout.fragment_register;
  }

  @Override public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    // mPresenter is set only through setPresenter; nothing on this line stores the new presenter.
    new RegisterPresenter(this);
    // The agreement box starts ticked, so onRegisterClick's agreement check passes unless the user
    // unticks it.
    mCheckbox.setSelected(true);
    mCountDownTimer = CountDownTimer.onButton(mObatinVerifyCode);
    mRegisterPhone.setOnFocusChangeListener((v, focused) -> {
      // Runs when the field loses focus, not on each keystroke, and an invalid number sends no
      // lookup.
      if (!focused && Tool.isPhone(phone())) mPresenter.queryInviter(phone());
    });
  }

  @Override public void onDestroyView() {
    // Cancelling first keeps queued ticks from writing to the button of a destroyed view.
    mCountDownTimer.cancel();
    mPresenter.unSubscribe();
    super.onDestroyView();
  }

  @Override public void setPresenter(RegisterContract.Presenter presenter) {
    mPresenter = presenter;
  }

  private String phone() {
    return mRegisterPhone.getText().toString().trim();
  }

  void onShowOrHidePwd() {
    boolean show = !mShowOrHidePwd.isSelected();
    mShowOrHidePwd.setSelected(show);
    mPassword.setTransformationMethod(show ? HideReturnsTransformationMethod.getInstance()
        : PasswordTransformationMethod.getInstance());
    // Puts the cursor back at the end of the password after the transformation changes.
    mPassword.setSelection(mPassword.length());
  }

  void onObtainVerifyCode() {
    if (!Tool.isPhone(phone())) {
      ToastUtil.showShortToast(R.string.login_phone_error);
      return;
    }
    mPresenter.obtainVerifyCode(phone());
  }

  void onCheckBoxClick() {
    mCheckbox.setSelected(!mCheckbox.isSelected());
  }

  /**
   * Checks run in order and only the first failure is shown. For example, a valid phone with an
   * empty code toasts login_code_hint, and the password is never looked at. Code, password and
   * inviter are trimmed, so "  abc12 " counts as 5 characters and is too short.
   */
  void onRegisterClick() {
    String code = mVerifyCode.getText().toString().trim();
    String password = mPassword.getText().toString().trim();
    String inviter = mReferrerPhone.getText().toString().trim();
    if (!Tool.isPhone(phone())) {
      ToastUtil.showShortToast(R.string.login_phone_error);
    } else if (StringUtils.isEmpty(code)) {
      ToastUtil.showShortToast(R.string.login_code_hint);
    } else if (password.length() < 6) {
      ToastUtil.showShortToast(R.string.register_password_short);
    } else if (!inviter.isEmpty() && !Tool.isPhone(inviter)) {
      ToastUtil.showShortToast(R.string.register_referrer_error);
    } else if (!mCheckbox.isSelected()) {
      ToastUtil.showShortToast(R.string.login_agree_first);
    } else {
      mPresenter.register(phone(), code, TYPE_PHONE, inviter, password);
    }
  }

  void onClickRegisterProtocol() {
    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(Constants.Url.USER_AGREEMENT)));
  }

  void onRootLayoutClick() {
    Util.hideSoftInputFromWindow(getActivity());
  }

  @Override public void execCountDown() {
    mCountDownTimer.start();
  }

  @Override public void showInviter(InviteInfo info) {
    // Leaves the field as typed when the answer has no inviter phone, so a referrer the user
    // entered is not wiped.
    if (!StringUtils.isEmpty(info.getInviterPhone())) mReferrerPhone.setText(info.getInviterPhone());
  }

  @Override public void registerSuccess() {
    // The next step casts the host to LoginActivity, so this fragment works only inside
    // LoginActivity; any other host throws ClassCastException.
    ToastUtil.showShortToast(R.string.register_success);
    ((LoginActivity) getActivity()).loginSuccess();
  }
}
