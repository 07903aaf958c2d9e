package com.evmetro.znj.mine.mainpage.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * An image under a square frame in its middle; clip() gives the part of the image in the frame.
 */
public class ClipImageLayout extends FrameLayout {

  private final ClipImageView mImageView;
  private final Paint mFramePaint = new Paint();

  public ClipImageLayout(Context context, AttributeSet attrs) {
    super(context, attrs);
    mImageView = new ClipImageView(context, null);
    addView(mImageView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    mFramePaint.setStyle(Paint.Style.STROKE);
    mFramePaint.setStrokeWidth(2 * getResources().getDisplayMetrics().density);
    mFramePaint.setColor(Color.WHITE);
  }

  public void setImageBitmap(Bitmap bitmap) {
    mImageView.setImageBitmap(bitmap);
  }

  public Bitmap clip() {
    int side = Math.min(getWidth(), getHeight());
    Bitmap bitmap = Bitmap.createBitmap(side, side, Bitmap.Config.ARGB_8888);
    Canvas canvas = new Canvas(bitmap);
    canvas.translate(-(getWidth() - side) / 2f, -(getHeight() - side) / 2f);
    mImageView.draw(canvas);
    return bitmap;
  }

  @Override protected void dispatchDraw(Canvas canvas) {
    super.dispatchDraw(canvas);
    int side = Math.min(getWidth(), getHeight());
    float left = (getWidth() - side) / 2f, top = (getHeight() - side) / 2f;
    canvas.drawRect(left, top, left + side, top + side, mFramePaint);
  }
}
