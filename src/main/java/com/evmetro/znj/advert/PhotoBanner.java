/*
 * CommonAdView subclass with only an XML constructor; all of its behaviour comes from
 * CommonAdView.
 */
package com.evmetro.znj.advert;

import android.content.Context;
import android.util.AttributeSet;

import com.evmetro.znj.common.CommonAdView;

/**
 * A banner of advertising photos; hidden while it has none.
 */
public class PhotoBanner extends CommonAdView {

  public PhotoBanner(Context context, AttributeSet attrs) {
    super(context, attrs);
  }
}
