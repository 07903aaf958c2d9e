/*
 * A FrameLayout for an item in the top bar; it adds no behaviour and is built only from XML.
 */
package com.evmetro.znj.common.popupmenu;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * An item of a screen's top bar, holding what the layout puts in it.
 */
public class TipsLayout extends FrameLayout {

  public TipsLayout(Context context, AttributeSet attrs) {
    super(context, attrs);
  }
}
