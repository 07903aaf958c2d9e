/*
 * Keeps a list of image URIs in step with a row of 60 dp thumbnails. Adding an image appends to
 * both, tapping a thumbnail removes it from both, and clear empties both.
 */
package com.evmetro.znj.mine.order.commment;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.facebook.drawee.view.SimpleDraweeView;

import java.util.ArrayList;
import java.util.List;

/**
 * The images picked for a post or comment, in a row; a tap on one takes it out.
 */
public class PopulateImgLayout extends LinearLayout {

  private final List<String> mImages = new ArrayList<>();

  public PopulateImgLayout(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public void addImage(final String uri) {
    mImages.add(uri);
    final SimpleDraweeView image = new SimpleDraweeView(getContext());
    // 60 dp converted to pixels; at density 2.0 this is 120 px, and the cast truncates any
    // fraction.
    int size = (int) (60 * getResources().getDisplayMetrics().density);
    image.setImageURI(uri);
    image.setOnClickListener(v -> {
      // remove(Object) takes the first equal entry, so if the same URI was added twice, one tap
      // removes one list entry and its own view.
      mImages.remove(uri);
      removeView(image);
    });
    addView(image, new LayoutParams(size, size));
  }

  /**
   * Returns the live list, not a copy.
   */
  public List<String> getImages() {
    return mImages;
  }

  public void clear() {
    mImages.clear();
    removeAllViews();
  }
}
