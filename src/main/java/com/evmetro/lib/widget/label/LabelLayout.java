package com.evmetro.lib.widget.label;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import com.evmetro.lib.widget.FlowLayout;

import java.util.List;

/**
 * Short labels, one after another in rows.
 */
public class LabelLayout extends FlowLayout {

  public LabelLayout(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public void setLabels(List<String> labels) {
    removeAllViews();
    if (labels == null) return;
    for (String label : labels) {
      TextView view = new TextView(getContext());
      view.setText(label);
      view.setPadding(0, 0, 24, 0);
      addView(view);
    }
  }
}
