/*
 * Exercises the return-goods form and its follow-up screens against the stub server. open parses
 * an order item with orderId 7 and starts ReturnGoodsActivity with an order type. The goods type
 * decides the fragment under returngoods_frament_tag: coupon-code rows for goodsType 2, a count
 * for goodsType 1, a ticket fragment for type 16 orders, and none for goodsType 3. submit picks
 * the first reason and taps submit, then returns the bean handed to the next screen, or null if
 * none started. Later tests go on to the waybill form of a return and to the whole refund of
 * unsent goods.
 */
package com.evmetro.znj.mine.returngoods;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evmetro.znj.R;
import com.evmetro.znj.ServerRule;
import com.evmetro.znj.Taps;
import com.evmetro.znj.main.userinfo.UserService;
import com.evmetro.znj.mine.order.OrderData;
import com.evmetro.znj.mine.order.OrderItem;
import com.evmetro.znj.mine.returngoods.bean.CouponRegoodsBean;
import com.evmetro.znj.mine.returngoods.widget.RegoodsCouponLayout;
import com.evmetro.znj.mine.vouchers.VouchersInfo;
import com.evmetro.znj.util.RetrofitManager;
import com.google.gson.Gson;

import java.util.Arrays;
import java.util.Map;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ReturnGoodsActivityTest {

  @Rule public ServerRule rule = new ServerRule();

  /**
   * Puts orderId 7 right after the opening brace, so the item JSON must start with goodsId. The
   * detail screen later looks the order up by this id.
   */
  private ReturnGoodsActivity open(String item, int type) {
    OrderItem orderItem = new Gson().fromJson(item.replace("{goodsId", "{orderId:7,goodsId"), OrderItem.class);
    return Robolectric.buildActivity(ReturnGoodsActivity.class, new Intent()
        .putExtra("intent_key_order_item", orderItem).putExtra("intent_key_type", type)).setup().get();
  }

  private static String text(Activity activity, int id) {
    return ((TextView) activity.findViewById(id)).getText().toString();
  }

  /**
   * Taps a field that opens a list dialog and takes its first entry. It is used for the return
   * reason, the express company and the unsent reason.
   */
  private static void pick(Activity activity, int id) {
    Taps.click(activity.findViewById(id));
    ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 0, 0);
  }

  /**
   * Returns the coupon row at index, or null past the last row, as LinearLayout.getChildAt does.
   */
  private static View code(ReturnGoodsActivity activity, int index) {
    return ((LinearLayout) activity.findViewById(R.id.regoods_coupons_layout)).getChildAt(index);
  }

  /**
   * Always picks a reason first, so a refused submit is never caused by a missing reason.
   */
  private static CouponRegoodsBean submit(ReturnGoodsActivity activity) {
    pick(activity, R.id.returngoodse_sended_sel_tv);
    Taps.click(activity.findViewById(R.id.submit_tv_button));
    Intent next = shadowOf(activity).getNextStartedActivity();
    return next == null ? null : next.getParcelableExtra("key_regoods_item");
  }

  @Test public void returnsTheTickedCodesOfAVirtualGoods() {
    // The returned map is the order stored for this account, and its card statuses are read back
    // after the submit.
    Map<String, Object> order = OrderData.put(rule.server, rule.login("13900000011"), 0, OrderData.ITEM, "null");
    ReturnGoodsActivity activity = open(OrderData.ITEM, 0);
    // The item holds three units for a total of 37.5, so each code is worth 12.5.
    assertEquals("X3", text(activity, R.id.sended_goods_num));
    assertEquals("合计：¥37.5", text(activity, R.id.sended_goods_price));
    // Row 1 carries the third code's name: the second code is not listed, and each name keeps the
    // code's position in the order rather than its row.
    assertEquals("消费码3", ((TextView) code(activity, 1).findViewById(R.id.tv_coupon_name)).getText().toString());
    Taps.click(activity.findViewById(R.id.submit_tv_button));
    assertEquals("请选择要退的券码或数量", ShadowToast.getTextOfLatestToast());

    code(activity, 1).findViewById(R.id.iv_coupon_check).performClick();
    code(activity, 0).findViewById(R.id.iv_coupon_check).performClick();
    // Two ticked codes at 12.5 each give 25.00.
    assertEquals("¥25.00", text(activity, R.id.regods_money_tv));
    Taps.click(activity.findViewById(R.id.submit_tv_button));
    assertEquals("请选择退货原因", ShadowToast.getTextOfLatestToast());

    CouponRegoodsBean bean = submit(activity);
    assertEquals(2, bean.getRefundNum());
    assertEquals("25", bean.getRefundAmount());
    // The returned codes at positions 0 and 2 move to status 4, while the unlisted code keeps
    // status 1.
    assertEquals(Arrays.asList(4, 1, 4), Arrays.asList(OrderData.cardStatus(order, 0),
        OrderData.cardStatus(order, 1), OrderData.cardStatus(order, 2)));
    assertTrue(activity.isFinishing());
  }

  /**
   * Which card statuses get a row depends on the type given to showContent. Names come from a
   * card's position in the list.
   */
  @Test public void couponLayoutSkipsUnusableCodesAndJoinsInTickOrder() {
    ReturnGoodsActivity activity = open(OrderData.ITEM, 0);
    RegoodsCouponLayout layout = activity.findViewById(R.id.regoods_coupon_layout);
    VouchersInfo[] cards = new Gson().fromJson("[{cardSn:'A',status:0},{cardSn:'B',status:1},"
        + "{cardSn:'C',status:2},{cardSn:'D',status:3},{cardSn:'E',status:4},{cardSn:'F',status:0}]", VouchersInfo[].class);
    // With type 0 only the status-0 cards A and F get rows, so a third row does not exist.
    layout.showContent(Arrays.asList(cards), 0);
    assertEquals(null, code(activity, 2));
    // Type 1 also lists the status-2 card C, so the rows are A, C and F, and F is named after
    // position 6.
    layout.showContent(Arrays.asList(cards), 1);
    assertEquals("消费码6", ((TextView) code(activity, 2).findViewById(R.id.tv_coupon_name)).getText().toString());
    code(activity, 2).findViewById(R.id.iv_coupon_check).performClick();
    code(activity, 0).findViewById(R.id.iv_coupon_check).performClick();
    code(activity, 1).findViewById(R.id.iv_coupon_check).performClick();
    // Card codes are joined in the order they were ticked, not in row order.
    assertEquals("F,A,C", layout.getConsumerCouponList().getCardCodes());
  }

  @Test public void returnsACountOfPhysicalGoodsOrTickets() {
    String goods = "{goodsId:3,num:2,productPrice:'10',goodsType:1,canBackgoods:1}";
    Map<String, Object> order = OrderData.put(rule.server, rule.login("13900000012"), 0, goods, "null");
    ReturnGoodsActivity activity = open(goods, 0);
    assertTrue(activity.getSupportFragmentManager().findFragmentByTag("returngoods_frament_tag") instanceof PhysicalFragment);
    // The count starts at zero and rises by one per tap, so 2 units at 10 each give 20.00.
    Taps.click(activity.findViewById(R.id.add_btn_tv));
    Taps.click(activity.findViewById(R.id.add_btn_tv));
    assertEquals("2", text(activity, R.id.regoods_nums_edittext));
    assertEquals("¥20.00", text(activity, R.id.regods_money_tv));
    assertEquals(2, submit(activity).getRefundNum());

    // Removes returnStatus from the stored item and turns the order into type 16 with a ticket
    // record of two tickets, one already checked. This lets the same goods be opened again as
    // tickets.
    OrderData.item(order).remove("returnStatus");
    order.put("type", 16);
    order.put("gdmmZhiyoubaoOrder", new Gson().fromJson("{zhiyoubaoNum:2,zhiyoubaoAlreadyCheckNum:1}", Map.class));
    ReturnGoodsActivity tickets = open(goods.replace("goodsType:1", "goodsType:2"), 16);
    assertTrue(tickets.getSupportFragmentManager().findFragmentByTag("returngoods_frament_tag") instanceof ZhiyoubaoFragment);
    // The ticket fragment refuses with a toast, so nothing starts and submit returns null.
    assertNull(submit(tickets));
    assertEquals("门票不可退", ShadowToast.getTextOfLatestToast());
  }

  @Test public void otherGoodsGetNoFormAndARecreatedScreenKeepsItsOne() {
    assertNull(open(OrderData.ITEM.replace("goodsType:2", "goodsType:3"), 0).getSupportFragmentManager()
        .findFragmentByTag("returngoods_frament_tag"));
    // The intent has no intent_key_type. After a recreate the manager holds exactly one fragment,
    // so the restored fragment is not added a second time.
    ActivityController<ReturnGoodsActivity> screen = Robolectric.buildActivity(ReturnGoodsActivity.class,
        new Intent().putExtra("intent_key_order_item", new Gson().fromJson(OrderData.ITEM, OrderItem.class))).setup();
    assertEquals(1, screen.recreate().get().getSupportFragmentManager().getFragments().size());
  }

  @Test public void sendsTheWaybillOfAnAgreedReturn() {
    String goods = "{goodsId:3,num:1,productPrice:'10',goodsType:1,canBackgoods:1}";
    Map<String, Object> item = OrderData.item(OrderData.put(rule.server, rule.login("13900000061"), 0, goods, "null"));
    ReturnGoodsActivity form = open(goods, 0);
    Taps.click(form.findViewById(R.id.add_btn_tv));
    // The new return comes back with status 0. The detail screen then finds it by order 7 and
    // goods 3, and shows the first reason picked during submit.
    assertEquals(0, submit(form).getStatus());
    ReGoodsDetailActivity activity = Robolectric.buildActivity(ReGoodsDetailActivity.class, new Intent()
        .putExtra("intent_key_order_id", 7).putExtra("intent_key_goods_id", 3)).setup().get();
    assertEquals("不想要了", text(activity, R.id.regoods_detail_reason_tv));
    Taps.click(activity.findViewById(R.id.sure_tv_button));
    assertEquals("请选择快递公司并填写快递单号", ShadowToast.getTextOfLatestToast());

    pick(activity, R.id.tv_select_express);
    ((EditText) activity.findViewById(R.id.regoods_returning_code_edit)).setText("SF100");
    ((EditText) activity.findViewById(R.id.regoods_returning_remark_edit)).setText("已寄");
    // The counter shows the remark's length against a limit of 200, and the remark here is two
    // characters long.
    assertEquals("2/200", text(activity, R.id.word_num_tv));
    Taps.click(activity.findViewById(R.id.sure_tv_button));
    // Sending the waybill sets returnStatus 2 on the stored item and shows the logistics block
    // with the first express company's name.
    assertEquals(2, item.get("returnStatus"));
    assertEquals(View.VISIBLE, activity.findViewById(R.id.regoods_logistics_layout).getVisibility());
    assertEquals("顺丰速运", text(activity, R.id.regoods_express_name_tv));
  }

  @Test public void unsentGoodsAreRefundedWhole() {
    rule.login("13900000063");
    UserService users = RetrofitManager.getInstance().getUserService();
    // Only the second saved address is flagged as default, and the unsent screen shows that
    // address's contact.
    users.saveAddress(0, "李四", "13900000064", "南京市", "珠江路8号", false).blockingFirst();
    users.saveAddress(0, "张三", "13900000063", "南京市", "中山路1号", true).blockingFirst();
    OrderItem item = RetrofitManager.getInstance().getApiService().createOrder(Map.of("goodsId", "101",
        "num", "2", "payCategory", "wechat")).blockingFirst().getData().getOrderInfoList().get(0)
        .getOrderItemList().get(0);
    ReGoodsUnsendActivity activity = Robolectric.buildActivity(ReGoodsUnsendActivity.class,
        new Intent().putExtra("intent_key_order_item", item)).setup().get();
    assertEquals("张三", text(activity, R.id.unsend_contacts_tv));
    pick(activity, R.id.returngoods_sel_tv);
    Taps.click(activity.findViewById(R.id.submit_tv_button));
    // Unsent goods refund the whole item amount, so no count is chosen before submitting.
    assertEquals("136", shadowOf(activity).getNextStartedActivity()
        .<CouponRegoodsBean>getParcelableExtra("key_regoods_item").getRefundAmount());
  }
}
