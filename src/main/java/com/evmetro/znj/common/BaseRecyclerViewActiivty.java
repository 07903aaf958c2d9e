/*
 * Runs a screen whose content is a pull-to-refresh list. onCreate gives the list the subclass's
 * adapter and sends pulls to onRefresh. onResume calls onRefresh each time the screen comes to the
 * front, so the first load also happens there. The subclass loads its data and calls
 * onRefreshComplete to stop the pull indicator. RowAdapter is a ready-made adapter that shows one
 * line of text per item.
 */
package com.evmetro.znj.common;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import com.evmetro.lib.base.BasePresenter;
import com.evmetro.lib.widget.pulltorefresh.PullToRefreshRecyclerView;
import com.evmetro.znj.R;

import java.util.ArrayList;
import java.util.List;

/**
 * A screen whose content is a list that refreshes when pulled and each time the screen shows.
 */
public abstract class BaseRecyclerViewActiivty<T extends BasePresenter> extends BaseActivity<T> {

  /**
   * Filled by BaseRecyclerViewActiivty_ViewBinding from R.id.ptr_recycler_view; it has to be bound
   * by the time super.onCreate returns, since the next lines use it.
   */
  PullToRefreshRecyclerView mPullToRefreshRecyclerView;

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    mPullToRefreshRecyclerView.getRefreshableView().setAdapter(getAdapter());
    mPullToRefreshRecyclerView.setOnRefreshListener(this::onRefresh);
  }

  @Override protected void onResume() {
    super.onResume();
    // Runs on the first show and on every return to the screen, so the list reloads after the user
    // comes back from another screen.
    onRefresh();
  }

  protected abstract RecyclerView.Adapter<?> getAdapter();

  /** Loads the list; call onRefreshComplete when its rows are in. */
  protected abstract void onRefresh();

  protected void onRefreshComplete() {
    mPullToRefreshRecyclerView.onRefreshComplete();
  }

  /** Rows of text, one per item; a tap on a row reaches onClick. */
  public abstract static class RowAdapter<I> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * The adapter's own list: setItems copies into it, so later changes to the caller's list do
     * not reach the rows.
     */
    private final List<I> mItems = new ArrayList<>();

    /**
     * A null list empties the rows, like an empty list does; notifyDataSetChanged then redraws
     * every row.
     */
    public void setItems(List<I> items) {
      mItems.clear();
      if (items != null) mItems.addAll(items);
      notifyDataSetChanged();
    }

    protected abstract CharSequence text(I item);

    protected void onClick(I item) {
    }

    /**
     * ViewHolder is abstract, hence the empty anonymous subclass. The root of R.layout.item_row
     * must be a TextView, because onBindViewHolder casts itemView to one.
     */
    @Override public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext())
          .inflate(R.layout.item_row, parent, false)) {
      };
    }

    @Override public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
      I item = mItems.get(position);
      ((TextView) holder.itemView).setText(text(item));
      // The listener captures this position's item and is replaced on every bind, so a recycled
      // row never reports the item it showed before.
      holder.itemView.setOnClickListener(v -> onClick(item));
    }

    @Override public int getItemCount() {
      return mItems.size();
    }
  }
}
