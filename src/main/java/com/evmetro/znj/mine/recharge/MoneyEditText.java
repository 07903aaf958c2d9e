/*
 * A decimal field that refuses any edit whose result is not a money amount, and exposes its value
 * as a BigDecimal.
 */
package com.evmetro.znj.mine.recharge;

import android.content.Context;
import android.support.v7.widget.AppCompatEditText;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;

import java.math.BigDecimal;

/**
 * An amount of money in yuan: digits with at most two decimals.
 */
public class MoneyEditText extends AppCompatEditText {

  public MoneyEditText(Context context, AttributeSet attrs) {
    super(context, attrs);
    setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
    // The filter rebuilds the whole text the edit would produce. It accepts the edit (null) only
    // if that text matches up to 7 digits with up to 2 decimals; otherwise it drops the input
    // (""). For example, "12.3" plus "4" passes, while "12.34" plus "5" is refused.
    setFilters(new InputFilter[] {(source, start, end, dest, dstart, dend) ->
        (dest.subSequence(0, dstart) + source.subSequence(start, end).toString()
            + dest.subSequence(dend, dest.length())).matches("\\d{0,7}(\\.\\d{0,2})?") ? null : ""});
  }

  /** The amount typed, 0 when there is none. */
  public BigDecimal getAmount() {
    String text = getText().toString();
    // The pattern lets a lone "." through, which new BigDecimal would reject, so it is read as 0
    // like empty text.
    return text.isEmpty() || ".".equals(text) ? BigDecimal.ZERO : new BigDecimal(text);
  }

  public void setOnAmountChanged(Runnable listener) {
    // Each call adds another watcher. The listener runs after every change, setText included.
    addTextChangedListener(new TextWatcher() {
      @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override public void onTextChanged(CharSequence s, int start, int before, int count) {
      }

      @Override public void afterTextChanged(Editable s) {
        listener.run();
      }
    });
  }
}
