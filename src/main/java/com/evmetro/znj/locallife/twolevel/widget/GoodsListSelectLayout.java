/*
 * The same sort row as ShopRadioLayout under its own type; GoodsListActivity reads getSort from
 * it.
 */
package com.evmetro.znj.locallife.twolevel.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.evmetro.znj.locallife.shop.ShopRadioLayout;

public class GoodsListSelectLayout extends ShopRadioLayout {

  public GoodsListSelectLayout(Context context, AttributeSet attrs) {
    super(context, attrs);
  }
}
