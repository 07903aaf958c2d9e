/*
 * A ToolbarActionbar with only the constructor used by layout inflation; all its behaviour comes
 * from the parent class.
 */
package com.evmetro.znj.radio.shortvideo.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.evmetro.znj.common.ToolbarActionbar;

/**
 * The radio screens' top bar: a title and a back button.
 */
public class FmNavTopBar extends ToolbarActionbar {

  public FmNavTopBar(Context context, AttributeSet attrs) {
    super(context, attrs);
  }
}
