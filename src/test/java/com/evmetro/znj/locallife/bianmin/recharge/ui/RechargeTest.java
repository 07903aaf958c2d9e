/*
 * Exercises the utility-payment screens against the stub server: a phone top-up paid from the
 * balance or through WeChat, a water account added under a newly created group, and a bill that is
 * paid or explained. Each test signs in through ServerRule first and then edits the returned
 * account's info map, such as its balance, to steer the server's answers. bill() bypasses the UI
 * and registers an account through the API service, then opens the pay screen on it, so the pay
 * test starts straight from the server's bill state.
 */
package com.evmetro.znj.locallife.bianmin.recharge.ui;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.evmetro.znj.ServerRule;
import com.evmetro.znj.Taps;
import com.evmetro.znj.util.RetrofitManager;

import java.util.List;
import java.util.Map;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import server.StubServer;

@RunWith(RobolectricTestRunner.class)
public class RechargeTest {

  @Rule public ServerRule rule = new ServerRule();

  private WaterRechargePayActivity bill(int type, String account) {
    // The account is registered through the API service, and the test blocks on the first response
    // so the new accountId exists before the pay screen is built with it.
    int id = RetrofitManager.getInstance().getApiService().addRechargeAccount(type, account, "我家")
        .blockingFirst().getData().accountId;
    Intent intent = new Intent().putExtra("intent_key_account_id", id);
    return Robolectric.buildActivity(WaterRechargePayActivity.class, intent).setup().get();
  }

  private static String toast() {
    // Returns the text of the latest toast Robolectric recorded.
    return ShadowToast.getTextOfLatestToast();
  }

  @Test public void topsUpAPhoneFromTheBalanceOrByWechat() {
    StubServer.Account user = rule.login("13900000030");
    MobileRechargeActivity activity = Robolectric.buildActivity(MobileRechargeActivity.class).setup().get();
    // Paying before an amount is picked only shows a prompt.
    Taps.click(activity.findViewById(com.evmetro.znj.R.id.chongzhi_huafei_pay));
    assertEquals("请选择充值金额", toast());
    // The first amount option sells for 9.80.
    Taps.click(activity.mHuafeiContainer.getChildAt(0));
    assertEquals("售价 ¥9.80", activity.mTvSale.getText().toString());
    // Child 1 of the pay options pays from the balance, and with the new account's empty balance
    // the payment is refused.
    activity.mPayOptions.check(activity.mPayOptions.getChildAt(1).getId());
    activity.doPay();
    assertEquals("余额不足", toast());

    // A change to the stub record takes effect on the next request: from 20.00, paying 9.80 leaves
    // the 10.20 checked below, and the seven-digit number is rejected before any charge.
    user.info.put("balance", "20.00");
    activity.mPhoneNumber.setText("1390000");
    activity.doPay();
    assertEquals("手机号格式错误", toast());
    activity.mPhoneNumber.setText("13900000039");
    activity.doPay();
    assertEquals("支付成功", toast());
    // The server keeps top-ups in the account's mobileRecharges list, and the first entry carries
    // the number that was paid for.
    assertEquals("13900000039", ((List<Map<?, ?>>) user.info.get("mobileRecharges")).get(0).get("phone"));
    assertEquals("可用余额 ¥10.20", activity.mAvailableBalanceTv.getText().toString());

    Taps.click(activity.mHuafeiContainer.getChildAt(1));
    // Child 0 goes through WeChat instead, which here reports back unpaid in the wx_message extra
    // of the screen started next.
    activity.mPayOptions.check(activity.mPayOptions.getChildAt(0).getId());
    activity.doPay();
    assertEquals("未支付", shadowOf(activity).getNextStartedActivity().getStringExtra("wx_message"));
  }

  @Test public void addsAnAccountInAChosenGroup() {
    rule.login("13900000031");
    WaterRechargeActivity activity = Robolectric.buildActivity(WaterRechargeActivity.class).setup().get();
    // A new account has no water accounts, so the empty-state container is shown; the next button
    // checks the account number first, then the group.
    assertEquals(View.VISIBLE, activity.mNoAccountContainer.getVisibility());
    Taps.click(activity.mNext);
    assertEquals("请输入户号", toast());
    activity.mEditText.setText("10001");
    Taps.click(activity.mNext);
    assertEquals("选择分组", toast());

    // The group picker is driven as its own activity, and its result intent is fed back to the
    // recharge screen further down.
    WaterRechargeGroupChooseActivity groups = Robolectric.buildActivity(WaterRechargeGroupChooseActivity.class).setup().get();
    Taps.click(groups.findViewById(com.evmetro.znj.R.id.bianmin_group_add));
    AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
    ((EditText) ((ViewGroup) dialog.findViewById(android.support.v7.appcompat.R.id.custom)).getChildAt(0)).setText("公司");
    Taps.click(dialog.getButton(AlertDialog.BUTTON_POSITIVE));
    // Adding one group gives four rows; the list is laid out so the fourth row exists as a child,
    // and tapping it returns the group name as the picker's result.
    assertEquals(4, groups.mGroupBox.getAdapter().getItemCount());
    groups.mGroupBox.layout(0, 0, 480, 800);
    Taps.click(groups.mGroupBox.getChildAt(3));
    assertEquals("公司", shadowOf(groups).getResultIntent().getStringExtra("intent_key_string"));

    Taps.click(activity.findViewById(com.evmetro.znj.R.id.bianmin_water_recharge_group_box_no_account));
    Intent choose = shadowOf(activity).getNextStartedActivityForResult().intent;
    // Replays the picker's result into the recharge screen as the answer to the request it just
    // started, so the chosen group is set without opening the picker again.
    shadowOf(activity).receiveResult(choose, Activity.RESULT_OK, shadowOf(groups).getResultIntent());
    // With both an account number and a group, next registers the account and opens the pay
    // screen, and the recharge screen switches from its empty state to a list with one account.
    Taps.click(activity.mNext);
    assertEquals(WaterRechargePayActivity.class.getName(),
        shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    assertEquals(View.VISIBLE, activity.mPullToRefreshNestedScrollView.getVisibility());
    assertEquals(1, activity.mAccountListView.getAdapter().getItemCount());
  }

  @Test public void paysABillOrTellsWhyNot() {
    // A balance of 100.00 covers the 56.30 bill.
    rule.login("13900000032").info.put("balance", "100.00");
    WaterRechargePayActivity activity = bill(0, "10001");
    assertEquals(View.VISIBLE, activity.mReadyToPay.getVisibility());
    assertEquals("应缴金额 ¥56.30", activity.mPayNum.getText().toString());
    activity.mPayOptions.check(activity.mPayOptions.getChildAt(1).getId());
    Taps.click(activity.findViewById(com.evmetro.znj.R.id.water_recharge_pay_now));
    assertEquals("支付成功", toast());
    // After paying, the same screen switches to its nothing-to-pay state.
    assertEquals(View.VISIBLE, activity.mNoPay.getVisibility());

    // The other accounts draw the server's other answers: an unknown number shows the no-account
    // view, and a type 2 account shows the no-service view.
    assertEquals(View.VISIBLE, bill(0, "99999").mNoAccount.getVisibility());
    assertEquals(View.VISIBLE, bill(2, "30001").mNoService.getVisibility());
  }
}
