/*
 * A LinearLayout under its own name, with only the XML-inflation constructor; it adds no
 * behaviour.
 */
package com.evmetro.znj.search.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class ResultHomeTitleLayout extends LinearLayout {

  public ResultHomeTitleLayout(Context context, AttributeSet attrs) {
    super(context, attrs);
  }
}
