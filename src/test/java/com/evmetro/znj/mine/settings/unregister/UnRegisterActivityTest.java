/*
 * Checks account closing. Submit does nothing until the agreement box is ticked, after which it
 * starts a verification screen for a result. A result carrying the issued code deletes the server
 * account and logs the user out.
 */
package com.evmetro.znj.mine.settings.unregister;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.evmetro.znj.Screens;
import com.evmetro.znj.ServerRule;
import com.evmetro.znj.Taps;
import com.evmetro.znj.login.LoginManager;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class UnRegisterActivityTest {

  @Rule public ServerRule rule = new ServerRule();

  @Test public void submitNeedsTheTickedAgreementThenTheCodeClosesTheAccount() {
    rule.login("13900000031");
    UnRegisterActivity activity = Screens.open(UnRegisterActivity.class, new Intent());
    Taps.click(activity.mSubmitButton);
    // With the agreement unticked, the verification step is never started.
    assertNull(shadowOf(activity).getNextStartedActivity());

    Taps.click(activity.mCheckbox);
    Taps.click(activity.mSubmitButton);
    ShadowActivity.IntentForResult check = shadowOf(activity).getNextStartedActivityForResult();
    // The code is issued for usersCancel, the same type the verification screen returns its code
    // for, and it is handed back the way that screen does.
    String code = rule.server.issueCode("13900000031", "usersCancel");
    shadowOf(activity).receiveResult(check.intent, Activity.RESULT_OK,
        new Intent().putExtra("intent_key_string", code));
    assertNull(rule.server.account("13900000031"));
    assertFalse(LoginManager.checkLoginState());
  }
}
