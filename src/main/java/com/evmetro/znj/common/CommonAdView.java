/*
 * A page's ad banner that takes all of its behaviour from SlidingLayout and is built only from
 * XML.
 */
package com.evmetro.znj.common;

import android.content.Context;
import android.util.AttributeSet;

import com.evmetro.znj.locallife.productdetail.above.widget.SlidingLayout;

/**
 * A page's advertising banner.
 */
public class CommonAdView extends SlidingLayout {

  public CommonAdView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }
}
