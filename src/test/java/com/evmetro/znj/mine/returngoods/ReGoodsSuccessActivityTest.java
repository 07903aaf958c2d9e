/*
 * Covers the screen shown after a return is submitted, built from a CouponRegoodsBean passed under
 * key_regoods_item. Tests read its text views and tap its two buttons. Status 0 shows the
 * applied-return wording and links to the order's QR detail screen, and status 1 shows the refund
 * wording and leads back to the main screen. A null bean must still let the screen set up, and its
 * order link must then start nothing.
 */
package com.evmetro.znj.mine.returngoods;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import com.evmetro.znj.R;
import com.evmetro.znj.Taps;
import com.evmetro.znj.main.MainActivity;
import com.evmetro.znj.mine.order.detail.OrderDetailQRCodeActivity;
import com.evmetro.znj.mine.returngoods.bean.CouponRegoodsBean;
import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ReGoodsSuccessActivityTest {

  /**
   * Builds the bean from lenient JSON, with unquoted keys and single quotes, so that only the
   * status differs between tests. orderId 7 is the value the order link must pass on.
   */
  private ReGoodsSuccessActivity open(int status) {
    CouponRegoodsBean bean = new Gson().fromJson("{orderId:7,goodsName:'门票',refundAmount:'37.5',"
        + "mobile:'13800000000',refundNum:3,status:" + status + ",refundTime:0}", CouponRegoodsBean.class);
    Intent intent = new Intent().putExtra("key_regoods_item", bean);
    return Robolectric.buildActivity(ReGoodsSuccessActivity.class, intent).setup().get();
  }

  private static String text(ReGoodsSuccessActivity activity, int id) {
    return ((TextView) activity.findViewById(id)).getText().toString();
  }

  @Test public void showsAnAppliedReturnAndOpensItsOrder() {
    ReGoodsSuccessActivity activity = open(0);
    assertEquals("门票", text(activity, R.id.regoods_success_name_tv));
    assertEquals("37.5", text(activity, R.id.regoods_success_price));
    assertEquals("3", text(activity, R.id.regoods_success_num_tv));
    assertEquals("13800000000", text(activity, R.id.regoods_success_phone_tv));
    // Status 0 selects the apply-time label and the applied-return message. The status 1 test
    // below expects the other pair of strings.
    assertEquals(activity.getString(R.string.returngoods_apply_time_str), text(activity, R.id.tv_return_time));
    assertEquals(activity.getString(R.string.toast_returngoods_success), text(activity, R.id.tv_return_goods_label));

    Taps.click(activity.findViewById(R.id.look_order_tv));
    Intent next = shadowOf(activity).getNextStartedActivity();
    assertEquals(OrderDetailQRCodeActivity.class.getName(), next.getComponent().getClassName());
    // The order id travels as an int extra whose default is 0, so reading 7 proves the bean's
    // orderId was used.
    assertEquals(7, next.getIntExtra("intent_key_order_id", 0));
  }

  @Test public void withoutItsReturnViewingTheOrderDoesNothing() {
    // The cast picks the Parcelable putExtra overload, so the extra exists but holds null.
    ReGoodsSuccessActivity activity = Robolectric.buildActivity(ReGoodsSuccessActivity.class,
        new Intent().putExtra("key_regoods_item", (CouponRegoodsBean) null)).setup().get();
    Taps.click(activity.findViewById(R.id.look_order_tv));
    assertNull(shadowOf(activity).getNextStartedActivity());
  }

  @Test public void showsARefundAndGoesHome() {
    ReGoodsSuccessActivity activity = open(1);
    assertEquals(activity.getString(R.string.returngoods_time_str), text(activity, R.id.tv_return_time));
    assertEquals(activity.getString(R.string.msg_trade_regoods_success), text(activity, R.id.tv_return_goods_label));

    Taps.click(activity.findViewById(R.id.back_index_tv));
    Intent next = shadowOf(activity).getNextStartedActivity();
    assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
  }
}
