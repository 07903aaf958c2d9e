/*
 * Draws a column of circles centred on the view's right edge, so only their left halves show, as a
 * notched border.
 */
package com.evmetro.znj.mine.coupons;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.evmetro.znj.R;
import com.evmetro.znj.util.Util;

public class SerrationView extends View {

  private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

  public SerrationView(Context context, AttributeSet attrs) {
    super(context, attrs);
    mPaint.setColor(Util.resolveColor(R.color.bg_color_f5f5f5));
  }

  @Override protected void onDraw(Canvas canvas) {
    float radius = getWidth() / 2f;
    if (radius <= 0) return;
    // The radius is half the width and centres step by three radii: width 20 gives circles at y
    // 10, 40, 70 and so on, with gaps of 10 between them.
    for (float y = radius; y < getHeight(); y += radius * 3) {
      canvas.drawCircle(getWidth(), y, radius, mPaint);
    }
  }
}
