/*
 * Confirms a balance payment inside the dialog that PayActivity opens. setPhone must run first,
 * because both the tips line and the code request use that number. A successful code request
 * starts a countdown on the obtain button, and confirm hands the entered code back to
 * PayActivity.payByBalance. The layout assumes a PayActivity as its context.
 */
package com.evmetro.znj.locallife.pay;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.evmetro.lib.widget.textview.AwesomeTextView;
import com.evmetro.lib.widget.textview.BabushkaText;
import com.evmetro.znj.R;
import com.evmetro.znj.util.Constants;
import com.evmetro.znj.util.CountDownTimer;
import com.evmetro.znj.util.RetrofitManager;
import com.evmetro.znj.util.RxUtil;
import com.evmetro.znj.util.ToastUtil;
import com.evmetro.znj.util.Tool;
import com.evmetro.znj.util.Util;

/**
 * Confirms a payment from the balance with a code sent to the user's phone.
 */
public class VerifyCodeLayout extends LinearLayout {

  ImageView mCloseButton;
  BabushkaText mTips;
  EditText mInputVCodeEditText;
  AwesomeTextView mObtainVerifyCode;
  AwesomeTextView mConfirmButton;
  private String mPhone;
  private CountDownTimer mTimer;

  public VerifyCodeLayout(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  @Override protected void onFinishInflate() {
    super.onFinishInflate();
    ButterKnife.bind(this);
  }

  public void setPhone(String phone) {
    mPhone = phone;
    // Resetting first keeps repeated calls from stacking pieces.
    mTips.reset();
    mTips.addPiece(Util.createPiece(Util.getString(R.string.security_tips),
        R.color.font_color_666666_gray, R.dimen.font_size_13));
    mTips.addPiece(Util.createPiece(" " + Tool.getPhone(phone), R.color.font_color_333333_gray,
        R.dimen.font_size_13));
    mTips.display();
  }

  void onClickObtainVCode() {
    RxUtil.request((PayActivity) getContext(), RetrofitManager.getInstance().getApiService()
        .obtainVerifyCode(Constants.Url.OBTAIN_VERIFY_CODE, mPhone, "pay"), ok -> {
      ToastUtil.showShortToast(Util.getString(R.string.login_sms_sent, Tool.getPhone(mPhone)));
      // The countdown starts only after the request succeeds; a failed request leaves the button
      // as it was.
      mTimer = CountDownTimer.onButton(mObtainVerifyCode);
      mTimer.start();
    });
  }

  void onConfirmClick() {
    String code = mInputVCodeEditText.getText().toString().trim();
    // An empty code stops here with a hint; a non-empty code is not checked locally.
    if (code.isEmpty()) {
      ToastUtil.showShortToast(R.string.login_code_hint);
      return;
    }
    ((PayActivity) getContext()).payByBalance(code);
  }

  @Override protected void onDetachedFromWindow() {
    super.onDetachedFromWindow();
    // Stops the countdown when the view leaves the window, so the timer does not outlive the
    // dialog.
    if (mTimer != null) mTimer.cancel();
  }
}
