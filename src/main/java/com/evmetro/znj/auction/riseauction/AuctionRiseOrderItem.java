/*
 * A text view that, once bound, labels itself with the raise step. Each tap adds that step to the
 * bid field, starting from the typed value when it is a plain decimal and from the current price
 * otherwise.
 */
package com.evmetro.znj.auction.riseauction;

import android.content.Context;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;
import android.widget.EditText;

import com.evmetro.znj.R;

import java.math.BigDecimal;

/** A quick raise: a tap puts the typed bid, or the current price, up by one step. */
public class AuctionRiseOrderItem extends AppCompatTextView {

  public AuctionRiseOrderItem(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public void bind(EditText field, String currentPrice, String step) {
    setText(getContext().getString(R.string.auction_add_step, step));
    setOnClickListener(v -> {
      String typed = field.getText().toString();
      // Typed "100.5" with step "10" gives "110.5". Typed "abc" or empty, with current price "95",
      // gives "105". A price or step that is not a number makes BigDecimal throw
      // NumberFormatException.
      BigDecimal from = new BigDecimal(typed.matches("\\d+(\\.\\d+)?") ? typed : currentPrice);
      // toPlainString keeps the result free of exponent notation.
      field.setText(from.add(new BigDecimal(step)).toPlainString());
    });
  }
}
