/*
 * Drives the goods detail screen against the stub server. open() starts the screen for a goods id.
 * goods() builds detail objects in memory so the bottom bar's sale states can be fed straight into
 * setGoodsDetailInfo without the server. The tests cover collecting, the bottom bar's states, the
 * rush-purchase window and buy password, the count dialog before buying, where every other button
 * leads, and the discussion block fed by forum posts tagged with a goods id.
 */
package com.evmetro.znj.locallife.productdetail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.PopupMenu;
import android.widget.TextView;

import com.evmetro.znj.R;
import com.evmetro.znj.ServerRule;
import com.evmetro.znj.Taps;
import com.evmetro.znj.community.forum.ForumDetailFragment;
import com.evmetro.znj.community.forum.GoodsAllDiscussActivity;
import com.evmetro.znj.community.forum.PostNewForumFragment;
import com.evmetro.znj.locallife.pay.PayActivity;
import com.evmetro.znj.locallife.productdetail.above.ProductDetailAboveFragment;
import com.evmetro.znj.locallife.productdetail.entity.ProductDetailInfo;
import com.evmetro.znj.locallife.shop.ShopHomeActivity;
import com.evmetro.znj.locallife.shoppingcart.ShoppingCartActivity;
import com.evmetro.znj.locallife.twolevel.GoodsListActivity;
import com.evmetro.znj.main.MainActivity;
import com.evmetro.znj.util.RetrofitManager;
import com.google.gson.Gson;

import java.util.Collections;
import java.util.Map;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class GoodsDetailActivityTest {

  @Rule public ServerRule rule = new ServerRule();

  private GoodsDetailActivity open(int goodsId) {
    // Builds and sets up a fresh screen on each call, so a second open() reflects whatever the
    // server now stores.
    Intent intent = new Intent().putExtra("intent_key_goods_id", goodsId);
    return Robolectric.buildActivity(GoodsDetailActivity.class, intent).setup().get();
  }

  private static void tap(GoodsDetailActivity activity, int id) {
    Taps.click(activity.findViewById(id));
  }

  private static String next(GoodsDetailActivity activity) {
    return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
  }

  private static int collectId(GoodsDetailActivity activity) {
    // Reads the collect id held by the bottom bar; as the tests show, 0 means not collected.
    return ((GoodsBottombar) activity.findViewById(R.id.goods_detail_bottombar)).getCollectId();
  }

  /** A goods whose default product has the given JSON fields, at server time 1000. */
  private static ProductDetailInfo goods(int catId, String product) {
    // Server time is fixed at 1000, with a sale window of 500 to 2000, stock 5 and status 1. The
    // fields passed in are appended after these, and the tests rely on a repeated key such as
    // status or startTime taking the later value.
    return new Gson().fromJson("{goodsId:9,catId:" + catId + ",defaultProductInfo:{systemTime:1000,"
        + "startTime:500,endTime:2000,stock:5,status:1," + product + "}}", ProductDetailInfo.class);
  }

  @Test public void collectsAndUncollectsThroughTheServer() {
    rule.login("13800000001");
    GoodsDetailActivity activity = open(1);
    assertTrue(((TextView) activity.findViewById(R.id.product_detail_name)).getText().toString()
        .contains("中山陵景区门票"));
    GoodsBottombar bar = activity.findViewById(R.id.goods_detail_bottombar);

    tap(activity, R.id.detail_collection);
    assertEquals("收藏成功", ShadowToast.getTextOfLatestToast());
    // The server assigns a positive collect id and a freshly opened screen reads the same one
    // back; cancelling returns both to 0.
    assertTrue(bar.getCollectId() > 0);
    assertEquals(bar.getCollectId(), collectId(open(1)));

    tap(activity, R.id.detail_collection);
    assertEquals("已取消收藏", ShadowToast.getTextOfLatestToast());
    assertEquals(0, bar.getCollectId());
    assertEquals(0, collectId(open(1)));
  }

  @Test public void bottomBarShowsEachSaleState() {
    GoodsDetailActivity activity = open(1);
    GoodsBottombar bar = activity.findViewById(R.id.goods_detail_bottombar);
    TextView status = activity.findViewById(R.id.detail_goods_status);
    TextView cart = activity.findViewById(R.id.product_detail_add_to_cart);
    View buy = activity.findViewById(R.id.product_detail_buy_now);

    // Stock 0 shows sold out on the cart button, makes it unclickable and hides buy now.
    bar.setGoodsDetailInfo(goods(1, "stock:0"));
    assertEquals(View.GONE, status.getVisibility());
    assertEquals("已售罄", cart.getText().toString());
    assertFalse(cart.isClickable());
    assertEquals(View.GONE, buy.getVisibility());

    // Status 2 shows the off-shelf notice and leaves both buttons visible but unclickable.
    bar.setGoodsDetailInfo(goods(1, "status:2"));
    assertEquals("商品已下架", status.getText().toString());
    assertEquals(View.VISIBLE, status.getVisibility());
    assertFalse(cart.isClickable() || buy.isClickable());
    assertEquals(View.VISIBLE, cart.getVisibility());

    // With catId 18 the cart button is hidden and buy now follows the window. An endTime of 900,
    // before server time 1000, means expired; a startTime of 1500, after it, leaves buy now shown
    // but unclickable; inside 500 to 2000 it is clickable.
    bar.setGoodsDetailInfo(goods(18, "endTime:900"));
    assertEquals("商品已过期", status.getText().toString());
    assertEquals(View.GONE, cart.getVisibility());
    assertFalse(buy.isClickable());

    bar.setGoodsDetailInfo(goods(18, "startTime:1500"));
    assertEquals(View.GONE, status.getVisibility());
    assertEquals(View.VISIBLE, buy.getVisibility());
    assertFalse(buy.isClickable());

    bar.setGoodsDetailInfo(goods(18, "status:1"));
    assertTrue(buy.isClickable());
    assertEquals(View.GONE, cart.getVisibility());

    // With catId 1 inside the window, both buttons are shown and clickable.
    bar.setGoodsDetailInfo(goods(1, "status:1"));
    assertTrue(buy.isClickable() && cart.isClickable());
    assertEquals(View.VISIBLE, cart.getVisibility());
  }

  @Test public void rushPurchaseChecksItsWindowAndBuyPasswordBeforeBuying() {
    rule.login("13800000002");
    GoodsDetailActivity activity = open(2);
    GoodsBottombar bar = activity.findViewById(R.id.goods_detail_bottombar);
    bar.setGoodsDetailInfo(goods(18, "startTime:1500"));
    // onClickBuyNow checks the window itself: before the start it toasts that the sale has not
    // begun, and an endTime equal to the server time of 1000 already counts as over.
    bar.onClickBuyNow();
    assertEquals("抢购尚未开始", ShadowToast.getTextOfLatestToast());
    bar.setGoodsDetailInfo(goods(18, "endTime:1000"));
    bar.onClickBuyNow();
    assertEquals("商品已下架", ShadowToast.getTextOfLatestToast());

    // A fresh screen reloads goods 2 from the server, which asks for a buy password in a dialog. A
    // wrong password keeps the dialog open and starts nothing; the right one closes it and opens
    // PayActivity for goods 2.
    activity = open(2);
    tap(activity, R.id.product_detail_buy_now);
    Dialog dialog = ShadowDialog.getLatestDialog();
    assertTrue(dialog.isShowing());
    EditText password = dialog.findViewById(R.id.buy_password_edittext);
    password.setText("1234");
    Taps.click(dialog.findViewById(R.id.btn_confirm));
    assertEquals("购买密码错误", ShadowToast.getTextOfLatestToast());
    assertTrue(dialog.isShowing());
    assertEquals(null, shadowOf(activity).getNextStartedActivity());

    password.setText("8888");
    Taps.click(dialog.findViewById(R.id.btn_confirm));
    assertFalse(dialog.isShowing());
    Intent pay = shadowOf(activity).getNextStartedActivity();
    assertEquals(PayActivity.class.getName(), pay.getComponent().getClassName());
    assertEquals(2, pay.getIntExtra("intent_key_goods_id", 0));
  }

  /** Chooses the count in the standard dialog that is showing. */
  private static void choose(int count) {
    AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
    ((NumberPicker) shadowOf(dialog).getView()).setValue(count);
    Taps.click(dialog.getButton(AlertDialog.BUTTON_POSITIVE));
  }

  @Test public void buyNowAndAddToCartChooseTheCountFirst() {
    rule.login("13800000003");
    GoodsDetailActivity activity = open(1);
    // Buy now asks for the count first and passes it to PayActivity as intent_key_num, and the
    // chosen count also shows on the selected-count label.
    tap(activity, R.id.product_detail_buy_now);
    choose(2);
    Intent pay = shadowOf(activity).getNextStartedActivity();
    assertEquals(PayActivity.class.getName(), pay.getComponent().getClassName());
    assertEquals(2, pay.getIntExtra("intent_key_num", 0));
    assertEquals("2件", ((TextView) activity.findViewById(R.id.product_detail_selected_count)).getText().toString());

    tap(activity, R.id.product_detail_add_to_cart);
    choose(1);
    assertEquals("已加入购物车", ShadowToast.getTextOfLatestToast());
  }

  @Test public void everyOtherTapDoesItsWork() {
    GoodsDetailActivity activity = open(1);
    // Each tap is checked by what it starts: a dial intent, the WeChat share entry, the shop, the
    // goods list, the discussion page carrying the goods name, then the cart.
    tap(activity, R.id.detail_tv_service);
    assertEquals(Intent.ACTION_DIAL, shadowOf(activity).getNextStartedActivity().getAction());
    tap(activity, R.id.product_detail_share);
    assertTrue(next(activity).endsWith(".wxapi.WXEntryActivity"));
    tap(activity, R.id.store_jump);
    assertEquals(ShopHomeActivity.class.getName(), next(activity));
    tap(activity, R.id.product_detail_secondary_zone_more);
    assertEquals(GoodsListActivity.class.getName(), next(activity));
    tap(activity, R.id.goods_detail_discuss_publish);
    Intent discuss = shadowOf(activity).getNextStartedActivity();
    assertEquals(GoodsAllDiscussActivity.class.getName(), discuss.getComponent().getClassName());
    assertEquals("中山陵景区门票", discuss.getStringExtra("intent_key_goods_name"));
    tap(activity, R.id.product_detail_shopping_cart);
    assertEquals(ShoppingCartActivity.class.getName(), next(activity));

    // The purchase-info tap reveals its container, and the coupons tap shows the coupon of goods 1
    // in a dialog.
    tap(activity, R.id.product_detail_purchase_info);
    assertEquals(View.VISIBLE, activity.findViewById(R.id.product_detail_purchase_container).getVisibility());
    tap(activity, R.id.product_detail_coupons_layout);
    assertEquals("满50减10", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.item_coupons_desc))
        .getText().toString());
    tap(activity, R.id.product_detail_selected_count);
    choose(3);
    assertEquals("3件", ((TextView) activity.findViewById(R.id.product_detail_selected_count)).getText().toString());

    ProductDetailAboveFragment above = (ProductDetailAboveFragment) activity.getSupportFragmentManager()
        .findFragmentById(R.id.goods_detail_above);
    // A startTime of 90001000 against server time 1000 is 90,000,000 ms, or 25 hours, so the
    // countdown shows 1 day; the reminder button then starts an insert intent.
    above.setDetailInfo(goods(18, "startTime:90001000,originalPrice:'9'"), 1);
    assertEquals("1天", ((TextView) activity.findViewById(R.id.snap_up_day)).getText().toString());
    tap(activity, R.id.snap_up_setting);
    assertEquals(Intent.ACTION_INSERT, shadowOf(activity).getNextStartedActivity().getAction());

    tap(activity, R.id.product_detail_more);
    PopupMenu menu = ShadowPopupMenu.getLatestPopupMenu();
    // The popup's listener is called directly with item 0, which leads to MainActivity; the back
    // button then finishes the screen.
    shadowOf(menu).getOnMenuItemClickListener().onMenuItemClick(menu.getMenu().getItem(0));
    assertEquals(MainActivity.class.getName(), next(activity));
    tap(activity, R.id.product_detail_actionbar_back);
    assertTrue(activity.isFinishing());
  }

  @Test public void discussionShowsTheGoodsLatestPostsAndOpensThem() {
    // Before anything is posted, the discussion block of goods 1 shows its empty view.
    assertTrue(open(1).findViewById(R.id.goods_detail_discuss_empty_view).isShown());
    rule.login("13800000004");
    // Posts 1 to 4 are tagged with goods 1 and post 5 with goods 2, so goods 1 has four posts. The
    // block lists only three, newest first, which puts post 4 on top.
    for (int i = 1; i <= 5; i++) {
      Map<String, Object> post = PostNewForumFragment.post("帖" + i, "好", false, false,
          Collections.emptyList());
      post.put("goodsId", i == 5 ? 2 : 1);
      RetrofitManager.getInstance().getApiService().postForum(post).blockingFirst();
    }
    GoodsDetailActivity activity = open(1);
    assertFalse(activity.findViewById(R.id.goods_detail_discuss_empty_view).isShown());
    ViewGroup list = activity.findViewById(R.id.goods_detail_discuss_list);
    assertEquals(3, list.getChildCount());
    assertEquals("帖4", ((TextView) list.getChildAt(0)).getText().toString());
    // Tapping a post opens its detail fragment over the screen's content.
    Taps.click(list.getChildAt(0));
    assertEquals(ForumDetailFragment.class, activity.getSupportFragmentManager()
        .findFragmentById(android.R.id.content).getClass());
    tap(activity, R.id.goods_detail_discuss_more);
    assertEquals(GoodsAllDiscussActivity.class.getName(), next(activity));
  }
}
