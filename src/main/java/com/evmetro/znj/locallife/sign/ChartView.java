/*
 * Draws one bar per value across the view's width, scaled so that the largest value reaches the
 * top; setValues swaps the list and asks for a redraw.
 */
package com.evmetro.znj.locallife.sign;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import java.util.Collections;
import java.util.List;

/** Rewards as bars, the highest filling the height. */
public class ChartView extends View {

  private final Paint mPaint = new Paint();
  private List<Float> mValues = Collections.emptyList();

  public ChartView(Context context, AttributeSet attrs) {
    super(context, attrs);
    mPaint.setColor(0xFFFF7664);
  }

  public void setValues(List<Float> values) {
    mValues = values;
    invalidate();
  }

  @Override protected void onDraw(Canvas canvas) {
    float slot = getWidth() / (float) mValues.size();
    for (int i = 0; i < mValues.size(); i++) {
      // For values 2 and 4 on a height of 100, the bar for 4 starts at 0 and the bar for 2 starts
      // at 50.
      float top = getHeight() * (1 - mValues.get(i) / Collections.max(mValues));
      canvas.drawRect(slot * (i + 0.25f), top, slot * (i + 0.75f), getHeight(), mPaint);
    }
  }
}
