/*
 * A plain AppCompatSeekBar that adds only the constructor used when a layout inflates it.
 */
package com.evmetro.znj.radio.bcastlive.widget;

import android.content.Context;
import android.support.v7.widget.AppCompatSeekBar;
import android.util.AttributeSet;

/**
 * How far the programme on air has run.
 */
public class MySeekbar extends AppCompatSeekBar {

  public MySeekbar(Context context, AttributeSet attrs) {
    super(context, attrs);
  }
}
