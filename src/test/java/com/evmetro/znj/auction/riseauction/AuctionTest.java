/*
 * Robolectric tests of the rising-price auction. One walks from the main screen through detail,
 * login, order, provider shop and bid list to an ended auction. The other checks the order
 * screen's price step. Both rely on ServerRule's StubServer for auction data and on trampoline
 * schedulers, so each tap's request is answered before the next assertion.
 */
package com.evmetro.znj.auction.riseauction;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.evmetro.znj.R;
import com.evmetro.znj.Screens;
import com.evmetro.znj.ServerRule;
import com.evmetro.znj.Taps;
import com.evmetro.znj.locallife.shop.map.LocationMapActivity;
import com.evmetro.znj.login.LoginActivity;
import com.evmetro.znj.main.MainActivity;
import com.evmetro.znj.main.MainActivityTest;
import com.evmetro.znj.util.NavigationUtil;
import com.evmetro.znj.util.RetrofitManager;
import com.evmetro.znj.zjfm.ZjTests;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AuctionTest {

  @Rule public ServerRule rule = new ServerRule();

  private static Intent auction(int id) {
    return new Intent().putExtra("intent_key_auction_id", id);
  }

  /**
   * Opens a fresh detail fragment the way the app does, so it loads the bids placed since the
   * previous one.
   */
  private static AuctionRiseDetailInfoFragment detail(MainActivity host, int id) {
    NavigationUtil.toAuctionRiseDetail(host, id);
    return Screens.shown(host);
  }

  private static String started(android.app.Activity activity) {
    return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
  }

  @Test public void showsTheAuctionAndItsBids() {
    MainActivity host = MainActivityTest.tap(R.id.main_auction);
    ZjTests.dialogRows(0);
    AuctionRiseDetailInfoFragment open = Screens.shown(host);
    assertEquals("青花瓷瓶", open.tv_introduce.getText().toString());
    assertTrue(open.tv_auction_end_time.getText().toString().startsWith("距结束 1天23:5"));
    Taps.click(open.tv_offer_price);
    // Before login the offer button starts LoginActivity. Only after rule.login does the second
    // offer button start the order screen.
    assertEquals(LoginActivity.class.getName(), started(host));
    rule.login("13900000040");
    Taps.click(open.tv_offer_price2);
    assertEquals(AuctionRiseOrderActivity.class.getName(), started(host));
    Taps.click(host.findViewById(R.id.rela_product_institution));
    Intent shop = shadowOf(host).getNextStartedActivity();
    // Robolectric records started activities without launching them, so the captured intent is
    // replayed into a real provider activity.
    AuctionRiseProviderActivity provider = Robolectric.buildActivity(AuctionRiseProviderActivity.class, shop).setup().get();
    assertEquals("智能家生活馆", provider.autionr_shop_name.getText().toString());
    Taps.click(provider.findViewById(R.id.scancodepay_order_call_ll));
    assertEquals("tel:02584000001", shadowOf(provider).getNextStartedActivity().getDataString());
    Taps.click(provider.findViewById(R.id.scancodepay_order_addr_ll));
    assertEquals(LocationMapActivity.class.getName(), started(provider));

    // Four bids of 1000, 1100, 1200 and 1300 go straight through the API as the logged-in user.
    // The next detail page then holds four bids: it shows three until ll_show_all_price expands
    // the list to all four.
    for (int price = 1000; price <= 1300; price += 100) {
      RetrofitManager.getInstance().getApiService().bidAuction(1, String.valueOf(price)).blockingFirst();
    }
    open = detail(host, 1);
    assertEquals(3, open.ll_all_offer_price.getChildCount());
    Taps.click(open.ll_show_all_price);
    assertEquals(4, open.ll_all_offer_price.getChildCount());

    // Auction 2 is expected to be over: the gone label shows, the offer button is hidden and the
    // timer reads the ended text.
    AuctionRiseDetailInfoFragment over = detail(host, 2);
    assertEquals(View.VISIBLE, over.tv_product_gone.getVisibility());
    assertEquals(View.GONE, over.tv_offer_price.getVisibility());
    assertEquals("已结束", over.tv_auction_end_time.getText().toString());
  }

  @Test public void bidsMustRiseByTheStep() {
    rule.login("13900000041");
    AuctionRiseOrderActivity order = Robolectric.buildActivity(AuctionRiseOrderActivity.class, auction(1)).setup().get();
    assertEquals("当前价 ¥1000", order.tv_current_price.getText().toString());
    Taps.click(order.findViewById(R.id.tv_submit_price));
    assertEquals("请输入正确的出价", ShadowToast.getTextOfLatestToast());
    // The quick-add button fills in current price plus one step, 1000 + 100 = 1100, which is
    // accepted and finishes the screen.
    Taps.click(order.fastAddItem);
    assertEquals("1100", order.et_user_price.getText().toString());
    Taps.click(order.findViewById(R.id.tv_submit_price));
    assertEquals("出价成功", ShadowToast.getTextOfLatestToast());
    assertTrue(order.isFinishing());

    order = Robolectric.buildActivity(AuctionRiseOrderActivity.class, auction(1)).setup().get();
    assertEquals("当前价 ¥1100", order.tv_current_price.getText().toString());
    // After the 1100 bid the minimum is 1100 + 100 = 1200, so 1150 is refused with a toast naming
    // 1200.
    order.et_user_price.setText("1150");
    Taps.click(order.findViewById(R.id.tv_submit_price));
    assertEquals("出价不能低于1200", ShadowToast.getTextOfLatestToast());
  }
}
