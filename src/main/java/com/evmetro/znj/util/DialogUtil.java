/*
 * Wraps the given view in a centred DialogPlus for the activity, shows it, and returns what show()
 * gives back.
 */
package com.evmetro.znj.util;

import android.view.Gravity;
import android.view.View;

import com.evmetro.lib.dialog.DialogPlus;
import com.evmetro.znj.common.BaseActivity;

/**
 * The app's dialogs.
 */
public class DialogUtil {

  public static DialogPlus showBuyPasswordDialog(BaseActivity activity, View view) {
    return new DialogPlus(activity, view, Gravity.CENTER).show();
  }
}
