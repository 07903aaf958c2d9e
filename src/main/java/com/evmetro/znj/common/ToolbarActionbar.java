/*
 * A toolbar that always gets a back arrow. A tap on the arrow acts like the system back button for
 * the activity it sits in.
 */
package com.evmetro.znj.common;

import android.app.Activity;
import android.content.Context;
import android.support.v7.widget.Toolbar;
import android.util.AttributeSet;

import com.evmetro.znj.R;

/**
 * A screen's top bar: its title, and a back button that closes the screen.
 */
public class ToolbarActionbar extends Toolbar {

  public ToolbarActionbar(Context context) {
    this(context, null);
  }

  public ToolbarActionbar(Context context, AttributeSet attrs) {
    super(context, attrs);
    // Set in the two-argument constructor, which both the code path and XML inflation go through.
    setNavigationIcon(R.drawable.ic_back);
    setNavigationContentDescription(R.string.back);
    setNavigationOnClickListener(v -> {
      // Does nothing when the view's context is not an Activity itself, for example when it is
      // wrapped in another Context.
      if (getContext() instanceof Activity) ((Activity) getContext()).onBackPressed();
    });
  }
}
