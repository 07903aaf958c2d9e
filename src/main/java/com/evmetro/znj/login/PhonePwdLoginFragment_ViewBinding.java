/*
 * Binds the password-login fragment's views to its fields and click handlers, and later undoes
 * that binding. The constructor lets the base binding run first. It then finds three views by id
 * in source, assigns two of them to the target's fields and keeps all three here so their
 * listeners can be removed. unbind clears the target fields and listeners, then hands off to the
 * base unbind.
 */
package com.evmetro.znj.login;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evmetro.znj.R;

public class PhonePwdLoginFragment_ViewBinding extends BaseLoginFragment_ViewBinding {
  /**
   * Set in the constructor and nulled by unbind; null means the bindings are already cleared.
   */
  private PhonePwdLoginFragment target;

  /**
   * Held apart from the target's field so unbind can still detach its listener after that field is
   * nulled.
   */
  private View viewShowHidePwd;

  private View viewForgetPwd;

  private View viewToggleLoginMode;

  public PhonePwdLoginFragment_ViewBinding(final PhonePwdLoginFragment target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // Throws if source lacks this id; the quoted text only feeds that error message.
    view = Utils.findRequiredView(source, R.id.iv_show_hide_pwd, "field 'mShowOrHidePwdButton' and method 'onShowOrHidePwdClick'");
    target.mShowOrHidePwdButton = Utils.castView(view, R.id.iv_show_hide_pwd, "field 'mShowOrHidePwdButton'", ImageView.class);
    viewShowHidePwd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onShowOrHidePwdClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_forget_pwd, "field 'mForgetPwd' and method 'onForgetPassword'");
    target.mForgetPwd = Utils.castView(view, R.id.tv_forget_pwd, "field 'mForgetPwd'", TextView.class);
    viewForgetPwd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onForgetPassword();
      }
    });
    // Only a click handler is bound for this view, with no field, so this binding holds the only
    // reference to it.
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
    PhonePwdLoginFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mShowOrHidePwdButton = null;
    target.mForgetPwd = null;

    viewShowHidePwd.setOnClickListener(null);
    viewShowHidePwd = null;
    viewForgetPwd.setOnClickListener(null);
    viewForgetPwd = null;
    viewToggleLoginMode.setOnClickListener(null);
    viewToggleLoginMode = null;

    // Base cleanup runs last, after this subclass has released its own views.
    super.unbind();
  }
}
