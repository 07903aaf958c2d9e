/*
 * Runs a fragment whose content is a pull-to-refresh list. Once the view exists, it gives the list
 * the subclass's adapter, sends pulls to onRefresh and loads once. A new load happens each time
 * the view is created again, not on every resume.
 */
package com.evmetro.znj.common;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.evmetro.lib.base.BasePresenter;
import com.evmetro.lib.widget.pulltorefresh.PullToRefreshRecyclerView;

/**
 * A fragment whose content is a list that refreshes when pulled and when the fragment shows.
 */
public abstract class BaseRecyclerViewFragment<T extends BasePresenter> extends BaseFragment<T> {

  PullToRefreshRecyclerView mPullToRefreshRecyclerView;

  /**
   * By now BaseFragment.onCreateView has bound mPullToRefreshRecyclerView, which the following
   * lines need.
   */
  @Override public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    mPullToRefreshRecyclerView.getRefreshableView().setAdapter(getAdapter());
    mPullToRefreshRecyclerView.setOnRefreshListener(this::onRefresh);
    onRefresh();
  }

  protected abstract RecyclerView.Adapter<?> getAdapter();

  /** Loads the list; call onRefreshComplete when its rows are in. */
  protected abstract void onRefresh();

  protected void onRefreshComplete() {
    mPullToRefreshRecyclerView.onRefreshComplete();
  }
}
