/*
 * Drives the balance recharge screen against the stub server. A logged-in account sees its masked
 * phone, picks the second amount option and submits, and the server records the order. A payment
 * result screen is then built from the intent that submit started, and it must report the payment
 * as unpaid.
 */
package com.evmetro.znj.mine.recharge;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.evmetro.znj.Screens;
import com.evmetro.znj.ServerRule;
import com.evmetro.znj.Taps;
import com.zenrenix.zsxn.activity.wxapi.WXPayEntryActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.Map;

import server.StubServer;

@RunWith(RobolectricTestRunner.class)
public class BalanceRechargeActivityTest {

  @Rule public ServerRule rule = new ServerRule();

  @Test public void aChosenAmountIsOrderedAndPaidByWechatWhichAnswersUnpaid() {
    StubServer.Account account = rule.login("13900000071");
    BalanceRechargeActivity activity = Screens.open(BalanceRechargeActivity.class, new Intent());
    assertEquals("139****0071", activity.mNickName.getText().toString());
    activity.mAmountOptionsLayout.getChildAt(1).performClick();
    assertEquals("¥100.00", activity.mRechargeAmount.getText().toString());
    Taps.click(activity.mSubmitButton);
    // The amount is compared as the string "100" from the first entry of the account's recharges
    // list, which is the order just placed.
    assertEquals("100", ((List<Map<?, ?>>) account.info.get("recharges")).get(0).get("amount"));
    // The result screen is built from the exact intent the recharge screen started, so the unpaid
    // toast comes from the data that submit put into that intent.
    Robolectric.buildActivity(WXPayEntryActivity.class, shadowOf(activity).getNextStartedActivity())
        .create();
    assertEquals("未支付", ShadowToast.getTextOfLatestToast());
  }
}
