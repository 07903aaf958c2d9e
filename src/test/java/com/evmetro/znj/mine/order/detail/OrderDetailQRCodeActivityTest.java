/*
 * Opens OrderDetailQRCodeActivity on orders seeded through OrderData and checks how each goods row
 * shows its codes and which actions it offers: QR, return, comment and following a return. goods()
 * rebuilds the activity on every call, so a test can change the seeded order map and call it again
 * to see the new state. It also stores the new activity in the field that later intent checks
 * read. scanQrCode decodes the latest dialog's image with ZXing and is shared with the pay-success
 * tests. The last test covers WaitingPaymentActivity's two buttons.
 */
package com.evmetro.znj.mine.order.detail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evmetro.znj.R;
import com.evmetro.znj.ServerRule;
import com.evmetro.znj.Taps;
import com.evmetro.znj.main.MainActivity;
import com.evmetro.znj.mine.order.OrderData;
import com.evmetro.znj.mine.order.OrderItem;
import com.evmetro.znj.mine.returngoods.ReGoodsDetailActivity;
import com.evmetro.znj.mine.returngoods.ReGoodsUnsendActivity;
import com.evmetro.znj.mine.returngoods.ReturnGoodsActivity;
import com.evmetro.znj.mine.returngoods.VirtualFragment;
import com.evmetro.znj.mine.vouchers.VouchersItem;
import com.evmetro.znj.util.RetrofitManager;
import com.google.gson.Gson;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import server.StubServer;

/** The order detail's goods, through which the rules of OrderDetailInfoExtensions run. */
@SuppressWarnings("unchecked")
@RunWith(RobolectricTestRunner.class)
public class OrderDetailQRCodeActivityTest {

  @Rule public ServerRule rule = new ServerRule();

  /**
   * Replaced on each goods() call; intent checks read from the activity built last.
   */
  private OrderDetailQRCodeActivity activity;

  private View goods() {
    // Order 7 is the id the five-argument OrderData.put always gives.
    activity = Robolectric.buildActivity(OrderDetailQRCodeActivity.class,
        new Intent().putExtra("intent_key_order_id", 7)).setup().get();
    // Returns the first goods row, index 0 under order_detail_goods.
    return ((LinearLayout) activity.findViewById(R.id.order_detail_goods)).getChildAt(0);
  }

  private static String code(View goods, int index) {
    LinearLayout codes = goods.findViewById(R.id.item_vouchers_flexboxlayout);
    // The index counts shown code rows, each rendered as a number, the code and its state.
    return ((TextView) codes.getChildAt(index)).getText().toString();
  }

  private static int shown(View goods, int id) {
    return goods.findViewById(id).getVisibility();
  }

  /** The latest dialog's QR code, read back. */
  public static String scanQrCode() throws Exception {
    // Only the most recent dialog is read, so the QR tap must come right before this call.
    ImageView image = ShadowDialog.getLatestDialog().findViewById(R.id.dialog_qr_code);
    Bitmap bitmap = ((BitmapDrawable) image.getDrawable()).getBitmap();
    int w = bitmap.getWidth();
    // A w by w square is read, matching a square QR image.
    int[] pixels = new int[w * w];
    bitmap.getPixels(pixels, 0, w, 0, 0, w, w);
    // PURE_BARCODE tells the reader the image holds only an upright, unbordered code, so it skips
    // searching for one.
    return new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(
        w, w, pixels))), Collections.singletonMap(DecodeHintType.PURE_BARCODE, true)).getText();
  }

  @Test public void showsCodesWithTheirQrButtonAndReturn() {
    OrderData.put(rule.server, rule.login("13900000021"), 0, OrderData.ITEM, "null");
    View goods = goods();
    // Code B is spent, status 1, and is listed second.
    assertEquals("2. B 已使用", code(goods, 1));
    // The return-status line stays hidden while no return is under way.
    assertEquals(View.GONE, shown(goods, R.id.order_detail_return_status));
    Taps.click(goods.findViewById(R.id.img_qr));
    Intent select = shadowOf(activity).getNextStartedActivity();
    // Only the two usable codes, A and C with status 0, go to the code selector; spent B and void
    // D are left out.
    assertEquals(2, ((VouchersItem) select.getParcelableExtra("intent_key_object")).getGoodsCardList().size());
    Taps.click(goods.findViewById(R.id.order_detail_return));
    Intent back = shadowOf(activity).getNextStartedActivity();
    // The return action carries the order item itself, whose goodsId is 3.
    assertEquals(3, ((OrderItem) back.getParcelableExtra("intent_key_order_item")).getGoodsId());
    Taps.click(goods.findViewById(R.id.order_detail_comment));
    assertEquals(3, shadowOf(activity).getNextStartedActivity().getIntExtra("intent_key_goods_id", 0));
  }

  @Test public void physicalGoodsNotSentAreReturnedWhole() {
    // Physical goods, goodsType 1, with two units and no code list.
    OrderData.put(rule.server, rule.login("13900000026"), 0, "{goodsId:3,num:2,goodsType:1,canBackgoods:1}", "null");
    activity = Robolectric.buildActivity(OrderDetailQRCodeActivity.class,
        new Intent().putExtra("intent_key_order_id", 7)).setup().get();
    RecyclerView list = (RecyclerView) ((ViewGroup) activity.findViewById(android.R.id.content))
        .getChildAt(0);
    // The RecyclerView is measured and laid out by hand so its rows exist as children. Row 1 is
    // the first goods row.
    list.measure(0, 0);
    list.layout(0, 0, 480, 4000);
    Taps.click(list.getChildAt(1).findViewById(R.id.order_detail_return));
    ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 0, 0);
    assertEquals(ReGoodsUnsendActivity.class.getName(),
        shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
  }

  @Test public void aPaidOrderNamesItsShopAndItsGoodsOpenTheirReturnForm() {
    StubServer.Account me = rule.login("13900000026");
    me.info.put("balance", "100");
    // The order is created through the app's Retrofit API service against the StubServer. It is
    // paid from a balance of 100 with a pay code the server issues for this phone, and
    // blockingFirst waits for the reply.
    int id = RetrofitManager.getInstance().getApiService().createOrder(Map.of("goodsId", "1",
        "payCategory", "balance", "code", rule.server.issueCode(me.phone, "pay")))
        .blockingFirst().getData().getOrderInfoList().get(0).getOrderId();
    activity = Robolectric.buildActivity(OrderDetailQRCodeActivity.class,
        new Intent().putExtra("intent_key_order_id", id)).setup().get();
    Taps.click(activity.findViewById(R.id.detail_supplier_connect_supplier));
    // The connect-supplier action dials the shop's phone number.
    assertEquals("tel:02584000003", shadowOf(activity).getNextStartedActivity().getDataString());
    Taps.click(activity.findViewById(R.id.order_detail_goods).findViewById(R.id.order_detail_return));
    // The started intent is replayed into ReturnGoodsActivity to see which form it picks; for
    // these goods it is VirtualFragment.
    ReturnGoodsActivity back = Robolectric.buildActivity(ReturnGoodsActivity.class,
        shadowOf(activity).getNextStartedActivity()).setup().get();
    assertTrue(back.getSupportFragmentManager().findFragmentByTag("returngoods_frament_tag")
        instanceof VirtualFragment);
  }

  @Test public void ticketOrdersSplitTheirCodesAndFollowTheTicket() throws Exception {
    // Type 16 is a ticket order. Its one card has an empty cardSn, so the codes come from the
    // ticket's comma-separated check numbers, split into T1 and T2.
    Map<String, Object> order = OrderData.put(rule.server, rule.login("13900000023"), 16,
        "{goodsId:5,canBackgoods:1,goodsCardList:[{cardSn:'',status:0}]}",
        "{zhiyoubaoStatus:1,zhiyoubaoAssistCheckNo:'T1,T2',zhiyoubaoOccDate:'2024-05-01',"
            + "zhiyoubaoShortUrl:'https://t.example/q1'}");
    View goods = goods();
    assertEquals("1. T1 可使用", code(goods, 0));
    // The end-time line shows the ticket's occurrence date.
    assertEquals("有效期至：2024-05-01", ((TextView) goods.findViewById(R.id.item_vouchers_end_time)).getText().toString());
    assertEquals(View.VISIBLE, shown(goods, R.id.order_detail_return));
    Taps.click(goods.findViewById(R.id.img_qr));
    // The QR dialog encodes the ticket's short URL.
    assertEquals("https://t.example/q1", scanQrCode());

    // Credentials hide the QR button; a checked ticket is spent and can't be returned.
    Map<String, Object> ticket = (Map<String, Object>) order.get("gdmmZhiyoubaoOrder");
    // The map is changed in place, and the next goods() call reloads the order from the server and
    // sees the change.
    ticket.put("zhiyoubaoCredentialsJson", "{}");
    ticket.put("zhiyoubaoAlreadyCheckNum", 1);
    goods = goods();
    // One checked ticket marks the first code used, and a return is no longer offered.
    assertEquals("1. T1 已使用", code(goods, 0));
    assertEquals(View.GONE, shown(goods, R.id.img_qr));
    assertEquals(View.GONE, shown(goods, R.id.order_detail_return));
    // With both counts at 1, the code shows as returned rather than used.
    ticket.put("zhiyoubaoReturnNum", 1);
    assertEquals("1. T1 已退货", code(goods(), 0));
  }

  @Test public void returnEligibilityOfPlainGoods() {
    // canBackgoods 0 hides the return action even while codes A and C are usable.
    Map<String, Object> order = OrderData.put(rule.server, rule.login("13900000024"), 0,
        OrderData.ITEM.replace("canBackgoods:1", "canBackgoods:0"), "null");
    assertEquals(View.GONE, shown(goods(), R.id.order_detail_return));
    // Only a void code left: it may be returned only when expired codes may.
    Map<String, Object> item = OrderData.item(order);
    item.put("canBackgoods", 1);
    // Leaves only void code D, status 2.
    item.put("goodsCardList", new Gson().fromJson("[{cardSn:'D',status:2}]", List.class));
    assertEquals(View.GONE, shown(goods(), R.id.order_detail_return));
    // canExpireback 1 lets the void code be returned, so the action shows.
    item.put("canExpireback", 1);
    assertEquals(View.VISIBLE, shown(goods(), R.id.order_detail_return));
  }

  @Test public void anUnpaidOrderShowsItsPayMethodAndNoEndDate() {
    // An order with an empty code list, given a balance pay category after seeding.
    OrderData.put(rule.server, rule.login("13900000027"), 0, "{goodsId:3,num:1,goodsCardList:[]}", "null")
        .put("payCategory", "balance");
    View goods = goods();
    assertEquals("支付方式：余额支付",
        ((TextView) activity.findViewById(R.id.order_detail_pay_category)).getText().toString());
    // With no codes, no end-time line is shown.
    assertEquals(View.GONE, shown(goods, R.id.item_vouchers_end_time));
  }

  @Test public void aReturnInProgressCanBeFollowedOrCancelled() {
    Map<String, Object> order = OrderData.put(rule.server, rule.login("13900000025"), 0, OrderData.ITEM, "null");
    Map<String, Object> item = OrderData.item(order);
    // returnStatus 0 and a card in status 4 with returnFrom 0 make a return under review.
    item.put("returnStatus", 0);
    item.put("goodsCardList", new Gson().fromJson("[{cardSn:'A',status:4,returnFrom:0}]", List.class));
    View goods = goods();
    assertEquals(View.GONE, shown(goods, R.id.order_detail_return));
    // The left button shows the review state; the right one opens ReGoodsDetailActivity and the
    // middle one cancels.
    assertEquals("审核中", ((TextView) goods.findViewById(R.id.item_order_left_button)).getText().toString());
    Taps.click(goods.findViewById(R.id.item_order_right_button));
    assertEquals(ReGoodsDetailActivity.class.getName(),
        shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

    Taps.click(goods.findViewById(R.id.item_order_middle_button));
    // Cancelling puts the card back to status 0 and removes returnStatus from the item.
    assertEquals(0, OrderData.cardStatus(order, 0));
    assertFalse(item.containsKey("returnStatus"));
  }

  @Test public void waitingPaymentOpensTheOrderOrGoesOnShopping() {
    // No order is seeded, because the waiting screen only passes on the id 7 it was given.
    WaitingPaymentActivity waiting = Robolectric.buildActivity(WaitingPaymentActivity.class,
        new Intent().putExtra("intent_key_order_id", 7)).setup().get();
    Taps.click(waiting.findViewById(R.id.wait_pay_query_order));
    assertEquals(7, shadowOf(waiting).getNextStartedActivity().getIntExtra("intent_key_order_id", 0));
    Taps.click(waiting.findViewById(R.id.wait_pay_continue));
    // Continuing to shop goes to MainActivity.
    assertEquals(MainActivity.class.getName(), shadowOf(waiting).getNextStartedActivity()
        .getComponent().getClassName());
  }
}
