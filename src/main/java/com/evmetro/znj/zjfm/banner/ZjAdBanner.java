/*
 * A CommonAdView with nothing added. Its (Context, AttributeSet) constructor lets layouts inflate
 * it.
 */
package com.evmetro.znj.zjfm.banner;

import android.content.Context;
import android.util.AttributeSet;

import com.evmetro.znj.common.CommonAdView;

/**
 * The radio pages' advertising banner.
 */
public class ZjAdBanner extends CommonAdView {

  public ZjAdBanner(Context context, AttributeSet attrs) {
    super(context, attrs);
  }
}
