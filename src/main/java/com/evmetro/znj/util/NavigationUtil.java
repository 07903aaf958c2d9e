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
import com.evmetro.znj.union.live.UnionLiveDetailActivity;
import com.evmetro.znj.zjfm.anchor.ZjAnchorDetailActivity;
import com.evmetro.znj.zjfm.anchor.ZjAnchorInfoActivity;
import com.evmetro.znj.zjfm.bean.ZjZhuBoItem;
import com.evmetro.znj.zjfm.bean.home.ZjNaviItem;
import com.evmetro.znj.zjfm.choice.ZjChoiceRankListActivity;
import com.evmetro.znj.zjfm.radio.ZjInteractDetailActivity;

import java.io.Serializable;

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

  // endregion broadcast

  // region radio
  private static void toZj(Context context, Class<? extends Activity> screen, String key,
      Serializable value) {
    Bundle extras = new Bundle();
    extras.putSerializable(key, value);
    start(context, screen, extras);
  }

  public static void toZjAnchorDetail(Context context, String anchorId) {
    toZj(context, ZjAnchorDetailActivity.class, "intent_key_id", anchorId);
  }

  public static void toZjAnchorInfo(Context context, ZjZhuBoItem anchor) {
    toZj(context, ZjAnchorInfoActivity.class, "intent_key_object", anchor);
  }

  /** type: 1 audio, 2 video. */
  public static void toZjChoiceRankList(Context context, int type) {
    toZj(context, ZjChoiceRankListActivity.class, "intent_key_type", type);
  }

  public static void toZjInteractDetail(Context context, String id) {
    toZj(context, ZjInteractDetailActivity.class, "intent_key_id", id);
  }

  public static void toUnionLiveDetail(Context context, ZjNaviItem channel) {
    toZj(context, UnionLiveDetailActivity.class, "intent_key_object", channel);
  }
  // endregion radio
}
