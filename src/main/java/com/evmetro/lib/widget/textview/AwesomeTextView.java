/*
 * AppCompatTextView with the three standard constructors, the third passing the default style
 * attribute through, and nothing added.
 */
package com.evmetro.lib.widget.textview;

import android.content.Context;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;

/**
 * The app's button-like text: its look, enabled or not, comes from its background's states.
 */
public class AwesomeTextView extends AppCompatTextView {

  public AwesomeTextView(Context context) {
    super(context);
  }

  public AwesomeTextView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public AwesomeTextView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }
}
