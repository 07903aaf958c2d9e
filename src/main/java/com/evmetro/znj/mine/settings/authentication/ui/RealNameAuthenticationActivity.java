/*
 * Real-name identity form: the user enters a name and an ID number, the ID is checked locally and
 * then sent to AuthenticationPresenter. A single TextWatcher filters the name field and enables
 * the submit button only when both fields are filled. The presenter answers through the contract
 * methods: toResult opens the success screen, and showErrorCallback sends three API codes to the
 * result screen and leaves all other errors to the base class. Retry clears the form and give-up
 * closes it, while six contract callbacks have empty bodies here.
 */
package com.evmetro.znj.mine.settings.authentication.ui;

import android.inputmethodservice.KeyboardView;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.evmetro.lib.http.exception.ApiException;
import com.evmetro.lib.widget.textview.AwesomeTextView;
import com.evmetro.znj.R;
import com.evmetro.znj.common.BaseActivity;
import com.evmetro.znj.common.ToolbarActionbar;
import com.evmetro.znj.mine.settings.authentication.model.AliCloudRPTokenBean;
import com.evmetro.znj.mine.settings.authentication.model.CheckIdCard;
import com.evmetro.znj.mine.settings.authentication.model.KuangShiBizTokenBean;
import com.evmetro.znj.mine.settings.authentication.model.TencentBizTokenBean;
import com.evmetro.znj.mine.settings.authentication.model.ZMCertifyBean;
import com.evmetro.znj.mine.settings.authentication.presenter.AuthenticationPresenter;
import com.evmetro.znj.mine.settings.authentication.presenter.contract.AuthenticationContract;
import com.evmetro.znj.util.KeyboardHelper;
import com.evmetro.znj.util.NavigationUtil;
import com.evmetro.znj.util.ToastUtil;
import com.evmetro.znj.util.Tool;
import com.evmetro.znj.util.Util;

public class RealNameAuthenticationActivity extends BaseActivity<AuthenticationContract.Presenter>
        implements AuthenticationContract.View {

    /**
     * Assigned by the generated ViewBinding and nulled by its unbind; initView dereferences these
     * fields, so they must be bound before it runs.
     */
    ToolbarActionbar mToolbar;

    EditText name;

    EditText identityId;

    AwesomeTextView doAuth;

    KeyboardView mKeyboardView;

    /*认证失败重试*/
    View retryBox;

    View normalBox;

    TextView errorText;

    AwesomeTextView authRetry;

    AwesomeTextView authBack;

    AwesomeTextView authGiveUp;

    String error11001;
    String error11002;
    String error11003;

    @Override
    protected void parserIntent() {
        super.parserIntent();
        // A missing extra means false; the flag is passed on to the result screen in toResult.
        isFromRefund = getIntent().getBooleanExtra("key_from_refund", false);
    }

    private boolean isFromRefund;

    /**
     * Created in initData, after initView, and used by doAuthentication to submit the form.
     */
    private AuthenticationPresenter mPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        initView();
        initData();
    }

    private void initData() {
        mPresenter = new AuthenticationPresenter(this);
    }

    private void initView() {
        mToolbar.setTitle(R.string.settings_real_name_auth);
        // Starts disabled because both fields begin empty; the watcher turns it on later.
        doAuth.setEnabled(false);
        name.addTextChangedListener(textWatcher);
        identityId.addTextChangedListener(textWatcher);

        KeyboardHelper helper = new KeyboardHelper(this, mKeyboardView);
        helper.attachTo(identityId);
    }

    /**
     * One watcher serves both fields, so an edit in either one re-filters the name and recomputes
     * the button state.
     */
    private final TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // 去除非中文字符
            String typed = name.getText().toString();
            String chineseOnly = Tool.filterCharByZw(typed);
            if (!typed.equals(chineseOnly)) {
                // The listener is detached around setText so the rewrite does not fire this
                // callback again, and the cursor is moved to the end because setText resets the
                // selection.
                name.removeTextChangedListener(this);
                name.setText(chineseOnly);
                name.addTextChangedListener(this);
                name.setSelection(chineseOnly.length());
            }

            // Example: with the name filled and the ID empty the button stays disabled, and once
            // the ID gets one character both fields are non-empty and it turns on. Only emptiness
            // is checked here; the ID's validity is checked on submit.
            if (!TextUtils.isEmpty(name.getText().toString())
                    && !TextUtils.isEmpty(identityId.getText().toString())) {
                doAuth.setEnabled(true);
            } else {
                doAuth.setEnabled(false);
            }
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    };

    void doAuthentication() {
        String id = identityId.getText().toString();
        // The check runs on an upper-cased copy, so lowercase letters pass it, but the presenter
        // still gets the ID exactly as typed.
        CheckIdCard checkIdCard = new CheckIdCard(id.toUpperCase());
        // On failure a toast is shown and nothing is sent.
        if (!checkIdCard.validate()) {
            ToastUtil.showErrorWithMsg(Util.getString(R.string.toast_id_error));
            return;
        }

        mPresenter.doAuthentication(name.getText().toString(), id);
    }

    @Override
    public void showLoading() {
        // mProgressUtil comes from the base class and may be null, in which case no loading
        // indicator is shown.
        if (mProgressUtil != null) {
            mProgressUtil.showLoading(this, false);
        }
    }

    @Override
    protected void setContentView() {
        setContentView(R.layout.activity_real_name_authentication);
    }

    @Override
    public void launchCZMCertfyResult(int certifyStateCode) {

    }

    @Override
    public void toResult() {
        // Finishing removes the form from the back stack, so pressing back on the result screen
        // does not return to it.
        NavigationUtil.realNameAuthenticationResult(this, true, isFromRefund);
        finish();
    }

    @Override
    public void onGetTencentBizToken(TencentBizTokenBean tencentTokenBean) {

    }

    @Override
    public void onGetAliCloudRPToken(AliCloudRPTokenBean aliCloudRPTokenBean) {

    }

    @Override
    public void onGetKuangShiBizToken(KuangShiBizTokenBean kuangShiBizTokenBean) {

    }

    @Override
    public void doZMCertifiy(ZMCertifyBean zmOpenApiToken) {

    }

    @Override
    public void showCertificationTips(String tips) {

    }

    @Override
    public void showErrorCallback(Throwable e) {
        if (e instanceof ApiException) {
            int code = ((ApiException)e).getCode();
            // These three codes open the result screen with the code instead of showing a generic
            // error. Any other error goes to the base handler.
            if (code == 11001 || code == 11002 || code == 11003) {
                // The form area is reset to its normal state before leaving, so the input form
                // shows when the user returns from the result screen.
                retryBox.setVisibility(View.GONE);
                normalBox.setVisibility(View.VISIBLE);
                NavigationUtil.realNameAuthenticationResult(this, code);
            } else {
                super.showErrorCallback(e);
            }
        } else {
            super.showErrorCallback(e);
        }
    }

    /**
     * Bound to both the back and give-up buttons.
     */
    void giveUp() {
        finish();
    }

    void retry() {
        retryBox.setVisibility(View.GONE);
        normalBox.setVisibility(View.VISIBLE);
        // Clearing both fields fires the watcher, which disables the submit button again.
        name.setText("");
        identityId.setText("");
        name.requestFocus();
    }
}
