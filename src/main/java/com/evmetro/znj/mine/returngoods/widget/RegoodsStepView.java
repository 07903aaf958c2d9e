/*
 * Rebuilds its children as one text per step label each time setSteps runs.
 */
package com.evmetro.znj.mine.returngoods.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evmetro.znj.R;
import com.evmetro.znj.util.Util;

import java.util.List;

public class RegoodsStepView extends LinearLayout {

  public RegoodsStepView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  /** Shows the steps in a row, or a column, those up to index reached in colour. */
  public void setSteps(List<String> steps, int reached) {
    removeAllViews();
    for (int i = 0; i < steps.size(); i++) {
      TextView text = new TextView(getContext());
      text.setText(steps.get(i));
      // Reached is inclusive: with reached 1, the first two steps take the strong colour and later
      // ones the grey.
      text.setTextColor(Util.resolveColor(
          i <= reached ? R.color.app_txt_1 : R.color.font_color_999999_gray));
      // In a vertical layout each text is full width; otherwise width 0 with weight 1 shares the
      // row equally, and height always wraps content.
      addView(text, new LayoutParams(getOrientation() == VERTICAL ? -1 : 0, -2, 1));
    }
  }
}
