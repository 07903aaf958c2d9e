/*
 * Walks the user through resetting a password. The phone and code checks happen here, while
 * RetrievePwdPresenter sends the requests and answers through the callback methods: a sent code
 * starts the button's countdown, a failed send re-enables the button, and a checked code opens a
 * dialog for the new password. The presenter and the countdown are made in onCreate and stopped in
 * onDestroy.
 */
package com.evmetro.znj.login.retrieve;

import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.text.InputType;
import android.widget.Button;
import android.widget.EditText;

import com.evmetro.lib.widget.textview.AwesomeTextView;
import com.evmetro.znj.R;
import com.evmetro.znj.common.BaseActivity;
import com.evmetro.znj.common.ToolbarActionbar;
import com.evmetro.znj.util.Constants;
import com.evmetro.znj.util.CountDownTimer;
import com.evmetro.znj.util.RetrofitManager;
import com.evmetro.znj.util.RxUtil;
import com.evmetro.znj.util.ToastUtil;
import com.evmetro.znj.util.Tool;

/**
 * Retrieves a forgotten password: a code to the phone, then, once it checks, a new password.
 */
public class RetrievePasswordActivity extends BaseActivity<RetrievePwdContract.Presenter>
    implements RetrievePwdContract.View {

  ToolbarActionbar mToolbar;
  EditText mPhoneEditText;
  EditText mVerifyCodeEditText;
  AwesomeTextView mObtainVerifyCode;
  Button mNextButton;

  private RetrievePwdPresenter mPresenter;
  private CountDownTimer mCountDownTimer;

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    mToolbar.setTitle(R.string.retrieve_title);
    mPresenter = new RetrievePwdPresenter(this);
    mCountDownTimer = CountDownTimer.onButton(mObtainVerifyCode);
  }

  @Override protected void setContentView() {
    setContentView(R.layout.activity_retrieve_password);
  }

  @Override protected void onDestroy() {
    mCountDownTimer.cancel();
    mPresenter.unSubscribe();
    super.onDestroy();
  }

  private String phone() {
    return mPhoneEditText.getText().toString().trim();
  }

  void obtainVerifyCode() {
    if (!Tool.isPhone(phone())) {
      ToastUtil.showShortToast(R.string.login_phone_error);
      return;
    }
    mPresenter.obtainVerifyCode(phone());
  }

  void onNextStep() {
    String code = mVerifyCodeEditText.getText().toString().trim();
    if (!Tool.isPhone(phone())) {
      ToastUtil.showShortToast(R.string.login_phone_error);
    } else if (code.isEmpty()) {
      ToastUtil.showShortToast(R.string.login_code_hint);
    } else {
      mPresenter.checkVerifyCode(phone(), code);
    }
  }

  @Override public void obtainVerifyCodeSuccessCallback() {
    // The countdown starts only after the send succeeds.
    mCountDownTimer.start();
  }

  @Override public void obtainVerifyCodeErrorCallback() {
    // Lets the user ask again after a failed send.
    mObtainVerifyCode.setEnabled(true);
  }

  /** The next step: the new password, sent with the checked code. */
  @Override public void checkVerifyCodeCallback() {
    final EditText password = new EditText(this);
    // The password class keeps the typed text masked.
    password.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
    password.setHint(R.string.register_password_short);
    // The phone and code are read again from the fields when Confirm is tapped, so edits made
    // after the check change what is sent with the new password.
    new AlertDialog.Builder(this)
        .setTitle(R.string.retrieve_new_password)
        .setView(password)
        .setNegativeButton(R.string.cancel, null)
        .setPositiveButton(R.string.confirm, (dialog, which) -> RxUtil.request(this,
            RetrofitManager.getInstance().getApiService().resetPassword(Constants.Url.RESET_PWD,
                phone(), mVerifyCodeEditText.getText().toString().trim(),
                password.getText().toString().trim()), done -> {
              // Success closes this screen and returns to whatever opened it.
              ToastUtil.showShortToast(R.string.retrieve_success);
              finish();
            }))
        .show();
  }
}
