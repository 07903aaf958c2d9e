/*
 * A horizontal radio row built from the shop_sorts string array, with one equal-width button per
 * entry and the first one checked; getSort turns the checked button back into its index.
 */
package com.evmetro.znj.locallife.shop;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.evmetro.znj.R;

/** The order of a goods list: by default, by sales or by price. */
public class ShopRadioLayout extends RadioGroup {

  public ShopRadioLayout(Context context, AttributeSet attrs) {
    super(context, attrs);
    setOrientation(HORIZONTAL);
    for (String sort : getResources().getStringArray(R.array.shop_sorts)) {
      RadioButton button = new RadioButton(context);
      button.setId(generateViewId());
      button.setText(sort);
      addView(button, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
    }
    // Checking the first button here makes getSort return 0 before the user touches anything.
    check(getChildAt(0).getId());
  }

  /** 0 by default, 1 by sales, 2 by price. */
  public int getSort() {
    return indexOfChild(findViewById(getCheckedRadioButtonId()));
  }
}
