/*
 * Builds one radio button per entry of the recharge_amounts resource in a horizontal row, and
 * reports the raw amount of whichever button becomes checked.
 */
package com.evmetro.znj.mine.recharge;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.evmetro.znj.R;

/**
 * The amounts offered for a recharge, one of which may be chosen.
 */
public class AmountOptionLayout extends RadioGroup {

  public interface OnAmountListener {
    void onAmount(String amount);
  }

  public AmountOptionLayout(Context context, AttributeSet attrs) {
    super(context, attrs);
    setOrientation(HORIZONTAL);
    for (String amount : getResources().getStringArray(R.array.recharge_amounts)) {
      RadioButton option = new RadioButton(context);
      // RadioGroup tracks its checked child by id, so each generated button needs a unique one.
      option.setId(generateViewId());
      option.setText(context.getString(R.string.recharge_amount_option, amount));
      // The tag keeps the bare amount, since the label holds the formatted text.
      option.setTag(amount);
      // Width 0 with weight 1 splits the row equally among the options.
      addView(option, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
    }
  }

  public void setOnAmountListener(OnAmountListener listener) {
    // Replaces any earlier listener, because RadioGroup holds only one.
    setOnCheckedChangeListener((group, checkedId) -> {
      // NO_ID arrives when the check is cleared, so nothing is reported then.
      if (checkedId != NO_ID) listener.onAmount((String) findViewById(checkedId).getTag());
    });
  }
}
