/*
 * Both login calls save the returned user and phone through doOnNext, before any subscriber sees
 * the user, so the user is already stored when LoginActivity closes. The user lives as Gson JSON
 * in the login preferences, and getUser, getToken and checkLoginState parse it again on each call.
 * A job waiting on login is parked in sPendingListener and run once by runPendingListener.
 */
package com.evmetro.znj.login;

import android.content.Context;
import android.content.SharedPreferences;

import com.evmetro.znj.ZNJApplication;
import com.evmetro.znj.login.entity.UserInfo;
import com.evmetro.znj.login.interfaces.OnLoginListener;
import com.evmetro.znj.util.Constants;
import com.evmetro.znj.util.RetrofitManager;
import com.evmetro.znj.util.RxUtil;
import com.google.gson.Gson;

import io.reactivex.Observable;

/**
 * Logs users in and out and keeps the logged-in user, in the app's preferences so that the login
 * outlasts the process.
 */
public class LoginManager {

  private static final String PREFS = "login";
  private static final String KEY_USER = "user";
  private static final String KEY_LAST_PHONE = "last_phone";

  /** Runs after the next successful login; set when login is opened for a job. */
  private static OnLoginListener sPendingListener;

  public static Observable<UserInfo> getUserInfo(String phone, String password) {
    return RetrofitManager.getInstance().getUserService()
        .login(Constants.Url.LOGIN, phone, password)
        .map(RxUtil.<UserInfo>transformerJson())
        .doOnNext(LoginManager::saveUser);
  }

  public static Observable<UserInfo> getUserInfoBySms(String phone, String code) {
    return RetrofitManager.getInstance().getUserService()
        .smsLogin(Constants.Url.SMS_LOGIN, phone, code)
        .map(RxUtil.<UserInfo>transformerJson())
        .doOnNext(LoginManager::saveUser);
  }

  public static boolean checkLoginState() {
    return getUser() != null;
  }

  public static UserInfo getUser() {
    // No stored user gives null, which checkLoginState reads as logged out.
    String json = prefs().getString(KEY_USER, null);
    return json == null ? null : new Gson().fromJson(json, UserInfo.class);
  }

  public static String getToken() {
    UserInfo user = getUser();
    return user == null ? null : user.getToken();
  }

  /** The phone of the last user who logged in, kept after logout; null before any login. */
  public static String getLastPhone() {
    return prefs().getString(KEY_LAST_PHONE, null);
  }

  public static void logout() {
    // Only the user is removed; the last phone stays, so LoginActivity next opens on the pattern
    // screen.
    prefs().edit().remove(KEY_USER).apply();
  }

  public static void setPendingListener(OnLoginListener listener) {
    sPendingListener = listener;
  }

  /** Runs, on the login screen's thread, the job that was waiting for this login. */
  public static void runPendingListener() {
    OnLoginListener listener = sPendingListener;
    // The listener is cleared before the call, so the job runs at most once, even if it sets a new
    // listener.
    sPendingListener = null;
    if (listener != null) listener.callBack();
  }

  private static void saveUser(UserInfo user) {
    prefs().edit().putString(KEY_USER, new Gson().toJson(user))
        .putString(KEY_LAST_PHONE, user.getPhone()).apply();
  }

  private static SharedPreferences prefs() {
    return ZNJApplication.getInstance().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
  }
}
