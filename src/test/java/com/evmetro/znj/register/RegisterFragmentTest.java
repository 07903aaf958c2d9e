/*
 * Drives the registration screen, reached from the login screen, through Robolectric against the
 * rule's server, which holds invitations, verification codes and accounts. Each test starts in
 * openRegister, which builds the login activity and taps its register link. obtainCode then stores
 * an inviter for the test phone and requests a code. The tests read the issued code back from the
 * server and fill the form with it. They cover a full sign-up, the inviter shown for a typed
 * phone, a refused code and a phone that is already registered.
 */
package com.evmetro.znj.register;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import com.evmetro.znj.R;
import com.evmetro.znj.ServerRule;
import com.evmetro.znj.Taps;
import com.evmetro.znj.login.LoginActivity;
import com.evmetro.znj.login.LoginManager;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class RegisterFragmentTest {

  /**
   * JUnit makes a new test instance for every test, and with it a new ServerRule, so every test
   * can use this phone without inheriting server data from another test.
   */
  private static final String PHONE = "13600000001";

  @Rule public ServerRule rule = new ServerRule();
  private LoginActivity activity;

  /**
   * Every test needs the register form, so this tap runs before each one, and the field lookups
   * below rely on it.
   */
  @Before public void openRegister() {
    activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
    Taps.click(activity.findViewById(R.id.tv_register));
  }

  private void fill(int id, String text) {
    ((EditText) activity.findViewById(id)).setText(text);
  }

  private void obtainCode() {
    // The invitation has to be stored before the code request, because the test then expects the
    // referrer field to hold this inviter.
    rule.server.invitations.put(PHONE, "13611112222");
    fill(R.id.register_phone, PHONE);
    Taps.click(activity.findViewById(R.id.register_obtain_verify_code));
  }

  @Test public void aNewPhoneRegistersAndIsLoggedIn() {
    obtainCode();
    // After a successful request the button is expected to be disabled; aRegisteredPhoneGetsNoCode
    // expects it to stay enabled when the request is refused.
    assertFalse(activity.findViewById(R.id.register_obtain_verify_code).isEnabled());
    assertEquals("13611112222",
        ((EditText) activity.findViewById(R.id.register_referrer_phone)).getText().toString());

    // The code is read from the server under the "register" purpose, so the test does not depend
    // on how codes are generated.
    fill(R.id.register_verify_code, rule.server.code(PHONE, "register"));
    fill(R.id.register_password, "abc123");
    Taps.click(activity.findViewById(R.id.register_complete));
    assertTrue(LoginManager.checkLoginState());
    // The inviter has to reach the stored account, not only the form, so the test checks the
    // server side as well.
    assertEquals("13611112222", rule.server.account(PHONE).info.get("inviterPhone"));
    assertTrue(activity.isFinishing());
  }

  @Test public void aTypedPhoneShowsItsInviter() {
    rule.server.invitations.put(PHONE, "13611112222");
    fill(R.id.register_phone, PHONE);
    // The test sets the text and then moves focus into the phone field and out again; the inviter
    // is asserted only after that focus change.
    activity.findViewById(R.id.register_phone).requestFocus();
    activity.findViewById(R.id.register_verify_code).requestFocus();
    assertEquals("13611112222",
        ((EditText) activity.findViewById(R.id.register_referrer_phone)).getText().toString());
  }

  @Test public void aWrongCodeIsRefused() {
    obtainCode();
    String code = rule.server.code(PHONE, "register");
    // The wrong code is chosen to differ from the issued one: if the server issued "1111" the test
    // sends "2222", otherwise "1111", so this test always takes the refusal path.
    fill(R.id.register_verify_code, code.equals("1111") ? "2222" : "1111");
    fill(R.id.register_password, "abc123");
    Taps.click(activity.findViewById(R.id.register_complete));
    assertEquals("验证码错误", ShadowToast.getTextOfLatestToast());
    assertFalse(LoginManager.checkLoginState());
  }

  @Test public void aRegisteredPhoneGetsNoCode() {
    // The account is created before the request, so the code request meets an existing phone and
    // must be refused with a toast.
    rule.server.addAccount(PHONE, "abc123");
    fill(R.id.register_phone, PHONE);
    Taps.click(activity.findViewById(R.id.register_obtain_verify_code));
    assertEquals("该手机号已注册", ShadowToast.getTextOfLatestToast());
    assertTrue(activity.findViewById(R.id.register_obtain_verify_code).isEnabled());
  }
}
