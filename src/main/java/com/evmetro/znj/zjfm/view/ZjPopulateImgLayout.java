/*
 * PopulateImgLayout under its own name for radio comments, adding only the constructor that
 * layouts inflate.
 */
package com.evmetro.znj.zjfm.view;

import android.content.Context;
import android.util.AttributeSet;

import com.evmetro.znj.mine.order.commment.PopulateImgLayout;

/**
 * The images picked for a radio comment.
 */
public class ZjPopulateImgLayout extends PopulateImgLayout {

  public ZjPopulateImgLayout(Context context, AttributeSet attrs) {
    super(context, attrs);
  }
}
