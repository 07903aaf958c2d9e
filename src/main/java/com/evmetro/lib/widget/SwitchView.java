/*
 * SwitchCompat subclass built from XML attributes, with nothing added.
 */
package com.evmetro.lib.widget;

import android.content.Context;
import android.support.v7.widget.SwitchCompat;
import android.util.AttributeSet;

/**
 * An on/off switch.
 */
public class SwitchView extends SwitchCompat {

  public SwitchView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }
}
