/*
 * Base of the radio's bottom list dialogs. A subclass gives the layout, each item's text and a
 * page loader. onCreateView binds the list, builds a paging ZjListAdapter on it and loads page 1.
 * The host activity must be a BaseView, which the adapter uses for its loading indicator.
 */
package com.evmetro.znj.zjfm.view;

import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import com.evmetro.lib.base.BaseView;
import com.evmetro.lib.widget.pulltorefresh.PullToRefreshRecyclerView;

import io.reactivex.Observable;

import java.util.List;

/**
 * A bottom dialog of one list that pages, as high as its content.
 */
public abstract class ZjRefreshBtmDlg<T> extends DialogFragment {

  PullToRefreshRecyclerView mPTRRecyclerView;
  protected ZjListAdapter<T> mAdapter;

  protected abstract int getLayoutId();

  protected abstract CharSequence text(T item);

  protected abstract Observable<List<T>> load(int page);

  protected void onItemClick(T item) {
  }

  @Override public View onCreateView(LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {
    View view = inflater.inflate(getLayoutId(), container, false);
    ButterKnife.bind(this, view);
    mAdapter = new ZjListAdapter<T>(this::text, this::onItemClick)
        .pages((BaseView<?>) getActivity(), mPTRRecyclerView, this::load);
    mAdapter.refresh();
    return view;
  }

  @Override public void onStart() {
    super.onStart();
    // Set in onStart because the dialog's window exists by then; height lets a subclass fix the
    // height instead of wrapping the content.
    getDialog().getWindow().setGravity(Gravity.BOTTOM);
    getDialog().getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, height());
  }

  protected int height() {
    return ViewGroup.LayoutParams.WRAP_CONTENT;
  }
}
