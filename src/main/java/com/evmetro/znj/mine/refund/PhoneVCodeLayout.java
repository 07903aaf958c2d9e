/*
 * Shows a phone number, a code field and a button that asks the server to send a refund code;
 * after a successful send the button counts down.
 */
package com.evmetro.znj.mine.refund;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.evmetro.lib.base.BaseView;
import com.evmetro.lib.widget.textview.AwesomeTextView;
import com.evmetro.znj.util.Constants;
import com.evmetro.znj.util.CountDownTimer;
import com.evmetro.znj.util.RetrofitManager;
import com.evmetro.znj.util.RxUtil;
import com.evmetro.znj.util.Tool;

/**
 * A code sent to the user's phone for a refund, and the field it is typed into.
 */
public class PhoneVCodeLayout extends LinearLayout {

  TextView mPhone;
  EditText mVerifyCode;
  AwesomeTextView mObtainVerifyCode;

  private String mPhoneNumber;

  private CountDownTimer mCountDownTimer;

  public PhoneVCodeLayout(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  @Override protected void onFinishInflate() {
    super.onFinishInflate();
    // Children exist only after inflation, so binding and the timer setup wait until here.
    ButterKnife.bind(this);
    mCountDownTimer = CountDownTimer.onButton(mObtainVerifyCode);
  }

  @Override protected void onDetachedFromWindow() {
    // Stops the countdown so it does not keep running against a detached button.
    mCountDownTimer.cancel();
    super.onDetachedFromWindow();
  }

  public void setPhone(String phone) {
    // The raw number is kept for the request, while the label shows the form Tool.getPhone gives
    // it.
    mPhoneNumber = phone;
    mPhone.setText(Tool.getPhone(phone));
  }

  public String getCode() {
    return mVerifyCode.getText().toString().trim();
  }

  void onClickObtainVCode() {
    // The view's context must be a BaseView, or the cast throws. setPhone must have run first, so
    // that a number is sent.
    RxUtil.request((BaseView<?>) getContext(), RetrofitManager.getInstance().getApiService()
            .obtainVerifyCode(Constants.Url.OBTAIN_VERIFY_CODE, mPhoneNumber, "refund"),
        sent -> mCountDownTimer.start());
  }
}
