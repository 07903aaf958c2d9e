/*
 * Runs the SMS security check for a phone number. parserIntent reads the phone, code type, a
 * modify-password flag and a target class name from the launching intent. Tapping the code button
 * asks the presenter to send a code, and the presenter's send callback starts a 60-count timer
 * that disables that button until the countdown finishes. Submit stays enabled only while the
 * entry holds at least four characters. Submit picks a check call from the flag and the type. On
 * success the screen either returns the code to its caller (for "usersCancel") or forwards the
 * launching intent to the named class.
 */
package com.evmetro.znj.mine.settings.vcode;

import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.TextView;

import com.evmetro.lib.widget.textview.AwesomeTextView;
import com.evmetro.znj.R;
import com.evmetro.znj.common.BaseActivity;
import com.evmetro.znj.common.ToolbarActionbar;
import com.evmetro.znj.common.ZNJEditTextListener;
import com.evmetro.znj.util.CountDownTimer;
import com.evmetro.znj.util.Tool;
import com.evmetro.znj.util.Util;

import java.util.List;

/**
 * Widget fields are package-private so the binding class in the same package can assign them.
 */
public class SecurityVerificationActivity extends BaseActivity<VerifyCodeContract.Presenter> implements VerifyCodeContract.View {

    ToolbarActionbar mToolbar;
    TextView mPhoneTextView;
    EditText mCodeEditText;
    AwesomeTextView mGetCodeButton;
    AwesomeTextView mSecurityButton;
    private VerifyCodePresenter mPresenter;
    private CountDownTimer mCountDownTimer;
    private String phoneStr;
    private String vCodeType;
    private boolean isFromModifyPwd;
    private String vCode;
    private String targetClassName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Dereferences mToolbar, so the views must already be bound by the time super.onCreate
        // returns.
        mToolbar.setTitle(R.string.settings_security_check);
        init();
        initView();
    }

    @Override
    protected void parserIntent() {
        Intent intent = getIntent();
        phoneStr = intent.getStringExtra("intent_key_phone");
        vCodeType = intent.getStringExtra("intent_key_type");
        isFromModifyPwd = intent.getBooleanExtra("intent_key_boolean", false);
        targetClassName = intent.getStringExtra("intent_key_string");
    }

    private void init() {
        // onStart disables the button and onFinish restores its text and enables it again. Each
        // tick writes the remaining value into the "re-obtain" string.
        mCountDownTimer = new CountDownTimer(60) {
            @Override
            protected void onStart() {
                mGetCodeButton.setEnabled(false);
            }

            @Override
            public void onTick(long millisUntilFinished) {
                String countNumS = Util.getString(R.string.register_reobtain_verification_code, millisUntilFinished);
                mGetCodeButton.setText(countNumS);
            }

            @Override
            protected void onFinish() {
                mGetCodeButton.setText(R.string.register_obtain_verification_code);
                mGetCodeButton.setEnabled(true);
            }
        };
        mPresenter = new VerifyCodePresenter(this);
    }

    private void initView() {
        // Shows the phone number after formatting it with Tool.getPhone.
        mPhoneTextView.setText(Tool.getPhone(phoneStr));
        new ZNJEditTextListener(new ZNJEditTextListener.ZNJWatcher() {
            @Override
            public void onTextChanged(List<EditText> editTextList, boolean hasEnabled) {
                if (hasEnabled) {
                    // Counts characters before trimming. For example, "123" keeps submit disabled
                    // and "1234" enables it. The watcher's hasEnabled=false also disables submit,
                    // whatever the length.
                    if (mCodeEditText.getText().toString().length() >= 4) {
                        mSecurityButton.setEnabled(true);
                    } else {
                        mSecurityButton.setEnabled(false);
                    }
                } else {
                    mSecurityButton.setEnabled(false);
                }
            }

            @Override
            public void onEditTextInput(List<EditText> editTextList) {

            }
        }, new EditText[]{mCodeEditText});
    }

    void getCode() {
        // The password-change flow passes the extra argument 300. All other flows use the
        // two-argument call.
        if (isFromModifyPwd)
            mPresenter.obtainVerifyCode(phoneStr, vCodeType, 300);
        else
            mPresenter.obtainVerifyCode(phoneStr, vCodeType);
    }

    public void onSubmitRequest() {
        // The code is trimmed before it is sent, although the enable check above counted untrimmed
        // text.
        vCode = mCodeEditText.getText().toString().trim();

        // Password change checks with scene "findPwd". Type "usersCancel" (exact case) uses the
        // unregister check. Any other type uses the default check.
        if (isFromModifyPwd) {
            mPresenter.checkVerifyCode(phoneStr, vCode, "findPwd");
        } else {
            if (vCodeType.equals("usersCancel")) {
                mPresenter.checkVerifyCode2UnRegister(phoneStr, vCode, "usersCancel");
            } else {
                mPresenter.checkVerifyCode(phoneStr, vCode);
            }
        }
    }

    @Override
    public void onCheckVerfiyCodeSuccess() {
        vCode = mCodeEditText.getText().toString().trim();

        // Matches the type case-insensitively, unlike the exact match used in onSubmitRequest.
        if ("usersCancel".equalsIgnoreCase(vCodeType)) {
            //注销校验
            Intent intent = new Intent();
            intent.putExtra("intent_key_string", vCode);
            setResult(RESULT_OK, intent);
            finish();
            return;
        }

        // Reuses the incoming intent, so its extras go to the next screen. Putting the code under
        // "intent_key_string" replaces the class name that was read from that same key. If the
        // class cannot be found, the error is only printed and this screen stays open.
        try {
            Class<?> targetCls = Class.forName(targetClassName);
            getIntent().setClass(this, targetCls);
            getIntent().putExtra("intent_key_string", vCode);
            startActivity(getIntent());
            finish();
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onSendVerifyCodeCallback() {
        // The countdown starts only after the presenter confirms the send, not when the button is
        // tapped.
        mCountDownTimer.start();
    }

    @Override
    public void onBackPressed() {
        finish();
    }

    @Override
    protected void setContentView() {
        setContentView(R.layout.activity_security_verification);
    }

    @Override
    protected void onDestroy() {
        // Stops the timer so its callbacks no longer touch the views, and unsubscribes the
        // presenter, both before the base class tears down.
        mCountDownTimer.cancel();
        mPresenter.unSubscribe();
        super.onDestroy();
    }

}
