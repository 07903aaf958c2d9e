/*
 * Text view with helpers that replace one compound drawable and keep the other three.
 */
package com.evmetro.lib.widget.textview;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;

/**
 * Text with an image on one of its sides.
 */
public class TextImageView extends AppCompatTextView {

  public TextImageView(Context context) {
    super(context);
  }

  public TextImageView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public TextImageView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }

  public void setTopDrawable(Drawable drawable) {
    // getCompoundDrawables returns left, top, right, bottom in that order, so index 1 is replaced
    // and the others are kept.
    Drawable[] drawables = getCompoundDrawables();
    // Intrinsic bounds size the drawable to its own width and height; a null drawable clears that
    // side.
    setCompoundDrawablesWithIntrinsicBounds(drawables[0], drawable, drawables[2], drawables[3]);
  }

  public void setLeftDrawable(Drawable drawable) {
    Drawable[] drawables = getCompoundDrawables();
    setCompoundDrawablesWithIntrinsicBounds(drawable, drawables[1], drawables[2], drawables[3]);
  }
}
