/*
 * Stand-in for the maker's MMPay library over WeChat Pay and WeChat share. Nothing reaches WeChat:
 * a payment answers unpaid (CODE_CANCEL) and a share answers not shared, each handed back the
 * way WeChat answers, through the app's wxapi callback activities.
 */
package com.njgdmm.lib.mmpay;

import android.content.Context;
import android.content.Intent;

import com.njgdmm.lib.mmpay.wechatpay.WXEntryBaseActivity;

public class MMPay {

  public interface PayCallback {
    void onPayResult(int code, String message);
  }

  public interface ShareListener {
    void onShareResult(int code, String message);
  }

  public static final int CODE_SUCCESS = 0;
  public static final int CODE_FAIL = -1;
  public static final int CODE_CANCEL = -2;
  /** Where a share goes: a chat with a friend, or the moments. */
  public static final int SCENE_SESSION = 0;
  public static final int SCENE_TIMELINE = 1;
  /** The scene that a share's answer carries. */
  public static final String EXTRA_SCENE = "wx_scene";

  private static PayCallback sPayCallback;
  private static ShareListener sShareListener;
  private static int sNextPayCode = CODE_CANCEL;

  public static PayCallback getPayCallback() {
    return sPayCallback;
  }

  public static ShareListener getShareListener() {
    return sShareListener;
  }

  /** Pays the order by WeChat Pay; the result reaches the callback. */
  public static void wechatPay(Context context, String orderNo, PayCallback callback) {
    sPayCallback = callback;
    int code = sNextPayCode;
    sNextPayCode = CODE_CANCEL;
    context.startActivity(answer(context, "WXPayEntryActivity", code,
        code == CODE_SUCCESS ? "支付成功" : "未支付"));
  }

  /** Shares a link to WeChat, in the scene given; the result reaches the listener. */
  public static void shareToWechat(Context context, String title, String url, int scene,
      ShareListener listener) {
    sShareListener = listener;
    context.startActivity(answer(context, "WXEntryActivity", CODE_CANCEL, "未分享")
        .putExtra(EXTRA_SCENE, scene));
  }

  /** What the next payment answers; only a test sets it. */
  public static void setNextPayResult(int code) {
    sNextPayCode = code;
  }

  private static Intent answer(Context context, String activity, int code, String message) {
    Intent intent = new Intent()
        .setClassName(context, context.getPackageName() + ".wxapi." + activity)
        .putExtra(WXEntryBaseActivity.EXTRA_CODE, code)
        .putExtra(WXEntryBaseActivity.EXTRA_MESSAGE, message);
    if (!(context instanceof android.app.Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    return intent;
  }
}
