/*
 * An edit text that can scroll its own content inside a scrolling parent.
 */
package com.evmetro.znj.mine.returngoods.widget;

import android.content.Context;
import android.support.v7.widget.AppCompatEditText;
import android.util.AttributeSet;
import android.view.MotionEvent;

public class ScrollEditText extends AppCompatEditText {

  public ScrollEditText(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  @Override public boolean onTouchEvent(MotionEvent event) {
    // Only when the text can scroll either way does it ask the parent not to take the gesture, and
    // it releases that hold on ACTION_UP so the parent scrolls normally again.
    if (canScrollVertically(1) || canScrollVertically(-1)) {
      getParent().requestDisallowInterceptTouchEvent(event.getAction() != MotionEvent.ACTION_UP);
    }
    return super.onTouchEvent(event);
  }
}
