/*
 * The SMS-code login mode. The agreement tick is the selected state of an image, on by default and
 * flipped by tapping the agreement row, and onLoginClick refuses to log in until it is on.
 * onObtainVCodeClick asks the server for a login code and, once the code is sent, names the phone
 * in the tips and starts the button's countdown.
 */
package com.evmetro.znj.login;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.evmetro.znj.R;
import com.evmetro.znj.login.entity.UserInfo;
import com.evmetro.znj.util.Constants;
import com.evmetro.znj.util.CountDownTimer;
import com.evmetro.znj.util.RetrofitManager;
import com.evmetro.znj.util.RxUtil;
import com.evmetro.znj.util.ToastUtil;
import com.evmetro.znj.util.Tool;

import io.reactivex.Observable;

/**
 * Login by phone and an SMS code; the user must agree to the user agreement first.
 */
public class PhoneSmsLoginFragment extends BaseLoginFragment {

  TextView mObtainVerifyCode;
  TextView mLoginTips;
  ImageView mCheckBox;
  View mRegisterProtocol;

  private CountDownTimer mCountDownTimer;

  @Override protected int getLayoutId() {
    return R.layout.fragment_login_sms;
  }

  @Override public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    mCheckBox.setSelected(true);
    mRegisterProtocol.setOnClickListener(v -> mCheckBox.setSelected(!mCheckBox.isSelected()));
    // The timer is built per view here and cancelled in onDestroyView, so no tick reaches a
    // destroyed view.
    mCountDownTimer = CountDownTimer.onButton(mObtainVerifyCode);
  }

  @Override public void onDestroyView() {
    mCountDownTimer.cancel();
    super.onDestroyView();
  }

  /**
   * The typed code is passed as the secret.
   */
  @Override protected Observable<UserInfo> login(String phone, String code) {
    return LoginManager.getUserInfoBySms(phone, code);
  }

  @Override void onLoginClick() {
    if (!mCheckBox.isSelected()) {
      ToastUtil.showShortToast(R.string.login_agree_first);
      return;
    }
    super.onLoginClick();
  }

  void onObtainVCodeClick() {
    String phone = mPhoneEditText.getText().toString().trim();
    // The phone is checked before asking, with the same test onLoginClick applies.
    if (!Tool.isPhone(phone)) {
      ToastUtil.showShortToast(R.string.login_phone_error);
      return;
    }
    RxUtil.request(this, RetrofitManager.getInstance().getApiService()
        .obtainVerifyCode(Constants.Url.OBTAIN_VERIFY_CODE, phone, "login"), sent -> {
          mLoginTips.setText(getString(R.string.login_sms_sent, Tool.getPhone(phone)));
          mCountDownTimer.start();
        });
  }

  void onToggleLoginModeClick() {
    ((LoginActivity) getActivity()).showPwdLogin();
  }
}
