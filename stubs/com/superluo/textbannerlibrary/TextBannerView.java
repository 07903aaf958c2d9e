/*
 * Stand-in for the text banner library's view: lines of text shown one at a time.
 */
package com.superluo.textbannerlibrary;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;
import android.widget.ViewFlipper;

import java.util.List;

public class TextBannerView extends ViewFlipper {

  public TextBannerView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public void setDatas(List<String> datas) {
    removeAllViews();
    for (String line : datas) {
      TextView text = new TextView(getContext());
      text.setText(line);
      addView(text);
    }
    if (datas.size() > 1) startFlipping();
  }
}
