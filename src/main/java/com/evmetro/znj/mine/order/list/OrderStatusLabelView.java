/*
 * A text view with no behaviour of its own beyond AppCompatTextView, declared for use from
 * layouts.
 */
package com.evmetro.znj.mine.order.list;

import android.content.Context;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;

public class OrderStatusLabelView extends AppCompatTextView {

  public OrderStatusLabelView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }
}
