/*
 * Draws the text-and-image row as usual, then draws a line across the full width in a color taken
 * from resources. The paint is anti-aliased.
 */
package com.evmetro.znj.locallife.productdetail.above.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;

import com.evmetro.lib.widget.textview.TextImageView;
import com.evmetro.znj.R;
import com.evmetro.znj.util.Util;

/**
 * A row of text and image with a divider line along its bottom edge.
 */
public class DividerTextImageView extends TextImageView {

  private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

  public DividerTextImageView(Context context) {
    this(context, null);
  }

  public DividerTextImageView(Context context, AttributeSet attrs) {
    super(context, attrs);
    mPaint.setColor(Util.resolveColor(R.color.bg_color_e1e1e1_white));
  }

  @Override protected void onDraw(Canvas canvas) {
    super.onDraw(canvas);
    // y is getHeight() - 1, so the line sits on the last pixel row inside the view; at getHeight()
    // it would fall outside the view and be clipped.
    canvas.drawLine(0, getHeight() - 1, getWidth(), getHeight() - 1, mPaint);
  }
}
