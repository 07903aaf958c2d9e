/*
 * Builds its own ViewPager in code, filling the frame, with an adapter that reads the shared mUrls
 * list. This way setImageUrls only has to refill the list and notify the adapter. Each page is a
 * SimpleDraweeView created when the pager asks for it and removed when the pager drops it. The
 * listener is read at tap time, so it can be set or replaced at any point.
 */
package com.evmetro.znj.locallife.productdetail.above.widget;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.facebook.drawee.view.SimpleDraweeView;

import java.util.ArrayList;
import java.util.List;

/**
 * Images that slide sideways, one a page; a tap on one tells its position.
 */
public class SlidingLayout extends FrameLayout {

  public interface OnItemClickListener {
    void onItemClick(int position);
  }

  private final ViewPager mPager;
  /**
   * The caller's list is copied in element by element, so later changes to the caller's list do
   * not reach the pager.
   */
  private final List<String> mUrls = new ArrayList<>();
  private OnItemClickListener mListener;

  public SlidingLayout(Context context) {
    this(context, null);
  }

  public SlidingLayout(Context context, AttributeSet attrs) {
    super(context, attrs);
    mPager = new ViewPager(context);
    addView(mPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    mPager.setAdapter(new PagerAdapter() {
      @Override public int getCount() {
        return mUrls.size();
      }

      @Override public boolean isViewFromObject(View view, Object object) {
        // Pages are the image views themselves, so the object returned from instantiateItem is
        // matched to its view by identity.
        return view == object;
      }

      @Override public Object instantiateItem(ViewGroup container, final int position) {
        SimpleDraweeView image = new SimpleDraweeView(container.getContext());
        image.setImageURI(mUrls.get(position));
        image.setOnClickListener(v -> {
          // position is captured per page; while no listener is set, taps do nothing.
          if (mListener != null) mListener.onItemClick(position);
        });
        container.addView(image);
        return image;
      }

      @Override public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
      }
    });
  }

  public void setImageUrls(List<String> urls) {
    mUrls.clear();
    if (urls != null) mUrls.addAll(urls);
    // ViewPager requires this notification whenever the adapter's count changes.
    mPager.getAdapter().notifyDataSetChanged();
    // A null or empty URL list hides the whole frame.
    setVisibility(mUrls.isEmpty() ? GONE : VISIBLE);
  }

  public void setOnItemClickListener(OnItemClickListener listener) {
    mListener = listener;
  }
}
