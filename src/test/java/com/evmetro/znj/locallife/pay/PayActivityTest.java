/*
 * Checks PayActivity's order form against the stub server: contact and traveller validation, cart
 * checkout, coupon and balance payment with a verification code, and the screens reached after
 * paying. open() signs in and keeps the stub account in user, so tests can change its visitors,
 * balance or cart before acting. A WeChat payment only goes on when afterWechat runs the started
 * WXPayEntryActivity. order() then looks up the resulting order on the server and checks that the
 * screen opened matches whether the order was paid. Balance payments go through a code dialog, and
 * the code is read back from the server.
 */
package com.evmetro.znj.locallife.pay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evmetro.lib.widget.pulltorefresh.PullToRefreshRecyclerView;
import com.evmetro.znj.R;
import com.evmetro.znj.Screens;
import com.evmetro.znj.ServerRule;
import com.evmetro.znj.Taps;
import com.evmetro.znj.locallife.pay.entity.ResponseOrderInfo;
import com.evmetro.znj.main.MainActivity;
import com.evmetro.znj.mine.order.detail.OrderDetailQRCodeActivity;
import com.evmetro.znj.mine.order.detail.WaitingPaymentActivity;
import com.evmetro.znj.mine.settings.visitor.VisitorAddOrEditActivity;
import com.evmetro.znj.mine.settings.visitor.VisitorInfo;
import com.evmetro.znj.util.RetrofitManager;
import com.google.gson.Gson;
import com.njgdmm.lib.keyboard.NumberKeyboardView;
import com.zenrenix.zsxn.activity.wxapi.WXPayEntryActivity;

import java.util.Arrays;
import java.util.Map;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import server.StubServer;

/** TouristFragment's checks and the order's payment, through PayActivity. */
@RunWith(RobolectricTestRunner.class)
public class PayActivityTest {

  /**
   * The contact phone is also the login, so the form fills it in, and the masked phone in the code
   * toast comes from it.
   */
  private static final String PHONE = "13800000005";
  /**
   * A well-formed ID; the tests change only its last character to get one the form rejects.
   */
  private static final String ID_CARD = "11010519491231002X";

  @Rule public ServerRule rule = new ServerRule();

  /**
   * Set by open() or directly by a test; order() compares each order's uid with it.
   */
  private StubServer.Account user;

  private PayActivity open(int goodsId, int num) {
    // Signing in first lets the form prefill the contact phone from the account.
    user = rule.login(PHONE);
    Intent intent = new Intent().putExtra("intent_key_goods_id", goodsId).putExtra("intent_key_num", num);
    return Robolectric.buildActivity(PayActivity.class, intent).setup().get();
  }

  private static void fill(Activity activity, int id, String text) {
    ((EditText) activity.findViewById(id)).setText(text);
  }

  private static String submitAndToast(Activity activity) {
    // The toast log is cleared first, so a step that shows no toast gives null rather than an
    // earlier step's message.
    ShadowToast.reset();
    Taps.click(activity.findViewById(R.id.pay_submit));
    return ShadowToast.getTextOfLatestToast();
  }

  /** Runs the WeChat callback that MMPay started, and gives the screen opened next. */
  private static Intent afterWechat(PayActivity activity) {
    // The WeChat entry screen started by the submit is read and checked, then built with the same
    // intent so its result handling runs, which makes PayActivity start the next screen.
    Intent wechat = shadowOf(activity).getNextStartedActivity();
    assertEquals(WXPayEntryActivity.class.getName(), wechat.getComponent().getClassName());
    Robolectric.buildActivity(WXPayEntryActivity.class, wechat).setup();
    return shadowOf(activity).getNextStartedActivity();
  }

  /** The order of the screen opened next: the pay-success page when paid, else its waiting page. */
  private Map<String, Object> order(Intent next) {
    // The pay-success page carries the order as JSON in intent_key_json, and the first order id in
    // it is used; the waiting page carries only intent_key_order_id. Either way the order is
    // fetched from the server's map so its stored fields can be checked.
    String paid = next.getStringExtra("intent_key_json");
    Map<String, Object> order = rule.server.orders.get(paid == null
        ? next.getIntExtra("intent_key_order_id", 0) : new Gson().fromJson(paid,
        ResponseOrderInfo.class).getOrderInfoList().get(0).getOrderId());
    // A payTime above zero means paid, and that decides which page must have opened; an unpaid
    // order with payTime 0, for example, must lead to WaitingPaymentActivity.
    assertEquals(((Number) order.get("payTime")).longValue() > 0 ? PaySuccessActivity.class.getName()
        : WaitingPaymentActivity.class.getName(), next.getComponent().getClassName());
    // Confirms the order was recorded against the signed-in account.
    assertEquals(user.uid, order.get("uid"));
    return order;
  }

  @Test public void refusesBadContactOrTravellersThenOrdersAndGoesOnUnpaid() {
    PayActivity activity = open(3, 2);
    user.info.put("visitors", Arrays.asList(new VisitorInfo(1, "张三", PHONE, ID_CARD),
        new VisitorInfo(2, "李四", PHONE, ID_CARD)));
    // Goods 3 costs ¥30 and is shown with the count of 2 passed in.
    assertEquals("玄武湖游船票\n¥30 × 2", ((TextView) activity.findViewById(R.id.pay_goods_name)).getText().toString());
    assertEquals(PHONE, ((EditText) activity.findViewById(R.id.contract_phone)).getText().toString());

    // The checks run in a fixed order: name, phone format, ID present, ID valid, traveller count.
    // Each submit reports only the first failure, so a seven-digit phone and an ID that differs
    // only in its last character are each refused in turn.
    assertEquals("请填写联系人姓名", submitAndToast(activity));
    fill(activity, R.id.contract_name, "张三");
    fill(activity, R.id.contract_phone, "1380000");
    assertEquals("请填写正确的手机号", submitAndToast(activity));
    fill(activity, R.id.contract_phone, PHONE);
    assertEquals("请填写身份证号", submitAndToast(activity));
    fill(activity, R.id.contract_idcard, "110105194912310021");
    assertEquals("身份证号不正确", submitAndToast(activity));
    fill(activity, R.id.contract_idcard, ID_CARD);
    // Two tickets need two travellers, and none has been chosen yet.
    assertEquals("出行人数须与购买数量一致", submitAndToast(activity));

    // The contact picker's add button asks VisitorAddOrEditActivity for a result, and cancel only
    // closes the dialog.
    Taps.click(activity.findViewById(R.id.contract_choose));
    Dialog dialog = ShadowDialog.getLatestDialog();
    Taps.click(dialog.findViewById(R.id.add_traveller));
    assertEquals(VisitorAddOrEditActivity.class.getName(),
        shadowOf(activity).getNextStartedActivityForResult().intent.getComponent().getClassName());
    Taps.click(dialog.findViewById(R.id.cancel_btn));
    assertFalse(dialog.isShowing());

    Taps.click(activity.findViewById(R.id.tourist_choose));
    dialog = ShadowDialog.getLatestDialog();
    // Confirming with no traveller ticked is refused.
    Taps.click(dialog.findViewById(R.id.btn_ok));
    assertEquals("请选择出行人", ShadowToast.getTextOfLatestToast());
    RecyclerView list = ((PullToRefreshRecyclerView) dialog.findViewById(R.id.pull_to_recycler_view))
        .getRefreshableView();
    // Laying out the dialog's list binds its rows, so the two visitors put in user.info can be
    // ticked.
    list.measure(0, 0);
    list.layout(0, 0, 480, 800);
    Taps.click(list.getChildAt(0));
    Taps.click(list.getChildAt(1));
    Taps.click(dialog.findViewById(R.id.btn_ok));
    assertFalse(dialog.isShowing());
    assertEquals(2, ((LinearLayout) activity.findViewById(R.id.tourist_list)).getChildCount());

    // With a valid form the order is placed and sent to WeChat, which reports unpaid, so the
    // waiting page opens. The order keeps realFee 60 (30 × 2), type 20 and payTime 0.
    Taps.click(activity.findViewById(R.id.pay_submit));
    Map<String, Object> order = order(afterWechat(activity));
    assertEquals("未支付", ShadowToast.getTextOfLatestToast());
    assertEquals("60", order.get("realFee"));
    assertEquals(20, order.get("type"));
    assertEquals(0L, order.get("payTime"));
  }

  @Test public void theCartsChosenRowsAreOrderedTogetherAndLeaveTheCart() {
    user = rule.login(PHONE);
    // The cart is held in a mutable list because checkout removes rows from it.
    user.info.put("cart", new java.util.ArrayList<>(Arrays.asList(Map.of("cartId", 1, "goodsId", 101,
        "num", 2), Map.of("cartId", 2, "goodsId", 103, "num", 1), Map.of("cartId", 3, "goodsId", 102,
        "num", 1))));
    // Only cart rows 1 and 2 are passed, so the order has two items and row 3 is the one row left
    // in the cart afterwards.
    Intent intent = new Intent().putIntegerArrayListExtra("intent_key_cart_ids",
        new java.util.ArrayList<>(Arrays.asList(1, 2)));
    PayActivity activity = Robolectric.buildActivity(PayActivity.class, intent).setup().get();
    // The amount covers only rows 1 and 2: two of goods 101 and one of goods 103.
    assertEquals("¥175.90", ((TextView) activity.findViewById(R.id.pay_real_amount)).getText().toString());

    Taps.click(activity.findViewById(R.id.pay_submit));
    Map<String, Object> order = order(afterWechat(activity));
    assertEquals(2, ((java.util.List<?>) order.get("orderItemList")).size());
    assertEquals(1, ((java.util.List<?>) user.info.get("cart")).size());
  }

  @Test public void ziwoyouHidesThePhoneAndNeedsNoId() {
    // Goods 4 hides the contact phone and the traveller block, so a name alone passes, and its
    // order is type 16.
    PayActivity activity = open(4, 1);
    assertEquals(View.GONE, activity.findViewById(R.id.contract_phone).getVisibility());
    assertEquals(View.GONE, activity.findViewById(R.id.placeholder_order_tourist).getVisibility());
    fill(activity, R.id.contract_name, "张三");
    Taps.click(activity.findViewById(R.id.pay_submit));
    assertEquals(16, order(afterWechat(activity)).get("type"));
  }

  /** Pays by the balance with the code, and gives the toast that follows. */
  private static String payByBalance(PayActivity activity, String code) {
    // Each call submits afresh and fills the dialog that opens, so after a refusal the form is
    // ready for the next try.
    Taps.click(activity.findViewById(R.id.pay_submit));
    Dialog dialog = ShadowDialog.getLatestDialog();
    ((EditText) dialog.findViewById(R.id.dialog_input_verify_code)).setText(code);
    Taps.click(dialog.findViewById(R.id.dialog_confirm_button));
    return ShadowToast.getTextOfLatestToast();
  }

  @Test public void balancePaymentTakesTheCodeAndEnoughBalance() {
    PayActivity activity = open(1, 1);
    // The coupon is obtained through the API service, outside the form, before the coupon list is
    // opened.
    RetrofitManager.getInstance().getApiService().obtainCoupon(1).blockingFirst();
    // Goods 1 has no contact section, so the form has no name or ID checks to pass.
    assertNull(activity.findViewById(R.id.placeholder_order_contract));
    Taps.click(activity.findViewById(R.id.pay_coupons_container));
    // Choosing the coupon at list position 1 brings the amount to ¥40.00.
    shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
    assertEquals("¥40.00", ((TextView) activity.findViewById(R.id.pay_real_amount)).getText().toString());
    ((ViewGroup) activity.findViewById(R.id.pay_category)).getChildAt(1).performClick();

    // Child 1 of pay_category, selected above, sends the submit to the balance, which opens the
    // code dialog.
    Taps.click(activity.findViewById(R.id.pay_submit));
    Dialog dialog = ShadowDialog.getLatestDialog();
    Taps.click(dialog.findViewById(R.id.dialog_confirm_button));
    // An empty code is refused without closing the dialog, and a resend toasts the masked login
    // phone.
    assertEquals("请输入验证码", ShadowToast.getTextOfLatestToast());
    Taps.click(dialog.findViewById(R.id.dialog_reobtain_verify_code));
    assertEquals("验证码已发送至138****0005", ShadowToast.getTextOfLatestToast());
    // Reads the code the stub server issued on resend; the same code is reused for the later
    // attempt.
    String code = rule.server.code(PHONE, "pay");
    ((EditText) dialog.findViewById(R.id.dialog_input_verify_code)).setText(code);
    Taps.click(dialog.findViewById(R.id.dialog_confirm_button));
    // With the balance still empty, the code passes but the payment is refused and the dialog
    // closes.
    assertEquals("余额不足", ShadowToast.getTextOfLatestToast());
    assertFalse(dialog.isShowing());

    // From 100, paying 40 leaves the 60 checked after payment; the close icon dismisses the dialog
    // without paying.
    user.info.put("balance", "100");
    Taps.click(activity.findViewById(R.id.pay_submit));
    dialog = ShadowDialog.getLatestDialog();
    Taps.click(dialog.findViewById(R.id.dialog_close_imageview));
    assertFalse(dialog.isShowing());
    Taps.click(activity.findViewById(R.id.pay_submit));
    dialog = ShadowDialog.getLatestDialog();
    ((EditText) dialog.findViewById(R.id.dialog_input_verify_code)).setText(code);
    Taps.click(dialog.findViewById(R.id.dialog_confirm_button));
    // A balance payment opens the success page directly with no WeChat step, and PayActivity
    // finishes.
    Intent next = shadowOf(activity).getNextStartedActivity();
    Map<String, Object> order = order(next);
    assertEquals("40", order.get("realFee"));
    assertEquals("60", user.info.get("balance"));
    assertTrue(activity.isFinishing());

    // The success page's content is a RecyclerView, laid out so its buttons exist: one opens the
    // order's QR code page, the other goes back to MainActivity.
    PaySuccessActivity success = Screens.open(PaySuccessActivity.class, next);
    RecyclerView list = (RecyclerView) ((ViewGroup) success.findViewById(android.R.id.content))
        .getChildAt(0);
    list.measure(0, 0);
    list.layout(0, 0, 480, 800);
    Taps.click(list.findViewById(R.id.query_order_goback_home_container));
    assertEquals(OrderDetailQRCodeActivity.class.getName(), Screens.next(success));
    Taps.click(list.findViewById(R.id.go_on));
    assertEquals(MainActivity.class.getName(), Screens.next(success));
  }

  /**
   * A coupon serves only if it was obtained and the order reaches its threshold, and one payment
   * uses it up. One code from issueCode serves every attempt, and the coupon chosen at the start
   * stays selected. At price 40 it is refused; at 50 it is accepted and 40 is charged, taking the
   * balance from 100 to 60; a further try with the same coupon is refused.
   */
  @SuppressWarnings("unchecked")
  @Test public void onlyAnObtainedCouponWhoseThresholdTheOrderMeetsServesAndOnlyOnce() {
    PayActivity activity = open(1, 1);
    user.info.put("balance", "100");
    Taps.click(activity.findViewById(R.id.pay_coupons_container));
    shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
    ((ViewGroup) activity.findViewById(R.id.pay_category)).getChildAt(1).performClick();
    String code = rule.server.issueCode(PHONE, "pay");
    assertEquals("优惠券不可用", payByBalance(activity, code));
    RetrofitManager.getInstance().getApiService().obtainCoupon(1).blockingFirst();
    // The price lives in the stub goods' defaultProductInfo map, so changing it changes what the
    // next order is checked against.
    Map<String, Object> product = (Map<String, Object>) rule.server.goods.get(1).get("defaultProductInfo");
    product.put("price", "40");
    assertEquals("优惠券不可用", payByBalance(activity, code));
    product.put("price", "50");
    payByBalance(activity, code);
    assertEquals("60", user.info.get("balance"));
    assertEquals("优惠券不可用", payByBalance(activity, code));
  }

  @Test public void theIdFieldTakesTheNumberKeyboardAndATravellerIsEdited() {
    PayActivity activity = open(3, 1);
    EditText idCard = activity.findViewById(R.id.contract_idcard);
    NumberKeyboardView keyboard = activity.findViewById(R.id.pay_keyboard);
    // A touch down on the ID field shows the number keyboard.
    idCard.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
    assertEquals(View.VISIBLE, keyboard.getVisibility());
    // The keyboard's rows start at child 1, and child 0 closes it. After two keys of the first row
    // and the key at index 2 of the fourth row, one character is left.
    ViewGroup firstRow = (ViewGroup) keyboard.getChildAt(1);
    Taps.click(firstRow.getChildAt(0));
    Taps.click(firstRow.getChildAt(1));
    Taps.click(((ViewGroup) keyboard.getChildAt(4)).getChildAt(2));
    assertEquals("1", idCard.getText().toString());
    Taps.click(keyboard.getChildAt(0));
    assertEquals(View.GONE, keyboard.getVisibility());

    // The traveller list is set directly. Tapping a row opens the editor for a result, and the
    // visitor returned under INTENT_KEY_VISITOR_INFO replaces that row's name.
    activity.onTravellersSelected(Arrays.asList(new VisitorInfo(1, "张三", PHONE, ID_CARD)), false);
    LinearLayout tourists = activity.findViewById(R.id.tourist_list);
    Taps.click(tourists.getChildAt(0));
    Intent edit = shadowOf(activity).getNextStartedActivityForResult().intent;
    VisitorInfo info = edit.getParcelableExtra("INTENT_KEY_VISITOR_INFO");
    assertEquals("张三", info.getName());
    shadowOf(activity).receiveResult(edit, Activity.RESULT_OK,
        new Intent().putExtra("INTENT_KEY_VISITOR_INFO", new VisitorInfo(1, "张三丰", PHONE, ID_CARD)));
    assertTrue(((TextView) tourists.getChildAt(0)).getText().toString().startsWith("张三丰"));
  }
}
