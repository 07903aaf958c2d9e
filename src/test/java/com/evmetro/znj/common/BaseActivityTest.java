/*
 * Tests how BaseActivity turns failed requests into screen states, using the order QR-code
 * screen's own requests to StubServer. A login failure starts LoginActivity. An unlisted code
 * toasts the server's message and shows EMPTY. A code of 200 shows EMPTY with no toast. An
 * unreachable host shows OFFLINE. The last test checks that MainActivity records a start event
 * and, on pause, an end event in JAnalyticsManager.
 */
package com.evmetro.znj.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.evmetro.lib.http.exception.ServerException;
import com.evmetro.lib.widget.state.StatefulLayout;
import com.evmetro.znj.R;
import com.evmetro.znj.ServerRule;
import com.evmetro.znj.login.LoginActivity;
import com.evmetro.znj.main.MainActivity;
import com.evmetro.znj.mine.order.detail.OrderDetailQRCodeActivity;
import com.evmetro.znj.util.RetrofitManager;
import com.njgdmm.lib.janalytics.JAnalyticsManager;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/** BaseActivity's request error mapping, through the order detail screen's real requests. */
@RunWith(RobolectricTestRunner.class)
public class BaseActivityTest {

  @Rule public ServerRule rule = new ServerRule();

  private OrderDetailQRCodeActivity openOrder(int orderId) {
    Intent intent = new Intent().putExtra("intent_key_order_id", orderId);
    return Robolectric.buildActivity(OrderDetailQRCodeActivity.class, intent).setup().get();
  }

  private static StatefulLayout state(OrderDetailQRCodeActivity activity) {
    return activity.findViewById(R.id.state_full_layout);
  }

  @Test public void loginCodeOpensLogin() {
    // No login was made, so the order request is expected to be refused with the code that opens
    // LoginActivity.
    OrderDetailQRCodeActivity activity = openOrder(1);
    Intent next = shadowOf(activity).getNextStartedActivity();
    assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
  }

  @Test public void unlistedCodeShowsItsMessageAndTheEmptyView() {
    rule.login("13900000001");
    OrderDetailQRCodeActivity activity = openOrder(404);
    assertEquals("订单不存在", ShadowToast.getTextOfLatestToast());
    assertEquals(StatefulLayout.State.EMPTY, state(activity).getState());
  }

  @Test public void code200ShowsTheEmptyView() {
    rule.login("13900000002");
    OrderDetailQRCodeActivity activity = openOrder(404);
    // Toasts are cleared first so that the count below reflects only the callback: code 200 with
    // an empty message must show none.
    ShadowToast.reset();
    activity.showErrorCallback(new ServerException(200, "", null));
    assertEquals(StatefulLayout.State.EMPTY, state(activity).getState());
    assertEquals(0, ShadowToast.shownToastCount());
  }

  @Test public void unknownHostShowsOffline() {
    // Overrides the property ServerRule set, and after() still clears it. Names under .invalid
    // never resolve, so the request fails as an unknown host.
    System.setProperty(RetrofitManager.SERVER_PROPERTY, "http://no-such-host.invalid/");
    OrderDetailQRCodeActivity activity = openOrder(1);
    assertEquals(StatefulLayout.State.OFFLINE, state(activity).getState());
  }

  @Test public void mainOpensAndReportsItsPage() {
    ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
    main.pause();
    String name = MainActivity.class.getCanonicalName();
    assertTrue(JAnalyticsManager.events().contains("start " + name));
    // The end event must be the latest one recorded, so it is the pause that writes it.
    assertEquals("end " + name, JAnalyticsManager.events().get(JAnalyticsManager.events().size() - 1));
  }
}
