/*
 * Drives the shop home screen for shop 1 against the stub server. It checks the header count and
 * the first goods in the home and all-goods fragments, then taps the address row into the map
 * screen and the phone row into the dialer. Intents the activity starts are read from its shadow,
 * and the map intent is used to build the next activity.
 */
package com.evmetro.znj.locallife.shop;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.evmetro.znj.R;
import com.evmetro.znj.ServerRule;
import com.evmetro.znj.Taps;
import com.evmetro.znj.locallife.shop.map.LocationMapActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ShopHomeActivityTest {

  @Rule public ServerRule rule = new ServerRule();

  @Test public void showsTheShopItsGoodsMapAndPhone() {
    Intent intent = new Intent().putExtra("intent_key_shop_id", 1);
    ShopHomeActivity activity = Robolectric.buildActivity(ShopHomeActivity.class, intent).setup().get();
    // Server results arrive through the main looper, so the looper is run until idle before any
    // view is read.
    shadowOf(Looper.getMainLooper()).idle();
    assertEquals("全部商品 3", activity.shopGoodsNum.getText().toString());
    // The fragment manager holds the home fragment at index 0 and the all-goods fragment at index
    // 1; the casts fail if that order changes.
    ShopHomeFragment home = (ShopHomeFragment) activity.getSupportFragmentManager().getFragments().get(0);
    assertEquals("桂花鸭礼盒", ((GoodsAdapter) home.shopHomeRecyclerView.getAdapter()).getItem(0).goodsName);
    ShopAllGoodsFragment all = (ShopAllGoodsFragment) activity.getSupportFragmentManager().getFragments().get(1);
    // Checking the third radio button reloads the all-goods list, and its first item then differs
    // from the first item of the home list.
    all.shopRadioLayout.check(all.shopRadioLayout.getChildAt(2).getId());
    GoodsAdapter goods = (GoodsAdapter) all.ptrRecyclerView.getRefreshableView().getAdapter();
    assertEquals("盐水鸭", goods.getItem(0).goodsName);
    assertEquals(3, goods.getItemCount());

    Taps.click(activity.findViewById(R.id.shop_addr_rela));
    Intent map = shadowOf(activity).getNextStartedActivity();
    LocationMapActivity place = Robolectric.buildActivity(LocationMapActivity.class, map).setup().get();
    assertEquals("02584000001", ((android.widget.TextView) place.findViewById(R.id.tell_tv)).getText().toString());
    Taps.click(place.findViewById(R.id.addr_daohang_iv));
    // geo:0,0?q= asks a maps app to search for the encoded address instead of going to a
    // coordinate.
    assertEquals("geo:0,0?q=" + android.net.Uri.encode("南京市鼓楼区中山路1号"),
        shadowOf(place).getNextStartedActivity().getDataString());
    Taps.click(activity.findViewById(R.id.shop_tell_rela));
    assertEquals("tel:02584000001", shadowOf(activity).getNextStartedActivity().getDataString());
  }
}
