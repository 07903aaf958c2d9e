/*
 * Leaves all per-row logic to the Binder, so a subclass only names a layout and a bind function.
 * The holder is an empty anonymous ViewHolder, because binding works on itemView directly.
 */
package com.evmetro.znj.locallife.shop;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.evmetro.lib.utils.recyclerview.RecyclerArrayAdapter;

/** Rows of one layout, each shown by the binder from its item. */
public class RowAdapter<T> extends RecyclerArrayAdapter<RecyclerView.ViewHolder, T, Void, Void> {

  public interface Binder<T> {
    void bind(View row, T item);
  }

  private final int mLayout;
  private final Binder<T> mBinder;

  public RowAdapter(int layout, Binder<T> binder) {
    mLayout = layout;
    mBinder = binder;
  }

  /**
   * Every row inflates the same layout, and viewType is ignored.
   */
  @Override protected RecyclerView.ViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
    return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(mLayout, parent, false)) {
    };
  }

  @Override protected void onBindItemViewHolder(RecyclerView.ViewHolder holder, int position) {
    // The binder gets the holder's root view and the item at this position.
    mBinder.bind(holder.itemView, getItem(position));
  }
}
