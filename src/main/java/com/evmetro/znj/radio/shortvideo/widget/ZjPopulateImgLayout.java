/*
 * Gives the short-video screens their own name for the zjfm picked-image layout; it adds nothing,
 * and its XML constructor only passes through.
 */
package com.evmetro.znj.radio.shortvideo.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The images picked for a short video's comment.
 */
public class ZjPopulateImgLayout extends com.evmetro.znj.zjfm.view.ZjPopulateImgLayout {

  public ZjPopulateImgLayout(Context context, AttributeSet attrs) {
    super(context, attrs);
  }
}
