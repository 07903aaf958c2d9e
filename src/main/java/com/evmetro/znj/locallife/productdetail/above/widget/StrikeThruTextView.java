/*
 * Adds only a toggle for the paint's strike-through flag, which the constructor turns on.
 */
package com.evmetro.znj.locallife.productdetail.above.widget;

import android.content.Context;
import android.graphics.Paint;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;

/**
 * Text struck through, as a price that no longer holds or a code that is spent, until
 * setStrikeThru(false).
 */
public class StrikeThruTextView extends AppCompatTextView {

  public StrikeThruTextView(Context context, AttributeSet attrs) {
    super(context, attrs);
    setStrikeThru(true);
  }

  public void setStrikeThru(boolean strikeThru) {
    // Clears the flag first and sets it again only when asked, so other paint flags are kept and
    // repeated calls change nothing.
    int flags = getPaintFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG;
    setPaintFlags(strikeThru ? flags | Paint.STRIKE_THRU_TEXT_FLAG : flags);
  }
}
