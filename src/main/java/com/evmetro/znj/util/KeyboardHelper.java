/*
 * Builds a KeyboardView from R.xml.keyboard_id_card and routes its keys into one attached
 * EditText. Focus on the field blocks the system keyboard and shows this one; losing focus or
 * pressing the done key hides it. attachTo must run before any key press, since onKey writes into
 * the attached field.
 */
package com.evmetro.znj.util;

import android.app.Activity;
import android.inputmethodservice.Keyboard;
import android.inputmethodservice.KeyboardView;
import android.view.View;
import android.widget.EditText;

import com.evmetro.znj.R;
import com.njgdmm.lib.keyboard.KeyboardUtils;

/**
 * Types into a field from an ID-number keyboard (0 to 9 and X) in place of the system keyboard;
 * the keyboard shows while the field has focus.
 */
public class KeyboardHelper implements KeyboardView.OnKeyboardActionListener {

  private final Activity mActivity;
  private final KeyboardView mKeyboardView;
  private EditText mEditText;

  public KeyboardHelper(Activity activity, KeyboardView keyboardView) {
    mActivity = activity;
    mKeyboardView = keyboardView;
    keyboardView.setKeyboard(new Keyboard(activity, R.xml.keyboard_id_card));
    keyboardView.setPreviewEnabled(false);
    keyboardView.setOnKeyboardActionListener(this);
  }

  public void attachTo(EditText editText) {
    mEditText = editText;
    // Replaces any focus listener the field had; attaching a second field sends all later keys to
    // it.
    editText.setOnFocusChangeListener((v, hasFocus) -> {
      if (hasFocus) KeyboardUtils.forbidSoftInputMethod(mActivity, editText);
      mKeyboardView.setVisibility(hasFocus ? View.VISIBLE : View.GONE);
    });
  }

  @Override public void onKey(int primaryCode, int[] keyCodes) {
    if (primaryCode == Keyboard.KEYCODE_DELETE) {
      Util.delete(mEditText);
    } else if (primaryCode == Keyboard.KEYCODE_DONE) {
      mKeyboardView.setVisibility(View.GONE);
    } else {
      // Every other key inserts the character with its code, so a key coded 55 types "7".
      KeyboardUtils.insert(mEditText, String.valueOf((char) primaryCode));
    }
  }

  @Override public void onPress(int primaryCode) {
  }

  @Override public void onRelease(int primaryCode) {
  }

  /**
   * Multi-character key text is ignored, so keys must carry single character codes.
   */
  @Override public void onText(CharSequence text) {
  }

  @Override public void swipeLeft() {
  }

  @Override public void swipeRight() {
  }

  @Override public void swipeDown() {
  }

  @Override public void swipeUp() {
  }
}
