/*
 * A vertical key pad built in code, with a done row on top and then four rows of three keys from
 * KEYS. Each key reports through one optional listener, for input, delete or done, set by the
 * chained setters; a missing listener makes its key do nothing. showKeyboard and hideKeyboard only
 * switch its visibility.
 */
package com.njgdmm.lib.keyboard;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A number keyboard for ID numbers: 1 to 9, X, 0, delete, and done. Hidden until showKeyboard.
 */
public class NumberKeyboardView extends LinearLayout {

  public interface OnKeyboardDeleteListener {
    void onDelete();
  }

  public interface OnKeyboardInputListener {
    void onInput(int position, String value);
  }

  public interface OnCompleteKeyboardListener {
    void onComplete();
  }

  private static final String DELETE = "⌫";
  /**
   * Read row by row, where position = row × 3 + column: row 3, column 1 is 10, "0", and 11 is
   * delete.
   */
  private static final String[] KEYS = {"1", "2", "3", "4", "5", "6", "7", "8", "9", "X", "0", DELETE};

  private OnKeyboardDeleteListener mDeleteListener;
  private OnKeyboardInputListener mInputListener;
  private OnCompleteKeyboardListener mCompleteListener;

  public NumberKeyboardView(Context context, AttributeSet attrs) {
    super(context, attrs);
    setOrientation(VERTICAL);
    setVisibility(GONE);
    // Added first, so the done key sits above the number rows.
    TextView done = key("完成");
    done.setOnClickListener(v -> {
      if (mCompleteListener != null) mCompleteListener.onComplete();
    });
    addView(done);
    for (int row = 0; row < 4; row++) {
      LinearLayout keys = new LinearLayout(context);
      for (int column = 0; column < 3; column++) {
        final int position = row * 3 + column;
        TextView key = key(KEYS[position]);
        key.setOnClickListener(v -> press(position));
        // Zero width with weight 1 splits each row into three equal keys.
        keys.addView(key, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
      }
      addView(keys);
    }
  }

  private TextView key(String text) {
    TextView key = new TextView(getContext());
    key.setText(text);
    key.setGravity(Gravity.CENTER);
    key.setPadding(0, 24, 0, 24);
    return key;
  }

  private void press(int position) {
    // Delete goes only to the delete listener; the input listener gets the key's position with its
    // text.
    if (DELETE.equals(KEYS[position])) {
      if (mDeleteListener != null) mDeleteListener.onDelete();
    } else if (mInputListener != null) {
      mInputListener.onInput(position, KEYS[position]);
    }
  }

  public NumberKeyboardView onKeyboardDeleteListener(OnKeyboardDeleteListener listener) {
    mDeleteListener = listener;
    return this;
  }

  public NumberKeyboardView onKeyboardInputListener(OnKeyboardInputListener listener) {
    mInputListener = listener;
    return this;
  }

  public NumberKeyboardView onCompleteKeyboardListener(OnCompleteKeyboardListener listener) {
    mCompleteListener = listener;
    return this;
  }

  public void showKeyboard() {
    setVisibility(VISIBLE);
  }

  public void hideKeyboard() {
    setVisibility(GONE);
  }
}
