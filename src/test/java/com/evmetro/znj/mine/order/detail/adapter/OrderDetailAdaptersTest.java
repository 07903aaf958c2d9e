/*
 * Checks the list headers of PaySuccessActivity and of a physical order in
 * OrderDetailQRCodeActivity. It also calls two Kotlin extension checks directly on entities built
 * with Gson. header opens a screen through Screens.open, lays out its RecyclerView 480 wide and
 * returns row 0. It also keeps the activity, so next() can read the intent the last tap started.
 * Pay-success headers are built from the JSON in the intent extra; the order-detail header loads
 * order 6 from the StubServer.
 */
package com.evmetro.znj.mine.order.detail.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evmetro.znj.R;
import com.evmetro.znj.Screens;
import com.evmetro.znj.ServerRule;
import com.evmetro.znj.Taps;
import com.evmetro.znj.locallife.pay.PaySuccessActivity;
import com.evmetro.znj.locallife.pay.entity.ResponseOrderInfo;
import com.evmetro.znj.locallife.pay.entity.ResponseOrderInfoExtensionsKt;
import com.evmetro.znj.locallife.shop.ShopHomeActivity;
import com.evmetro.znj.mine.order.OrderData;
import com.evmetro.znj.mine.order.OrderDetailInfo;
import com.evmetro.znj.mine.order.OrderDetailInfoExtensionsKt;
import com.evmetro.znj.mine.order.detail.OrderDetailQRCodeActivity;
import com.evmetro.znj.mine.order.detail.OrderDetailQRCodeActivityTest;
import com.evmetro.znj.mine.order.list.OrderListActivity;
import com.evmetro.znj.mine.vouchers.SelectVouchersActivity;
import com.google.gson.Gson;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The headers of the pay-success page and of a physical order's detail. */
@RunWith(RobolectricTestRunner.class)
public class OrderDetailAdaptersTest {

  @Rule public ServerRule rule = new ServerRule();

  /**
   * Set by each header call, so after a new header, next() reads intents from the new screen only.
   */
  private Activity activity;

  /** The header of the screen's list. */
  private View header(Class<? extends Activity> screen, Intent intent) {
    activity = Screens.open(screen, intent);
    RecyclerView list = (RecyclerView) ((ViewGroup) activity.findViewById(android.R.id.content))
        .getChildAt(0);
    // An exact width of 480 gives the header a real size. The height spec 0 is UNSPECIFIED, and
    // laying out to 2000 high leaves room for row 0.
    list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), 0);
    list.layout(0, 0, 480, 2000);
    return list.getChildAt(0);
  }

  /** The pay-success page of the pay's answer. */
  private View paySuccess(String json) {
    return header(PaySuccessActivity.class, new Intent().putExtra("intent_key_json", json));
  }

  private static String text(View view, int id) {
    return ((TextView) view.findViewById(id)).getText().toString();
  }

  private String next() {
    return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
  }

  @Test public void couponHeaderShowsOneCardPerItemWithNumberedCodes() {
    // Two orders. The first has one item with two codes; the second has an item with no codes and
    // one with a single code. Only items with codes get a card, so there are two cards.
    View header = paySuccess("{orderInfoList:[{orderItemList:[{goodsName:'票A',goodsCardList:"
        + "[{cardSn:'1234567890'},{cardSn:'2'}]}]},{orderItemList:[{},{goodsCardList:[{cardSn:'3'}]}]}]}");
    ViewGroup cards = header.findViewById(R.id.flex_box_layout);
    assertEquals(2, cards.getChildCount());
    View first = cards.getChildAt(0);
    // The name is followed by the item's code count in brackets, here 2.
    assertEquals("票A (2张) ", text(first, R.id.item_vouchers_name));
    LinearLayout codes = first.findViewById(R.id.item_vouchers_flexboxlayout);
    // Ten digits are grouped in fours with spaces, and the last two stay together at the end.
    assertEquals("1234 5678 90", text(codes.getChildAt(0), R.id.item_select_vouchers_code));

    Taps.click(first.findViewById(R.id.img_qr));
    assertEquals(SelectVouchersActivity.class.getName(), next());
    // With two orders, the back-home container opens the order list; with one order, below, it
    // opens that order's detail with id 5.
    Taps.click(header.findViewById(R.id.query_order_goback_home_container));
    assertEquals(OrderListActivity.class.getName(), next());

    View one = paySuccess("{orderInfoList:[{orderId:5,orderItemList:[{}]}]}");
    Taps.click(one.findViewById(R.id.query_order_goback_home_container));
    assertEquals(5, shadowOf(activity).getNextStartedActivity().getIntExtra("intent_key_order_id", 0));
  }

  @Test public void couponHeaderShowsTicketOrders() throws Exception {
    // The format slot at the end lets the second case add credentials to the ticket part.
    String order = "{orderInfoList:[{orderId:3,type:20,orderItemList:[{goodsName:'园',goodsCardList:[{cardSn:'',status:0}]}],"
        + "gdmmZhiyoubaoOrder:{zhiyoubaoNum:5,zhiyoubaoAssistCheckNo:'Z1,Z2',zhiyoubaoOccDate:'2024-05-01',"
        + "zhiyoubaoShortUrl:'https://t.example/z'%s}}]}";
    View card = ((ViewGroup) paySuccess(String.format(order, "")).findViewById(R.id.flex_box_layout)).getChildAt(0);
    // For a ticket order, the count comes from the ticket's own number, 5, not from the one card.
    assertEquals("园 (5张) ", text(card, R.id.item_vouchers_name));
    // Here the date line is labelled as the use date.
    assertEquals("使用日期：2024-05-01", text(card, R.id.item_vouchers_end_time));
    LinearLayout codes = card.findViewById(R.id.item_vouchers_flexboxlayout);
    // Codes come from splitting the ticket's check numbers, so the second is Z2.
    assertEquals("Z2", text(codes.getChildAt(1), R.id.item_select_vouchers_code));
    Taps.click(card.findViewById(R.id.img_qr));
    assertEquals("https://t.example/z", OrderDetailQRCodeActivityTest.scanQrCode());

    // With credentials and no check numbers, the QR button hides and a placeholder text takes the
    // place of the codes.
    card = ((ViewGroup) paySuccess(String.format(order, ",zhiyoubaoCredentialsJson:'{}'")
        .replace("'Z1,Z2'", "null")).findViewById(R.id.flex_box_layout)).getChildAt(0);
    assertEquals(View.GONE, card.findViewById(R.id.img_qr).getVisibility());
    assertEquals("券码生成中", text(((ViewGroup) card.findViewById(R.id.item_vouchers_flexboxlayout)).getChildAt(0),
        R.id.item_select_vouchers_code));
  }

  @Test public void ticketChecksReadOrdersWithoutTheirOrderLists() {
    Gson gson = new Gson();
    // A null orderInfoList is handled without failing and gives false.
    assertFalse(ResponseOrderInfoExtensionsKt.isShowViewOrderAndContinueButton(
        gson.fromJson("{type:1,orderInfoList:null}", ResponseOrderInfo.class)));
    // Type 16 counts as a normal third-party ticket.
    assertTrue(OrderDetailInfoExtensionsKt.isThirdTicket4Normal(gson.fromJson("{type:16}", OrderDetailInfo.class)));
  }

  @Test public void paySuccessAndPhysicalOrderHeaders() {
    // Order 6 is seeded directly with a pay time, a fee of 20, shop id 4, a consignee, a logistics
    // fee of 5 and a pay category.
    OrderData.put(rule.server, rule.login("13900000071"), "{orderId:6,payTime:1,realFee:'20',"
        + "supplierId:4,consignee:'张三',logisticsFee:'5',payCategory:'wechat',orderItemList:[{goodsType:1}]}");
    // The pay-success JSON holds only the order id and goods type, yet the header shows the amount
    // and consignee, which come from order 6 on the server.
    View paid = paySuccess("{orderInfoList:[{orderId:6,orderItemList:[{goodsType:1}]}]}");
    assertEquals("实付款：¥20", text(paid, R.id.pay_success_buyer_pay_amount));
    assertEquals("张三", text(paid, R.id.pay_success_recipient));
    Taps.click(paid.findViewById(R.id.query_order));
    assertEquals(OrderDetailQRCodeActivity.class.getName(), next());

    View physical = header(OrderDetailQRCodeActivity.class,
        new Intent().putExtra("intent_key_order_id", 6));
    // With a payTime set, the order shows as paid.
    assertEquals("已支付", text(physical, R.id.pay_status));
    assertEquals("运费：¥5", text(physical, R.id.order_logistics_fee));
    assertEquals("微信支付", text(physical, R.id.order_detail_pay_category));
    // The shop title opens ShopHomeActivity with supplierId 4 as the shop id.
    Taps.click(physical.findViewById(R.id.rel_shop_title));
    Intent shop = shadowOf(activity).getNextStartedActivity();
    assertEquals(ShopHomeActivity.class.getName(), shop.getComponent().getClassName());
    assertEquals(4, shop.getIntExtra("intent_key_shop_id", 0));
  }
}
