/*
 * Process-wide singleton that keeps at most one loading dialog. Each showLoading dismisses the
 * current dialog before it builds a new ProgressBar dialog on the given activity.
 */
package com.evmetro.lib.utils;

import android.app.Activity;
import android.app.Dialog;
import android.widget.ProgressBar;

/**
 * The one loading dialog of the app: showing it on a screen replaces the one shown before.
 */
public class ProgressUtil {

  private static final ProgressUtil INSTANCE = new ProgressUtil();

  private Dialog mDialog;

  public static ProgressUtil instance() {
    return INSTANCE;
  }

  public void showLoading(Activity activity) {
    // Cancelable by default, so the back key can close it.
    showLoading(activity, true);
  }

  public void showLoading(Activity activity, boolean cancelable) {
    // A missing or finishing activity gets no dialog, and the old dialog is left as it is.
    if (activity == null || activity.isFinishing()) return;
    dismiss();
    mDialog = new Dialog(activity);
    mDialog.setContentView(new ProgressBar(activity));
    mDialog.setCancelable(cancelable);
    mDialog.show();
  }

  public boolean isShowing() {
    return mDialog != null && mDialog.isShowing();
  }

  public void dismiss() {
    if (mDialog != null && mDialog.isShowing()) {
      try {
        mDialog.dismiss();
      } catch (IllegalArgumentException ignored) {
        // The dialog's window is already gone with its screen.
      }
    }
    // Cleared even when the dialog was not showing, so isShowing is false afterwards.
    mDialog = null;
  }
}
