/*
 * ViewGroup that places visible children left to right in rows, wrapping to a new row when the
 * next child would pass the inner width. onMeasure and onLayout run the same wrapping walk, the
 * first to size the group and the second to position the children, so any change to the wrap rule
 * must be made in both. GONE children take no space.
 */
package com.evmetro.lib.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

/**
 * Lays its children out left to right and starts a new row where the next one doesn't fit.
 */
public class FlowLayout extends ViewGroup {

  public FlowLayout(Context context) {
    super(context);
  }

  public FlowLayout(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  @Override protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    // The width available to a row, with padding excluded.
    int maxWidth = MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight();
    // With an unbounded width nothing wraps, and every child sits in one row.
    boolean unbounded = MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED;
    int x = 0, y = 0, rowHeight = 0, widest = 0;
    for (int i = 0; i < getChildCount(); i++) {
      View child = getChildAt(i);
      if (child.getVisibility() == GONE) continue;
      measureChild(child, widthMeasureSpec, heightMeasureSpec);
      int w = child.getMeasuredWidth(), h = child.getMeasuredHeight();
      // x > 0 keeps a child wider than the whole row on a row of its own, instead of wrapping
      // before it. Example: with maxWidth 300 and widths 120, 120 and 100, the third child gives
      // 240 + 100 > 300, so it starts row two at x 0.
      if (!unbounded && x > 0 && x + w > maxWidth) {
        x = 0;
        y += rowHeight;
        rowHeight = 0;
      }
      x += w;
      widest = Math.max(widest, x);
      rowHeight = Math.max(rowHeight, h);
    }
    // Height is the sum of the full rows plus the last row's height plus padding; resolveSize then
    // fits each dimension to its spec.
    setMeasuredDimension(
        resolveSize(widest + getPaddingLeft() + getPaddingRight(), widthMeasureSpec),
        resolveSize(y + rowHeight + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
  }

  @Override protected void onLayout(boolean changed, int l, int t, int r, int b) {
    // Rows break against the width given at layout time.
    int maxWidth = r - l - getPaddingLeft() - getPaddingRight();
    int x = 0, y = 0, rowHeight = 0;
    for (int i = 0; i < getChildCount(); i++) {
      View child = getChildAt(i);
      if (child.getVisibility() == GONE) continue;
      int w = child.getMeasuredWidth(), h = child.getMeasuredHeight();
      if (x > 0 && x + w > maxWidth) {
        x = 0;
        y += rowHeight;
        rowHeight = 0;
      }
      // Children get their measured size and sit at the top of their row.
      child.layout(getPaddingLeft() + x, getPaddingTop() + y, getPaddingLeft() + x + w,
          getPaddingTop() + y + h);
      x += w;
      rowHeight = Math.max(rowHeight, h);
    }
  }
}
