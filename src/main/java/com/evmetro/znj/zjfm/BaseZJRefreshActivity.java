/*
 * Base screen that shows one pull-to-refresh list fed page by page. Subclasses supply an item's
 * text, what a click on it does, and a load for a page number. In onCreate these three go into a
 * ZjListAdapter bound to mPTRRecyclerView, and the first load starts at once.
 */
package com.evmetro.znj.zjfm;

import android.os.Bundle;

import com.evmetro.lib.widget.pulltorefresh.PullToRefreshRecyclerView;
import com.evmetro.znj.common.BaseActivity;
import com.evmetro.znj.zjfm.view.ZjListAdapter;

import io.reactivex.Observable;

import java.util.List;

/**
 * A screen of one list that pages.
 */
public abstract class BaseZJRefreshActivity<T> extends BaseActivity {

  /**
   * Package-private so BaseZJRefreshActivity_ViewBinding can assign it. onCreate needs it set
   * before the adapter is wired.
   */
  PullToRefreshRecyclerView mPTRRecyclerView;
  protected ZjListAdapter<T> mAdapter;

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    mAdapter = new ZjListAdapter<>(this::text, this::onItemClick)
        .pages(this, mPTRRecyclerView, this::load);
    // Called right after wiring so the list starts filling with no pull from the user.
    mAdapter.refresh();
  }

  protected abstract CharSequence text(T item);

  protected abstract void onItemClick(T item);

  protected abstract Observable<List<T>> load(int page);
}
