/*
 * Covers password and SMS login, a refused password, and the screen a returning user sees. Each
 * test registers an account on the stub server, fills the phone and secret fields through login(),
 * and checks LoginManager's state afterwards. The first test also shows NavigationUtil.gotoLogin
 * holding a job until login succeeds, and running it at once when the user is already logged in.
 */
package com.evmetro.znj.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;

import com.evmetro.znj.R;
import com.evmetro.znj.ServerRule;
import com.evmetro.znj.Taps;
import com.evmetro.znj.ZNJApplication;
import com.evmetro.znj.util.NavigationUtil;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {

  @Rule public ServerRule rule = new ServerRule();

  private LoginActivity open() {
    return Robolectric.buildActivity(LoginActivity.class).setup().get();
  }

  /**
   * The secret field takes the password in password mode and the SMS code in SMS mode, so one
   * helper serves both.
   */
  private static void login(LoginActivity activity, String phone, String secret) {
    ((EditText) activity.findViewById(R.id.et_login_phone)).setText(phone);
    ((EditText) activity.findViewById(R.id.et_login_secret)).setText(secret);
    Taps.click(activity.findViewById(R.id.btn_login));
  }

  @Test public void passwordLoginRunsTheWaitingJob() {
    rule.server.addAccount("13700000001", "secret1");
    // A one-element array lets the lambda set a flag, because captured locals must be effectively
    // final.
    boolean[] ran = {false};
    // The user is not logged in yet, so the job waits and the login screen is started from the
    // application context.
    NavigationUtil.gotoLogin(() -> ran[0] = true);
    Intent opened = shadowOf(ZNJApplication.getInstance()).getNextStartedActivity();
    assertEquals(LoginActivity.class.getName(), opened.getComponent().getClassName());
    assertFalse(ran[0]);

    LoginActivity activity = open();
    login(activity, "13700000001", "secret1");
    assertTrue(LoginManager.checkLoginState());
    assertTrue(ran[0]);
    // After a successful login the waiting job has run and the login screen closes itself.
    assertTrue(activity.isFinishing());

    boolean[] again = {false};
    NavigationUtil.gotoLogin(() -> again[0] = true);
    assertTrue(again[0]);
  }

  @Test public void wrongPasswordShowsTheServersMessage() {
    rule.server.addAccount("13700000002", "secret1");
    LoginActivity activity = open();
    login(activity, "13700000002", "wrong-one");
    assertEquals("手机号或密码错误", ShadowToast.getTextOfLatestToast());
    assertFalse(LoginManager.checkLoginState());
  }

  @Test public void smsLoginWithTheSentCode() {
    rule.server.addAccount("13700000003", "secret1");
    LoginActivity activity = open();
    Taps.click(activity.findViewById(R.id.tv_toggle_login_mode));
    ((EditText) activity.findViewById(R.id.et_login_phone)).setText("13700000003");
    Taps.click(activity.findViewById(R.id.tv_obtain_verify_code));
    // The button stays disabled once a code has been sent.
    assertFalse(activity.findViewById(R.id.tv_obtain_verify_code).isEnabled());

    // code() returns the code the stub server sent this phone for the login purpose.
    login(activity, "13700000003", rule.server.code("13700000003", "login"));
    assertTrue(LoginManager.checkLoginState());
  }

  @Test public void aReturningUserSeesThePatternScreenAndCanSwitch() {
    // Logging in and then out leaves the phone remembered, so the next login screen opens on the
    // pattern-unlock fragment.
    rule.login("13700000004");
    LoginManager.logout();
    LoginActivity activity = open();
    // The phone is masked as the first three digits, four stars and the last four digits:
    // 13700000004 becomes 137****0004.
    assertEquals("137****0004",
        ((android.widget.TextView) activity.findViewById(R.id.unlock_login_phone)).getText().toString());
    assertFalse(((UnLockPatternLoginFragment) activity.getSupportFragmentManager()
        .findFragmentById(R.id.login_container)).mToolbar.isShown());
    Taps.click(activity.findViewById(R.id.unlock_switch_login_way));
    assertTrue(activity.findViewById(R.id.tv_forget_pwd).isShown());
  }
}
