/*
 * Checks the verification-code screen. open creates the account, starts the screen with a phone, a
 * code type and a target class name, and requests a code. Typing the full code enables confirm.
 * For modifyPhone, confirm starts the named class with the code and finishes; for usersCancel, it
 * returns the code as the activity result.
 */
package com.evmetro.znj.mine.settings.vcode;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import com.evmetro.znj.R;
import com.evmetro.znj.ServerRule;
import com.evmetro.znj.Taps;
import com.evmetro.znj.main.MainActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SecurityVerificationActivityTest {

  private static final String PHONE = "13400000001";

  @Rule public ServerRule rule = new ServerRule();

  /**
   * The code is requested here, before any test reads it from the server.
   */
  private SecurityVerificationActivity open(String type) {
    rule.server.addAccount(PHONE, "abc123");
    Intent intent = new Intent().putExtra("intent_key_phone", PHONE)
        .putExtra("intent_key_type", type)
        .putExtra("intent_key_string", MainActivity.class.getName());
    SecurityVerificationActivity activity =
        Robolectric.buildActivity(SecurityVerificationActivity.class, intent).setup().get();
    Taps.click(activity.findViewById(R.id.confirm_login_obtain_vcode));
    return activity;
  }

  private static void type(SecurityVerificationActivity activity, String code) {
    ((EditText) activity.findViewById(R.id.security_edit_text)).setText(code);
  }

  @Test public void aRightCodeOpensTheNamedScreenWithIt() {
    SecurityVerificationActivity activity = open("modifyPhone");
    // Right after the request the request button is disabled, and confirm stays disabled while the
    // code field is empty.
    assertFalse(activity.findViewById(R.id.confirm_login_obtain_vcode).isEnabled());
    assertFalse(activity.findViewById(R.id.security_button).isEnabled());
    String code = rule.server.code(PHONE, "modifyPhone");
    // A three-character prefix still leaves confirm disabled; only the full code enables it.
    type(activity, code.substring(0, 3));
    assertFalse(activity.findViewById(R.id.security_button).isEnabled());
    type(activity, code);
    assertTrue(activity.findViewById(R.id.security_button).isEnabled());

    Taps.click(activity.findViewById(R.id.security_button));
    Intent next = shadowOf(activity).getNextStartedActivity();
    assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
    // The screen starts the class named in intent_key_string and sends the code under the same
    // key.
    assertEquals(code, next.getStringExtra("intent_key_string"));
    assertTrue(activity.isFinishing());
  }

  @Test public void unregisterGetsTheCodeBack() {
    SecurityVerificationActivity activity = open("usersCancel");
    String code = rule.server.code(PHONE, "usersCancel");
    type(activity, code);
    Taps.click(activity.findViewById(R.id.security_button));
    // For usersCancel nothing is started. The code goes back under intent_key_string with
    // RESULT_OK, which is the result UnRegisterActivity consumes.
    assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
    assertEquals(code, shadowOf(activity).getResultIntent().getStringExtra("intent_key_string"));
  }
}
