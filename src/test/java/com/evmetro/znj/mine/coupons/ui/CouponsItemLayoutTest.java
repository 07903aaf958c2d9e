package com.evmetro.znj.mine.coupons.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.evmetro.znj.R;
import com.evmetro.znj.ServerRule;
import com.evmetro.znj.Taps;
import com.evmetro.znj.mine.order.detail.WaitingPaymentActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CouponsItemLayoutTest {

  @Rule public ServerRule rule = new ServerRule();

  @Test public void obtainsACouponOnce() {
    rule.login("13900000051");
    WaitingPaymentActivity screen = Robolectric.buildActivity(WaitingPaymentActivity.class).setup().get();
    ViewGroup content = screen.findViewById(android.R.id.content);
    CouponsItemLayout first = (CouponsItemLayout) LayoutInflater.from(screen)
        .inflate(R.layout.item_coupons, content, false);
    content.addView(first);
    first.setCouponId(12);
    Taps.click(first.findViewById(R.id.item_coupons_obtain));
    assertFalse(first.findViewById(R.id.item_coupons_obtain).isEnabled());
    assertEquals("[12]", rule.server.account("13900000051").info.get("coupons").toString());
  }
}
