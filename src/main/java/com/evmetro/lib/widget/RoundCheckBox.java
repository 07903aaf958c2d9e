/*
 * AppCompatCheckBox subclass built from XML attributes, with no added behaviour.
 */
package com.evmetro.lib.widget;

import android.content.Context;
import android.support.v7.widget.AppCompatCheckBox;
import android.util.AttributeSet;

public class RoundCheckBox extends AppCompatCheckBox {

  public RoundCheckBox(Context context, AttributeSet attrs) {
    super(context, attrs);
  }
}
