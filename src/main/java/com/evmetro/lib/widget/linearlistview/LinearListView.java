package com.evmetro.lib.widget.linearlistview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.ListAdapter;

/**
 * A short list laid out in a LinearLayout, every row at once, for lists inside a scrolling page.
 */
public class LinearListView extends LinearLayout {

  public LinearListView(Context context, AttributeSet attrs) {
    super(context, attrs);
    setOrientation(VERTICAL);
  }

  public void setAdapter(ListAdapter adapter) {
    removeAllViews();
    for (int i = 0; i < adapter.getCount(); i++) addView(adapter.getView(i, null, this));
  }
}
