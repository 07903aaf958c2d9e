package com.evmetro.znj.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.evmetro.znj.ZNJApplication;
import com.evmetro.znj.login.LoginActivity;
import com.evmetro.znj.login.LoginManager;
import com.evmetro.znj.login.interfaces.OnLoginListener;
import com.evmetro.znj.main.MainActivity;
import com.evmetro.znj.mine.order.detail.OrderDetailQRCodeActivity;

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
  // endregion orders

  // region goods

  // endregion goods

  // region shop

  // endregion shop

  // region forum

  // endregion forum

  // region broadcast
  public static void toGbAllFmList(Context context) {
    start(context, com.evmetro.znj.broadcast.radio.GbAllFmListActivity.class, null);
  }

  /** A programme's picture, title and description. */
  public static void toPostInfo(Context context, String image, String title, String desc) {
    Bundle extras = new Bundle();
    extras.putString("intent_key_image", image);
    extras.putString("intent_key_title", title);
    extras.putString("intent_key_desc", desc);
    start(context, com.evmetro.znj.radio.bcastlive.infomation.PostInfoActivity.class, extras);
  }

  // endregion broadcast

  // region radio

  // endregion radio
}
