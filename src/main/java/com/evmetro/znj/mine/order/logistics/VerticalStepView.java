/*
 * RegoodsStepView laid out vertically; the orientation is set after the parent constructor has
 * run.
 */
package com.evmetro.znj.mine.order.logistics;

import android.content.Context;
import android.util.AttributeSet;

import com.evmetro.znj.mine.returngoods.widget.RegoodsStepView;

public class VerticalStepView extends RegoodsStepView {

  public VerticalStepView(Context context, AttributeSet attrs) {
    super(context, attrs);
    setOrientation(VERTICAL);
  }
}
