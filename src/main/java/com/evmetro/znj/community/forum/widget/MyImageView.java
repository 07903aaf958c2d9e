/*
 * Adds nothing to SimpleDraweeView beyond its inflation constructor, so it takes a URI like any
 * drawee.
 */
package com.evmetro.znj.community.forum.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.facebook.drawee.view.SimpleDraweeView;

/**
 * A user's avatar.
 */
public class MyImageView extends SimpleDraweeView {

  public MyImageView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }
}
