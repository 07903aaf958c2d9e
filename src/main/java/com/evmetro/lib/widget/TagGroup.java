/*
 * FlowLayout filled with one padded TextView per word; a click on a view passes its word to the
 * listener set here.
 */
package com.evmetro.lib.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import java.util.List;

/** Words as tags flowing into rows; a tap on one hands on its word. */
public class TagGroup extends FlowLayout {

  public interface OnTagClickListener {
    void onTagClick(String tag);
  }

  private OnTagClickListener mListener;

  public TagGroup(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public void setTags(List<String> tags) {
    // Old tags are removed first, so each call replaces the whole set.
    removeAllViews();
    for (String tag : tags) {
      TextView view = new TextView(getContext());
      view.setText(tag);
      // Padding is in pixels, not dp.
      view.setPadding(16, 8, 16, 8);
      // mListener is read at click time, so a listener set after setTags still receives the taps.
      view.setOnClickListener(v -> mListener.onTagClick(tag));
      addView(view);
    }
  }

  public void setOnTagClickListener(OnTagClickListener listener) {
    mListener = listener;
  }
}
