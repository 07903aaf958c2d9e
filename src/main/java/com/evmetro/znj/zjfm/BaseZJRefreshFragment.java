/*
 * Fragment form of the paged list screen. Once the view exists, a ZjListAdapter is bound to
 * mPTRRecyclerView using the subclass's text, click and page load, and a first load starts.
 * Subclasses supply only those three methods.
 */
package com.evmetro.znj.zjfm;

import android.os.Bundle;
import android.view.View;

import com.evmetro.lib.widget.pulltorefresh.PullToRefreshRecyclerView;
import com.evmetro.znj.common.BaseFragment;
import com.evmetro.znj.zjfm.view.ZjListAdapter;

import io.reactivex.Observable;

import java.util.List;

/**
 * A fragment of one list that pages.
 */
public abstract class BaseZJRefreshFragment<T> extends BaseFragment {

  PullToRefreshRecyclerView mPTRRecyclerView;
  protected ZjListAdapter<T> mAdapter;

  /**
   * Done in onViewCreated rather than onCreate because mPTRRecyclerView must already be bound to
   * the inflated view.
   */
  @Override public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    mAdapter = new ZjListAdapter<>(this::text, this::onItemClick)
        .pages(this, mPTRRecyclerView, this::load);
    mAdapter.refresh();
  }

  protected abstract CharSequence text(T item);

  protected abstract void onItemClick(T item);

  protected abstract Observable<List<T>> load(int page);
}
