/*
 * SwipeRefreshLayout that creates its own vertically scrolling RecyclerView as its child. It
 * reports a load-more request whenever a downward scroll reaches the end of the list. Callers
 * reach the list through getRefreshableView and end a pull refresh with onRefreshComplete.
 */
package com.evmetro.lib.widget.pulltorefresh;

import android.content.Context;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;

/**
 * A list that refreshes when pulled down and asks for more when scrolled to its end.
 */
public class PullToRefreshRecyclerView extends SwipeRefreshLayout {

  public interface OnLoadMoreListener {
    void onLoadMore();
  }

  private final RecyclerView mRecyclerView;
  private OnLoadMoreListener mLoadMoreListener;

  public PullToRefreshRecyclerView(Context context) {
    this(context, null);
  }

  public PullToRefreshRecyclerView(Context context, AttributeSet attrs) {
    super(context, attrs);
    mRecyclerView = new RecyclerView(context);
    mRecyclerView.setLayoutManager(new LinearLayoutManager(context));
    // Added as this layout's child, so the swipe gesture tracks this list.
    addView(mRecyclerView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
      @Override public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        // dy > 0 limits the check to scrolling toward the end, and canScrollVertically(1) being
        // false means the bottom is reached. This fires on every such scroll event, so the
        // listener can be called several times at one end and must ignore calls while a load runs.
        if (dy > 0 && mLoadMoreListener != null && !recyclerView.canScrollVertically(1)) {
          mLoadMoreListener.onLoadMore();
        }
      }
    });
  }

  public RecyclerView getRefreshableView() {
    return mRecyclerView;
  }

  public void setOnLoadMoreListener(OnLoadMoreListener listener) {
    mLoadMoreListener = listener;
  }

  public void onRefreshComplete() {
    setRefreshing(false);
  }
}
