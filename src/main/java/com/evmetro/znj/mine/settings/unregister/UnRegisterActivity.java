/*
 * Guards account closing behind an agreement tick and a phone code check. The selected state of
 * mCheckbox is the agreement flag: onSubmit refuses without it, and otherwise starts the
 * verification screen for the logged-in user's phone. That screen's result comes back through
 * onActivityResult, and its code is sent with the cancel request. On success the session is
 * cleared and the main screen replaces this one.
 */
package com.evmetro.znj.mine.settings.unregister;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.Button;
import android.widget.ImageView;

import com.evmetro.lib.widget.textview.PlaceHolderTextView;
import com.evmetro.znj.R;
import com.evmetro.znj.common.BaseActivity;
import com.evmetro.znj.common.ToolbarActionbar;
import com.evmetro.znj.login.LoginManager;
import com.evmetro.znj.util.NavigationUtil;
import com.evmetro.znj.util.RetrofitManager;
import com.evmetro.znj.util.RxUtil;
import com.evmetro.znj.util.ToastUtil;

/**
 * Closes the user's account: with the agreement ticked, a code sent to the user's phone is checked
 * and the account is closed with it.
 */
public class UnRegisterActivity extends BaseActivity {

  static final String URL_AGREEMENT = "https://www.znj.example/unregister.html";
  /**
   * Tags the verification request so that onActivityResult can pick out its own result.
   */
  private static final int REQUEST_CODE = 1;

  ToolbarActionbar mToolbar;
  ImageView mCheckbox;
  PlaceHolderTextView mUnRegisterAgreement;
  Button mSubmitButton;

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    mToolbar.setTitle(R.string.settings_unregister);
  }

  @Override protected void setContentView() {
    setContentView(R.layout.activity_unregister);
  }

  /**
   * Toggles the tick; no other field stores whether the user agreed.
   */
  void onCheckBoxClick() {
    mCheckbox.setSelected(!mCheckbox.isSelected());
  }

  void onClickUnRegisterAgreement() {
    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(URL_AGREEMENT)));
  }

  void onSubmit() {
    if (!mCheckbox.isSelected()) {
      ToastUtil.showShortToast(R.string.settings_unregister_agree_first);
      return;
    }
    // Asks for a code on the logged-in user's phone, with the type "usersCancel"; the result
    // returns with REQUEST_CODE.
    NavigationUtil.toSecurityVerification(this, LoginManager.getUser().getPhone(), "usersCancel",
        REQUEST_CODE);
  }

  @Override protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // Any other request, or a verification that did not finish with RESULT_OK, leaves the account
    // untouched.
    if (requestCode != REQUEST_CODE || resultCode != RESULT_OK) return;
    String code = data.getStringExtra("intent_key_string");
    RxUtil.request(this, RetrofitManager.getInstance().getUserService().cancelAccount(code), ok -> {
      // Logout runs before the main screen opens, so that screen starts without the closed
      // account's session.
      LoginManager.logout();
      NavigationUtil.toMain(this);
      finish();
    });
  }
}
