/*
 * Checks that the MMPay stub's results come back through the app's wxapi activities. A pay or
 * share call stores the callback and starts an answer activity. The test takes that Intent from
 * the shadow application and builds the activity itself. The activity reads the code and message,
 * calls the stored callback and finishes. Each result is recorded as the code followed by the
 * message.
 */
package com.zenrenix.zsxn.activity.wxapi;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import com.njgdmm.lib.mmpay.MMPay;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** WeChat's results, handed by the wxapi activities to MMPay's pay callback and share listener. */
@RunWith(RobolectricTestRunner.class)
public class WXEntryActivityTest {

  private final List<String> results = new ArrayList<>();

  private static Intent answer() {
    Application app = RuntimeEnvironment.getApplication();
    // Robolectric does not launch activities by itself. This pops the Intent that the last MMPay
    // call started, so each call must be followed by exactly one answer().
    return shadowOf(app).getNextStartedActivity();
  }

  @Test public void payResultsReachThePayCallback() {
    Application app = RuntimeEnvironment.getApplication();
    MMPay.wechatPay(app, "ZNJ1", (code, message) -> results.add(code + message));
    Robolectric.buildActivity(WXPayEntryActivity.class, answer()).setup();
    // Applies to the next payment only, because wechatPay resets it to cancel after use. The first
    // payment therefore answers -2 and the second answers 0.
    MMPay.setNextPayResult(MMPay.CODE_SUCCESS);
    MMPay.wechatPay(app, "ZNJ2", (code, message) -> results.add(code + message));
    Robolectric.buildActivity(WXPayEntryActivity.class, answer()).setup();
    assertEquals("[-2未支付, 0支付成功]", results.toString());
  }

  @Test public void shareResultsReachTheShareListener() {
    MMPay.shareToWechat(RuntimeEnvironment.getApplication(), "门票", "https://example.com/1",
        MMPay.SCENE_SESSION, (code, message) -> results.add(code + message));
    Intent intent = answer();
    // Confirms that a share answers through WXEntryActivity and not the pay activity before the
    // activity is built.
    assertEquals(WXEntryActivity.class.getName(), intent.getComponent().getClassName());
    Robolectric.buildActivity(WXEntryActivity.class, intent).setup();
    assertEquals("[-2未分享]", results.toString());
  }
}
