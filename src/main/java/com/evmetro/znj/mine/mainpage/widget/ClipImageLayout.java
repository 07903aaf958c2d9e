/*
 * Hosts a single ClipImageView and renders exactly what it shows into a bitmap for saving.
 */
package com.evmetro.znj.mine.mainpage.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * A square as wide as it may be, showing an image; clip() gives what it shows.
 */
public class ClipImageLayout extends FrameLayout {

  private final ClipImageView mImageView;

  public ClipImageLayout(Context context, AttributeSet attrs) {
    super(context, attrs);
    mImageView = new ClipImageView(context, null);
    addView(mImageView);
  }

  @Override protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    // Passing the width spec as the height makes the layout square, as tall as it is wide.
    super.onMeasure(widthMeasureSpec, widthMeasureSpec);
  }

  public void setImageBitmap(Bitmap bitmap) {
    mImageView.setImageBitmap(bitmap);
  }

  public Bitmap clip() {
    // Sized to the laid-out view. Before layout the width is 0 and createBitmap throws, which
    // CropImageActivity catches.
    Bitmap bitmap = Bitmap.createBitmap(getWidth(), getHeight(), Bitmap.Config.ARGB_8888);
    mImageView.draw(new Canvas(bitmap));
    return bitmap;
  }
}
