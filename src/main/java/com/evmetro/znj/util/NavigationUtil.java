package com.evmetro.znj.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.evmetro.znj.ZNJApplication;
import com.evmetro.znj.login.LoginActivity;
import com.evmetro.znj.login.LoginManager;
import com.evmetro.znj.login.interfaces.OnLoginListener;
import com.evmetro.znj.main.MainActivity;
import com.evmetro.znj.mine.address.AddressAddOrEditActivity;
import com.evmetro.znj.mine.address.AddressInfo;
import com.evmetro.znj.mine.address.AddressManageActivity;
import com.evmetro.znj.mine.balance.UserBalanceActivity;
import com.evmetro.znj.mine.mainpage.ui.MyPageActivity;
import com.evmetro.znj.mine.order.detail.OrderDetailQRCodeActivity;
import com.evmetro.znj.mine.recharge.BalanceRechargeActivity;
import com.evmetro.znj.mine.settings.authentication.ui.KindsOfAuthActivity;
import com.evmetro.znj.mine.settings.authentication.ui.KindsOfAuthResultActivity;
import com.evmetro.znj.mine.settings.authentication.ui.RealNameAuthenticationActivity;
import com.evmetro.znj.mine.settings.unregister.UnRegisterActivity;
import com.evmetro.znj.mine.settings.visitor.VisitorAddOrEditActivity;
import com.evmetro.znj.mine.settings.visitor.VisitorListActivity;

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
  /** A checked real name; first when it was checked just now. */
  public static void realNameAuthenticationResult(Activity activity, boolean first,
      boolean isFromRefund) {
    activity.startActivity(new Intent(activity, KindsOfAuthResultActivity.class)
        .putExtra("key_first", first).putExtra("key_from_refund", isFromRefund));
  }

  /** A real-name check refused with the server's code. */
  public static void realNameAuthenticationResult(Activity activity, int code) {
    activity.startActivity(new Intent(activity, KindsOfAuthResultActivity.class)
        .putExtra("key_code", code));
  }

  public static void toKindsOfAuth(Context context) {
    start(context, KindsOfAuthActivity.class, null);
  }

  public static void toRealNameAuthentication(Context context, boolean isFromRefund) {
    Bundle extras = new Bundle();
    extras.putBoolean("key_from_refund", isFromRefund);
    start(context, RealNameAuthenticationActivity.class, extras);
  }

  /** Edits the visitor under "INTENT_KEY_VISITOR_INFO", or adds one, for request code 1. */
  public static void toVisitorAddOrEdit(Fragment fragment, Bundle bundle) {
    Intent intent = new Intent(fragment.getContext(), VisitorAddOrEditActivity.class);
    if (bundle != null) intent.putExtras(bundle);
    fragment.startActivityForResult(intent, 1);
  }

  public static void toVisitorAddOrEdit(Context context, Bundle bundle) {
    start(context, VisitorAddOrEditActivity.class, bundle);
  }

  public static void toVisitorList(Context context) {
    start(context, VisitorListActivity.class, null);
  }

  public static void toAddressManage(Context context) {
    start(context, AddressManageActivity.class, null);
  }

  public static void toAddressAddOrEdit(Context context, AddressInfo address) {
    Bundle extras = new Bundle();
    extras.putSerializable("intent_key_object", address);
    start(context, AddressAddOrEditActivity.class, extras);
  }

  public static void toUnRegister(Context context) {
    start(context, UnRegisterActivity.class, null);
  }

  /** Checks a code sent to the phone; for "usersCancel" it answers with the code. */
  public static void toSecurityVerification(Activity activity, String phone, String type,
      int requestCode) {
    Intent intent = new Intent().setClassName(activity,
        "com.evmetro.znj.mine.settings.vcode.SecurityVerificationActivity")
        .putExtra("intent_key_phone", phone).putExtra("intent_key_type", type);
    activity.startActivityForResult(intent, requestCode);
  }

  public static void toUserBalance(Context context) {
    start(context, UserBalanceActivity.class, null);
  }

  public static void toBalanceRecharge(Context context) {
    start(context, BalanceRechargeActivity.class, null);
  }

  public static void toMyPage(Context context) {
    start(context, MyPageActivity.class, null);
  }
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

  // endregion radio
}
