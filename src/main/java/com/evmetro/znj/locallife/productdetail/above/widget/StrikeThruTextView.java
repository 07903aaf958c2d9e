package com.evmetro.znj.locallife.productdetail.above.widget;

import android.content.Context;
import android.graphics.Paint;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;

/**
 * Text that can be struck through, as a price that no longer holds.
 */
public class StrikeThruTextView extends AppCompatTextView {

  public StrikeThruTextView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public void setStrikeThru(boolean strike) {
    setPaintFlags(strike ? getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG
        : getPaintFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG);
  }
}
