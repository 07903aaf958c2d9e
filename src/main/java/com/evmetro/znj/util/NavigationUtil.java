package com.evmetro.znj.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.evmetro.znj.ZNJApplication;
import com.evmetro.znj.locallife.productdetail.GoodsDetailActivity;
import com.evmetro.znj.locallife.shop.ShopHomeActivity;
import com.evmetro.znj.login.LoginActivity;
import com.evmetro.znj.login.LoginManager;
import com.evmetro.znj.login.interfaces.OnLoginListener;
import com.evmetro.znj.main.MainActivity;
import com.evmetro.znj.mine.order.detail.OrderDetailQRCodeActivity;
import com.evmetro.znj.mine.order.list.OrderListActivity;
import com.evmetro.znj.mine.returngoods.ReGoodsDetailActivity;
import com.evmetro.znj.mine.returngoods.ReGoodsSuccessActivity;
import com.evmetro.znj.mine.returngoods.ReturnGoodsActivity;
import com.evmetro.znj.mine.vouchers.SelectVouchersActivity;

/**
 * Opens the app's screens, one method per screen, with the extras each reads.
 */
public class NavigationUtil {

  private static void start(Context context, Class<? extends Activity> screen, Bundle extras) {
    Intent intent = new Intent(context, screen);
    if (extras != null) intent.putExtras(extras);
    if (!(context instanceof Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    context.startActivity(intent);
  }

  public static void toMain(Context context) {
    Intent intent = new Intent(context, MainActivity.class);
    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
    if (!(context instanceof Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    context.startActivity(intent);
  }

  /** Local life is the app's home. */
  public static void toLocalLife(Context context) {
    toMain(context);
  }

  // region login
  public static void toLogin(Context context) {
    start(context, LoginActivity.class, null);
  }

  /** Runs the job now for a logged-in user; otherwise opens login and runs it after a login. */
  public static void gotoLogin(OnLoginListener listener) {
    if (LoginManager.checkLoginState()) {
      listener.callBack();
      return;
    }
    LoginManager.setPendingListener(listener);
    toLogin(ZNJApplication.getInstance());
  }
  // endregion login

  // region settings

  // endregion settings

  // region mypage

  // endregion mypage

  // region orders
  /** A virtual order's detail with its codes; extras: intent_key_order_id. */
  public static void toVirtualOrderDetail(Context context, Bundle bundle) {
    start(context, OrderDetailQRCodeActivity.class, bundle);
  }

  public static void toOrderList(Activity activity, int tab) {
    start(activity, OrderListActivity.class, null);
  }

  public static void toSelectVouchers(Context context, Bundle bundle) {
    start(context, SelectVouchersActivity.class, bundle);
  }

  public static void toReturnGoods(Context context, Bundle bundle) {
    start(context, ReturnGoodsActivity.class, bundle);
  }

  public static void toReGoodsSuccess(Context context, Bundle bundle) {
    start(context, ReGoodsSuccessActivity.class, bundle);
  }

  public static void toReGoodsDetail(Context context, Bundle bundle) {
    start(context, ReGoodsDetailActivity.class, bundle);
  }

  public static void toProductDetail(Context context, Bundle bundle) {
    start(context, GoodsDetailActivity.class, bundle);
  }

  public static void toShopHome(Context context, Bundle bundle) {
    start(context, ShopHomeActivity.class, bundle);
  }
  // endregion orders

  // region goods

  // endregion goods

  // region shop

  // endregion shop

  // region forum

  // endregion forum

  // region broadcast

  // endregion broadcast

  // region radio

  // endregion radio
}
