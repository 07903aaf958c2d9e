/*
 * Hosts the login fragments in one container and is the exit point of login. onCreate picks the
 * first screen, the show methods swap fragments, and loginSuccess, called by a fragment, runs
 * LoginManager's pending job before closing.
 */
package com.evmetro.znj.login;

import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.evmetro.znj.R;
import com.evmetro.znj.common.BaseActivity;
import com.evmetro.znj.common.ToolbarActionbar;
import com.evmetro.znj.register.RegisterFragment;

/**
 * Login: by password or by SMS code, with registration reached from it. A returning user, whose
 * phone the app remembers, first sees the pattern screen.
 */
public class LoginActivity extends BaseActivity {

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    ((ToolbarActionbar) findViewById(R.id.toolbar)).setTitle(R.string.login_title);
    // After recreation the fragment manager restores the shown fragment, so adding one again would
    // replace it with a fresh screen.
    if (savedInstanceState == null) {
      show(LoginManager.getLastPhone() != null ? new UnLockPatternLoginFragment()
          : new PhonePwdLoginFragment(), false);
    }
  }

  @Override protected void setContentView() {
    setContentView(R.layout.activity_login);
  }

  void showPwdLogin() {
    show(new PhonePwdLoginFragment(), false);
  }

  void showSmsLogin() {
    show(new PhoneSmsLoginFragment(), false);
  }

  public void showRegister() {
    show(new RegisterFragment(), true);
  }

  private void show(Fragment fragment, boolean back) {
    android.support.v4.app.FragmentTransaction transaction = getSupportFragmentManager()
        .beginTransaction().replace(R.id.login_container, fragment);
    // Only registration goes on the back stack, so Back returns from it to login, while switching
    // login modes leaves nothing to return to.
    if (back) transaction.addToBackStack(null);
    transaction.commit();
  }

  /** Ends login: runs the job that waited for it and closes. */
  public void loginSuccess() {
    LoginManager.runPendingListener();
    finish();
  }
}
