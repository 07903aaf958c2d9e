/*
 * Scales the image uniformly around its center until it covers the whole view, cropping whatever
 * overflows on the longer axis.
 */
package com.evmetro.znj.mine.mainpage.widget;

import android.content.Context;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;

/**
 * An image that fills its box, cut at the sides.
 */
public class ClipImageView extends AppCompatImageView {

  public ClipImageView(Context context, AttributeSet attrs) {
    super(context, attrs);
    setScaleType(ScaleType.CENTER_CROP);
  }
}
