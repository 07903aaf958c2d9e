/*
 * Binds BaseLoginFragment's phone, secret and login views by id, and sends taps on the login
 * button and the register link to onLoginClick and onRegisterClick. unbind must run only once: it
 * clears the fields, detaches both listeners and drops the target, so a second call throws.
 */
package com.evmetro.znj.login;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evmetro.znj.R;

public class BaseLoginFragment_ViewBinding implements Unbinder {
  private BaseLoginFragment target;

  private View viewLogin;

  private View viewRegister;

  public BaseLoginFragment_ViewBinding(final BaseLoginFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with the quoted description when the layout lacks the id, and that
    // description names the field or method to look at.
    target.mPhoneEditText = Utils.findRequiredViewAsType(source, R.id.et_login_phone, "field 'mPhoneEditText'", EditText.class);
    target.mSecretEditText = Utils.findRequiredViewAsType(source, R.id.et_login_secret, "field 'mSecretEditText'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_login, "field 'mLoginButton' and method 'onLoginClick'");
    target.mLoginButton = Utils.castView(view, R.id.btn_login, "field 'mLoginButton'", Button.class);
    viewLogin = view;
    // ButterKnife's debouncing listener ignores a tap that follows the handled one too closely, so
    // a double tap runs onLoginClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLoginClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_register, "method 'onRegisterClick'");
    viewRegister = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRegisterClick();
      }
    });
  }

  @Override
  public void unbind() {
    BaseLoginFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPhoneEditText = null;
    target.mSecretEditText = null;
    target.mLoginButton = null;

    viewLogin.setOnClickListener(null);
    viewLogin = null;
    viewRegister.setOnClickListener(null);
    viewRegister = null;
  }
}
