/*
 * Stand-in for the MMPay library's WeChat callback activity: reads the result that its Intent
 * carries, hands it to onResp, and closes.
 */
package com.njgdmm.lib.mmpay.wechatpay;

import android.app.Activity;
import android.os.Bundle;

public abstract class WXEntryBaseActivity extends Activity {

  public static final String EXTRA_CODE = "wx_code";
  public static final String EXTRA_MESSAGE = "wx_message";

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    onResp(getIntent().getIntExtra(EXTRA_CODE, -1), getIntent().getStringExtra(EXTRA_MESSAGE));
    finish();
  }

  public abstract void onResp(int code, String message);
}
