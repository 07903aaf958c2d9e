/*
 * Edit field that shows the clear mark at its right end only while it holds text, and empties
 * itself when a finger lifts over that mark; a text watcher shows or hides the mark, and the touch
 * handler only acts while the mark is shown.
 */
package com.evmetro.znj.login.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.AppCompatEditText;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.evmetro.znj.R;
import com.evmetro.znj.util.Util;

/**
 * A field with a clear mark at its end while it holds text; a tap on the mark empties it.
 */
public class ClearEditText extends AppCompatEditText {

  private final Drawable mClear = Util.getDrawable(R.drawable.ic_clear);

  public ClearEditText(Context context, AttributeSet attrs) {
    super(context, attrs);
    // setCompoundDrawables uses the drawable's own bounds, so they are set once here to its
    // intrinsic size.
    mClear.setBounds(0, 0, mClear.getIntrinsicWidth(), mClear.getIntrinsicHeight());
    addTextChangedListener(new TextWatcher() {
      @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override public void onTextChanged(CharSequence s, int start, int before, int count) {
        setCompoundDrawables(null, null, s.length() > 0 ? mClear : null, null);
      }

      @Override public void afterTextChanged(Editable s) {
      }
    });
  }

  @Override public boolean onTouchEvent(MotionEvent event) {
    // Index 2 is the right drawable, so a tap counts only while the mark is shown. Example: width
    // 400, right padding 20 and icon width 40 give a hit for any x above 340.
    if (event.getAction() == MotionEvent.ACTION_UP && getCompoundDrawables()[2] != null
        && event.getX() > getWidth() - getPaddingRight() - mClear.getIntrinsicWidth()) {
      setText("");
      // Consuming the event keeps the base class from also handling it as a cursor tap.
      return true;
    }
    return super.onTouchEvent(event);
  }
}
