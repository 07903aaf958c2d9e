/*
 * Binds the SMS-login fragment's views after the base binding runs. It finds the verify-code
 * trigger, tip text, checkbox, protocol row and mode toggle by id, sets four target fields and
 * attaches debounced click handlers to two of the views. Those two views are kept here so unbind
 * can detach their listeners after nulling the fields, before the base unbind runs.
 */
package com.evmetro.znj.login;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evmetro.znj.R;

public class PhoneSmsLoginFragment_ViewBinding extends BaseLoginFragment_ViewBinding {
  private PhoneSmsLoginFragment target;

  private View viewObtainVerifyCode;

  private View viewToggleLoginMode;

  public PhoneSmsLoginFragment_ViewBinding(final PhoneSmsLoginFragment target, View source) {
    super(target, source);

    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_obtain_verify_code, "field 'mObtainVerifyCode' and method 'onObtainVCodeClick'");
    target.mObtainVerifyCode = Utils.castView(view, R.id.tv_obtain_verify_code, "field 'mObtainVerifyCode'", TextView.class);
    viewObtainVerifyCode = view;
    // The debounced listener forwards the click to the fragment through the final target
    // parameter, not through the field that unbind nulls.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onObtainVCodeClick();
      }
    });
    // These three views get fields only and no listeners, so unbind just nulls them.
    target.mLoginTips = Utils.findRequiredViewAsType(source, R.id.tv_phone_sms_login_tips, "field 'mLoginTips'", TextView.class);
    target.mCheckBox = Utils.findRequiredViewAsType(source, R.id.iv_checkbox, "field 'mCheckBox'", ImageView.class);
    // Kept as a plain View, so no cast is checked.
    target.mRegisterProtocol = Utils.findRequiredView(source, R.id.ll_phone_sms_login_tips, "field 'mRegisterProtocol'");
    view = Utils.findRequiredView(source, R.id.tv_toggle_login_mode, "method 'onToggleLoginModeClick'");
    viewToggleLoginMode = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onToggleLoginModeClick();
      }
    });
  }

  @Override
  public void unbind() {
    PhoneSmsLoginFragment target = this.target;
    // A second call to unbind fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mObtainVerifyCode = null;
    target.mLoginTips = null;
    target.mCheckBox = null;
    target.mRegisterProtocol = null;

    viewObtainVerifyCode.setOnClickListener(null);
    viewObtainVerifyCode = null;
    viewToggleLoginMode.setOnClickListener(null);
    viewToggleLoginMode = null;

    super.unbind();
  }
}
