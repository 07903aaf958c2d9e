/*
 * Text view that keeps a format string, taken from its XML text at construction or from
 * setFormatStr, and fills it with String.format on setTxt.
 */
package com.evmetro.lib.widget.textview;

import android.content.Context;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;

/**
 * Text made from a format with placeholders: the format is the text the layout gives (or
 * setFormatStr's), and setTxt fills it, so "有效期至：%s" with "2024-01-01" shows
 * "有效期至：2024-01-01".
 */
public class PlaceHolderTextView extends AppCompatTextView {

  private String mFormatStr;

  public PlaceHolderTextView(Context context) {
    this(context, null);
  }

  public PlaceHolderTextView(Context context, AttributeSet attrs) {
    super(context, attrs);
    // Read only once, here; later setText calls don't change the format.
    mFormatStr = getText().toString();
  }

  public void setFormatStr(String formatStr) {
    mFormatStr = formatStr;
  }

  public void setTxt(Object... args) {
    // With an empty format the first argument is shown as it is. Otherwise, fewer arguments than
    // placeholders make String.format throw.
    setText(mFormatStr.isEmpty() ? String.valueOf(args[0]) : String.format(mFormatStr, args));
  }
}
