/*
 * Walks the balance screen's refund flow against a stub account holding 100. The first refund tap
 * is sent to real-name verification. Once the account has a real name, refund fragments open in
 * the activity's content view, where an over-large amount, the fee and an unticked agreement are
 * checked before an SMS code completes the refund. The helpers always idle the main looper and
 * then read the fragment in android.R.id.content, so each tap sees the fragment the previous tap
 * opened.
 */
package com.evmetro.znj.mine.balance;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.widget.TextView;

import com.evmetro.znj.R;
import com.evmetro.znj.Screens;
import com.evmetro.znj.ServerRule;
import com.evmetro.znj.Taps;
import com.evmetro.znj.mine.recharge.BalanceRechargeActivity;
import com.evmetro.znj.mine.settings.authentication.ui.RealNameAuthenticationActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import server.StubServer;

@RunWith(RobolectricTestRunner.class)
public class UserBalanceActivityTest {

  @Rule public ServerRule rule = new ServerRule();

  private UserBalanceActivity activity;

  /**
   * Returns null when no fragment sits in the content view; the asserts below use this to show the
   * flow has closed.
   */
  private Fragment shown() {
    shadowOf(Looper.getMainLooper()).idle();
    return activity.getSupportFragmentManager().findFragmentById(android.R.id.content);
  }

  /**
   * findViewById infers TextView from the return type, so an id of another view type fails with a
   * cast error.
   */
  private TextView view(int id) {
    return shown().getView().findViewById(id);
  }

  private void tap(int id) {
    Taps.click(shown().getView().findViewById(id));
  }


  @Test public void aRefundNeedsARealNameThenItsCodeMovesTheAmountOut() {
    StubServer.Account account = rule.login("13900000083");
    account.info.put("balance", "100");
    activity = Screens.open(UserBalanceActivity.class, new Intent());
    // The first tap masks the total and the second shows it again.
    Taps.click(activity.mShowOrHide);
    assertEquals("总金额：****", activity.mTotalAmount.getText().toString());
    Taps.click(activity.mShowOrHide);
    Taps.click(activity.findViewById(R.id.balance_recharge));
    assertEquals(BalanceRechargeActivity.class.getName(), Screens.next(activity));
    Taps.click(activity.findViewById(R.id.balance_refund));
    shown();
    // shown() runs the looper first, so the real-name activity has been started before the intent
    // is read.
    Intent next = shadowOf(activity).getNextStartedActivity();
    assertEquals(RealNameAuthenticationActivity.class.getName(),
        next.getComponent().getClassName());
    assertTrue(next.getBooleanExtra("key_from_refund", false));
    assertNull(shown());

    account.info.put("realName", "张三");
    Taps.click(activity.findViewById(R.id.balance_refund));
    // The card line ends with the account's uid as its tail number.
    assertEquals("中国银行（尾号" + account.uid + "）", view(R.id.refund_bank_card_layout).getText().toString());

    // 200 is more than the balance of 100, so the next step is refused.
    view(R.id.refund_amount).setText("200");
    tap(R.id.refund_next_button);
    assertEquals(activity.getString(R.string.refund_amount_over),
        ShadowToast.getTextOfLatestToast());
    view(R.id.refund_amount).setText("10");
    tap(R.id.refund_way);
    Taps.click(ShadowDialog.getLatestDialog().findViewById(R.id.radio_button_normal));
    // Refunding 10 the normal way costs a fee of 0.05.
    assertEquals("¥0.05", view(R.id.refund_poundage_fee).getText().toString());
    tap(R.id.refund_next_button);
    assertEquals(activity.getString(R.string.refund_protocol_unchecked),
        ShadowToast.getTextOfLatestToast());
    tap(R.id.refund_checkbox);
    tap(R.id.refund_next_button);

    tap(R.id.confirm_refund_reobtain);
    view(R.id.confirm_refund_sms_verify_code).setText(rule.server.code("13900000083", "refund"));
    tap(R.id.confirm_refund_next);
    // The whole 10 leaves the balance (100 − 10 = 90), while the refund in progress shows 10 −
    // 0.05 = 9.95.
    assertEquals("90", account.info.get("balance"));
    assertNull(shown());
    assertEquals("退款中：9.95", activity.mFreezeAmount.getText().toString());
  }
}
