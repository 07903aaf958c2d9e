/*
 * Helpers for a field that is filled by NumberKeyboardView.
 */
package com.njgdmm.lib.keyboard;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

/**
 * Helps a field take its input from NumberKeyboardView instead of the system keyboard.
 */
public class KeyboardUtils {

  /** Keeps the system keyboard away from the field, and hides it if it shows. */
  public static void forbidSoftInputMethod(Context context, EditText editText) {
    // Focus then no longer opens the system keyboard, and the hide that follows closes one already
    // open.
    editText.setShowSoftInputOnFocus(false);
    InputMethodManager imm =
        (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
    imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
  }

  /** Puts the text in place of the field's selection, or at its cursor. */
  public static void insert(EditText editText, String text) {
    // Orders the selection ends and raises -1 to 0: a selection from 5 back to 2 replaces 2 to 5,
    // and no selection inserts at the start.
    int start = Math.max(0, Math.min(editText.getSelectionStart(), editText.getSelectionEnd()));
    int end = Math.max(0, Math.max(editText.getSelectionStart(), editText.getSelectionEnd()));
    editText.getText().replace(start, end, text);
  }
}
