/*
 * ScrollView subclass with the code and XML constructors and no added behaviour.
 */
package com.evmetro.lib.viewgroup;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

/**
 * A page's scrolling container.
 */
public class StickScrollView extends ScrollView {

  public StickScrollView(Context context) {
    super(context);
  }

  public StickScrollView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }
}
