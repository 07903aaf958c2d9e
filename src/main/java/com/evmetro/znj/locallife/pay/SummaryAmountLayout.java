/*
 * A plain LinearLayout subclass with only the inflation constructor and no behaviour of its own.
 */
package com.evmetro.znj.locallife.pay;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class SummaryAmountLayout extends LinearLayout {

  public SummaryAmountLayout(Context context, AttributeSet attrs) {
    super(context, attrs);
  }
}
