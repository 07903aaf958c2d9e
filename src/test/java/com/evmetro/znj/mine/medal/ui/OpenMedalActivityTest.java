/*
 * Checks OpenMedalActivity paying for a medal from the balance stored on the StubServer account.
 * The balance and level are seeded before launch, and the silver option starts selected. A gold
 * choice priced above the balance is refused with a toast and the screen stays. Paying for silver
 * lowers the balance, raises the level and finishes the activity.
 */
package com.evmetro.znj.mine.medal.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.evmetro.znj.R;
import com.evmetro.znj.ServerRule;
import com.evmetro.znj.Taps;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import server.StubServer;

@RunWith(RobolectricTestRunner.class)
public class OpenMedalActivityTest {

  @Rule public ServerRule rule = new ServerRule();

  @Test public void theChosenMedalIsPaidFromTheBalance() {
    StubServer.Account me = rule.login("13900000031");
    me.info.put("balance", "60");
    me.info.put("level", 1);
    OpenMedalActivity activity = Robolectric.buildActivity(OpenMedalActivity.class).setup().get();
    assertEquals("可用余额：60元", activity.mAvailableBalanceTv.getText().toString());
    assertEquals(View.VISIBLE, activity.mDefaultMask.getVisibility());
    // Silver is the default selection on open.
    assertTrue(activity.mContainerSilver.isSelected());

    Taps.click(activity.mContainerGold);
    assertEquals("¥100", activity.price.getText().toString());
    // Gold costs 100 against a balance of 60, so pay is refused and the activity stays open.
    Taps.click(activity.findViewById(R.id.my_medal_pay));
    assertEquals("余额不足", ShadowToast.getTextOfLatestToast());
    assertFalse(activity.isFinishing());

    Taps.click(activity.mContainerSilver);
    Taps.click(activity.findViewById(R.id.my_medal_pay));
    // Paying for silver takes the balance from 60 to 10, so silver costs 50 here, and the level
    // goes from 1 to 2.
    assertEquals(2, me.info.get("level"));
    assertEquals("10", me.info.get("balance"));
    assertTrue(activity.isFinishing());
  }
}
