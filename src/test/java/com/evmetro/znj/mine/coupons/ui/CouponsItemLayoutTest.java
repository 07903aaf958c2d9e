/*
 * Opens the detail page for goods 1 and takes the first coupon in the coupons dialog. It checks
 * that the coupon's button is disabled and that the account's coupon list on the stub server holds
 * coupon 1.
 */
package com.evmetro.znj.mine.coupons.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Intent;

import com.evmetro.znj.R;
import com.evmetro.znj.Screens;
import com.evmetro.znj.ServerRule;
import com.evmetro.znj.Taps;
import com.evmetro.znj.locallife.productdetail.GoodsDetailActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class CouponsItemLayoutTest {

  @Rule public ServerRule rule = new ServerRule();

  @Test public void obtainsACouponOnceFromTheGoodsPage() {
    rule.login("13900000051");
    GoodsDetailActivity screen = Screens.open(GoodsDetailActivity.class,
        new Intent().putExtra("intent_key_goods_id", 1));
    Taps.click(screen.findViewById(R.id.product_detail_coupons_layout));
    // findViewById returns the first obtain button in the dialog's view tree, and its parent is
    // that coupon's row.
    CouponsItemLayout first = (CouponsItemLayout) ShadowDialog.getLatestDialog()
        .findViewById(R.id.item_coupons_obtain).getParent();
    Taps.click(first.findViewById(R.id.item_coupons_obtain));
    // The disabled button keeps the same coupon from being taken twice.
    assertFalse(first.findViewById(R.id.item_coupons_obtain).isEnabled());
    assertEquals("[1]", rule.server.account("13900000051").info.get("coupons").toString());
  }
}
