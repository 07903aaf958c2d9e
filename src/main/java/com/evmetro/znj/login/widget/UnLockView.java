/*
 * Draws nine dots in a three-by-three grid inside the largest square that fits the view, in the
 * app_txt_1 color.
 */
package com.evmetro.znj.login.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.evmetro.znj.R;
import com.evmetro.znj.util.Util;

/**
 * The nine dots, three by three, of an unlock pattern.
 */
public class UnLockView extends View {

  private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

  public UnLockView(Context context, AttributeSet attrs) {
    super(context, attrs);
    mPaint.setColor(Util.resolveColor(R.color.app_txt_1));
  }

  @Override protected void onDraw(Canvas canvas) {
    // Example: a 300 by 450 view gives cells of 100, so dot i=5 (column 2, row 1) sits at (250,
    // 150) with radius 12.5.
    float cell = Math.min(getWidth(), getHeight()) / 3f;
    for (int i = 0; i < 9; i++) {
      canvas.drawCircle(cell * (i % 3 + 0.5f), cell * (i / 3 + 0.5f), cell / 8, mPaint);
    }
  }
}
