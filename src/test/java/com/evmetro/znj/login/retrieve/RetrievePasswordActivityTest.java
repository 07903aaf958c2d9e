/*
 * Tests the recover-password flow. A code is requested for the phone, a wrong code is refused with
 * a toast, and the code the stub server sent moves the user on to a dialog. An unregistered phone
 * gets a toast and no code.
 */
package com.evmetro.znj.login.retrieve;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.support.v7.app.AlertDialog;
import android.widget.EditText;

import com.evmetro.znj.R;
import com.evmetro.znj.ServerRule;
import com.evmetro.znj.Taps;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class RetrievePasswordActivityTest {

  @Rule public ServerRule rule = new ServerRule();

  @Test public void aCheckedCodeLeadsToTheNewPassword() {
    rule.server.addAccount("13500000001", "old-pwd");
    RetrievePasswordActivity activity =
        Robolectric.buildActivity(RetrievePasswordActivity.class).setup().get();
    ((EditText) activity.findViewById(R.id.retrieve_phone)).setText("13500000001");
    Taps.click(activity.findViewById(R.id.retrieve_obtain_vcode));
    // Once a code is sent, the button is disabled.
    assertFalse(activity.findViewById(R.id.retrieve_obtain_vcode).isEnabled());

    ((EditText) activity.findViewById(R.id.retrieve_verify_code)).setText("0000");
    Taps.click(activity.findViewById(R.id.retrieve_next));
    assertEquals("验证码错误", ShadowToast.getTextOfLatestToast());
    // No AlertDialog may appear for a wrong code. The check is by type, so a dialog of another
    // type would still pass.
    assertFalse(ShadowDialog.getLatestDialog() instanceof AlertDialog);

    ((EditText) activity.findViewById(R.id.retrieve_verify_code))
        .setText(rule.server.code("13500000001", "findPwd"));
    Taps.click(activity.findViewById(R.id.retrieve_next));
    AlertDialog next = (AlertDialog) ShadowDialog.getLatestDialog();
    assertTrue(next.isShowing());
  }

  @Test public void anUnknownPhoneGetsNoCode() {
    RetrievePasswordActivity activity =
        Robolectric.buildActivity(RetrievePasswordActivity.class).setup().get();
    ((EditText) activity.findViewById(R.id.retrieve_phone)).setText("13500000002");
    Taps.click(activity.findViewById(R.id.retrieve_obtain_vcode));
    assertEquals("该手机号未注册", ShadowToast.getTextOfLatestToast());
    // The button stays enabled after a refused request, so another number can be tried.
    assertTrue(activity.findViewById(R.id.retrieve_obtain_vcode).isEnabled());
  }
}
