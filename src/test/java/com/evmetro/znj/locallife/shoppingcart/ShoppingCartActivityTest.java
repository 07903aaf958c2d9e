/*
 * Seeds a logged-in account's cart with two rows, then walks the cart screen through an empty
 * checkout, select-all, checkout into the pay screen, and deselect-all.
 */
package com.evmetro.znj.locallife.shoppingcart;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.evmetro.znj.R;
import com.evmetro.znj.ServerRule;
import com.evmetro.znj.Taps;
import com.evmetro.znj.locallife.pay.PayActivity;

import com.google.gson.Gson;

import java.util.Arrays;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ShoppingCartActivityTest {

  @Rule public ServerRule rule = new ServerRule();

  @Test public void choosesGoodsSumsThemAndGoesToPay() {
    // The cart holds two rows: goods 101 twice and goods 103 once. The checkout label below counts
    // 2 rows, not 3 units.
    rule.login("13900000010").info.put("cart",
        new Gson().fromJson("[{cartId:1,goodsId:101,num:2},{cartId:2,goodsId:103,num:1}]", List.class));
    ShoppingCartActivity activity = Robolectric.buildActivity(ShoppingCartActivity.class).setup().get();
    assertEquals(View.VISIBLE, activity.mBottomBox.getVisibility());

    Taps.click(activity.mPayIt);
    // Paying with nothing selected shows a toast and starts no activity.
    assertEquals("请选择要结算的商品", ShadowToast.getTextOfLatestToast());

    Taps.click(activity.findViewById(R.id.shopping_cart_select_all_tv));
    assertEquals("175.90", activity.mSum.getText().toString());
    assertEquals("结算(2)", activity.mPayIt.getText().toString());
    Taps.click(activity.mPayIt);
    Intent pay = shadowOf(activity).getNextStartedActivity();
    assertEquals(PayActivity.class.getName(), pay.getComponent().getClassName());
    // The pay screen receives the cart ids in row order, not the goods ids.
    assertEquals(Arrays.asList(1, 2), pay.getIntegerArrayListExtra("intent_key_cart_ids"));

    // Unticking select-all clears the selection, so the sum returns to 0.00.
    Taps.click(activity.mSelectAllChk);
    assertEquals("0.00", activity.mSum.getText().toString());
  }
}
