/*
 * Follows one daily sign-in. The home screen shows the balance and sends the user to the ad
 * screen. The ad screen reveals its sign controls after a delay, refuses to sign until the
 * agreement box is ticked, and then pays a reward. Ad and home screens opened afterwards read the
 * signed state back from the same stub account.
 */
package com.evmetro.znj.locallife.sign;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import com.evmetro.znj.ServerRule;
import com.evmetro.znj.Taps;

import java.time.Duration;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import server.StubServer;

@RunWith(RobolectricTestRunner.class)
public class SignTest {

  @Rule public ServerRule rule = new ServerRule();

  @Test public void signsInAfterTheAdOnceADay() {
    StubServer.Account user = rule.login("13900000020");
    user.info.put("balance", "1000.00");
    SignHomeActivity home = Robolectric.buildActivity(SignHomeActivity.class).setup().get();
    assertEquals("1000.00", home.userBalance.getText().toString());
    Taps.click(home.signButton);
    assertEquals(SignAdActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());

    SignAdActivity ad = Robolectric.buildActivity(SignAdActivity.class).setup().get();
    assertEquals(View.GONE, ad.signAdSignLayout.getVisibility());
    // Robolectric's paused looper holds delayed posts until the clock moves, so six seconds are
    // run to reach the reveal.
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
    assertEquals(View.VISIBLE, ad.signAdSignLayout.getVisibility());
    Taps.click(ad.signAdSignBtn);
    assertEquals("请先同意签到协议", ShadowToast.getTextOfLatestToast());
    ad.signCheckBox.setChecked(true);
    Taps.click(ad.signAdSignBtn);
    assertEquals("签到成功，获得¥0.50", ad.tv_sign_ad_done.getText().toString());
    // The reward goes into the server balance: 1000.00 plus 0.50 gives 1000.50.
    assertEquals("1000.50", user.info.get("balance"));

    SignAdActivity again = Robolectric.buildActivity(SignAdActivity.class).setup().get();
    // A second visit on the same day shows the done layout, and the home screen's sign button is
    // disabled.
    assertEquals(View.VISIBLE, again.signHasDoneLl.getVisibility());
    SignHomeActivity after = Robolectric.buildActivity(SignHomeActivity.class).setup().get();
    assertFalse(after.signButton.isEnabled());
    assertEquals("0.50", after.totalReward.getText().toString());
  }
}
