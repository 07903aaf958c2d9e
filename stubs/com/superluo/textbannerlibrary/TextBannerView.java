/*
 * Stand-in for the text banner library's view: lines of text shown one at a time.
 */
package com.superluo.textbannerlibrary;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ViewFlipper;

public class TextBannerView extends ViewFlipper {

  public TextBannerView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }
}
