/*
 * Opens the goods list for category 2 and checks that it shows two items. It then checks that
 * tapping the first item opens goods detail for goods 103, and that the cart area and the search
 * box each open their screens.
 */
package com.evmetro.znj.locallife.twolevel;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.evmetro.znj.ServerRule;
import com.evmetro.znj.Taps;
import com.evmetro.znj.locallife.productdetail.GoodsDetailActivity;
import com.evmetro.znj.locallife.shoppingcart.ShoppingCartActivity;
import com.evmetro.znj.search.ui.SearchHomeActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class GoodsListActivityTest {

  @Rule public ServerRule rule = new ServerRule();

  @Test public void listsTheCategoryAndOpensGoodsAndCart() {
    Intent intent = new Intent().putExtra("intent_key_cat_id", 2);
    GoodsListActivity activity = Robolectric.buildActivity(GoodsListActivity.class, intent).setup().get();
    RecyclerView list = activity.mPullToRefreshRecyclerView.getRefreshableView();
    assertEquals(2, list.getAdapter().getItemCount());
    // A RecyclerView creates child views only once it is laid out; without this call getChildAt(0)
    // returns null and the tap fails.
    list.layout(0, 0, 480, 800);
    Taps.click(list.getChildAt(0));
    Intent goods = shadowOf(activity).getNextStartedActivity();
    assertEquals(GoodsDetailActivity.class.getName(), goods.getComponent().getClassName());
    // The id comes from the first row, so the order the server returns decides which goods opens.
    assertEquals(103, goods.getIntExtra("intent_key_goods_id", 0));
    Taps.click(activity.jumpAreaFrame);
    assertEquals(ShoppingCartActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    // Tapping the search box opens the search screen instead of taking input here.
    Taps.click(activity.searchEditText);
    assertEquals(SearchHomeActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
  }
}
