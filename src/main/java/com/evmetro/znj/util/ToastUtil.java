/*
 * Shows toasts through the application instance, so callers need no Context: short ones for
 * notices, long ones for error text, and resource IDs read through Util.getString.
 */
package com.evmetro.znj.util;

import android.widget.Toast;

import com.evmetro.znj.ZNJApplication;

public class ToastUtil {

  public static void showShortToast(int resId) {
    showShortToast(Util.getString(resId));
  }

  public static void showShortToast(String text) {
    Toast.makeText(ZNJApplication.getInstance(), text, Toast.LENGTH_SHORT).show();
  }

  public static void showErrorWithMsg(String text) {
    Toast.makeText(ZNJApplication.getInstance(), text, Toast.LENGTH_LONG).show();
  }
}
