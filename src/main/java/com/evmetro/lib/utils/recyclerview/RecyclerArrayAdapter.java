/*
 * Adapter base that maps adapter positions to an optional header row, the item rows and an
 * optional footer row. The header and footer rows exist only while their data is non-null, and a
 * header shifts every item position by one. getItemViewType tags each row, and the tag routes
 * creation and binding to the header hooks, the footer hooks or the subclass's item hooks.
 * Subclasses supply item holders and binding, and must override the header and footer holder hooks
 * before they set that data.
 */
package com.evmetro.lib.utils.recyclerview;

import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * A list adapter with an optional header before the items and an optional footer after them.
 * Positions are adapter positions, header included; getItem takes them as they come.
 *
 * @param <VH> the items' holder
 * @param <T> an item
 * @param <H> the header's data, Void for none
 * @param <F> the footer's data, Void for none
 */
public abstract class RecyclerArrayAdapter<VH extends RecyclerView.ViewHolder, T, H, F>
    extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

  /**
   * Negative, so they stay apart from the item types that getItemTypeAt returns.
   */
  protected static final int TYPE_HEADER = -1;
  protected static final int TYPE_FOOTER = -2;

  private final List<T> mItems = new ArrayList<>();
  private H mHeader;
  private F mFooter;

  /**
   * Passing null removes the header row; every change rebinds the whole list.
   */
  public void setHeader(H header) {
    mHeader = header;
    notifyDataSetChanged();
  }

  public H getHeader() {
    return mHeader;
  }

  public void setFooter(F footer) {
    mFooter = footer;
    notifyDataSetChanged();
  }

  public F getFooter() {
    return mFooter;
  }

  /**
   * Replaces every item; a null collection leaves the list empty.
   */
  public void setItems(Collection<? extends T> items) {
    mItems.clear();
    addAll(items);
  }

  public void addAll(Collection<? extends T> items) {
    // A null collection adds nothing but still notifies.
    if (items != null) mItems.addAll(items);
    notifyDataSetChanged();
  }

  public void clear() {
    mItems.clear();
    notifyDataSetChanged();
  }

  public List<T> getItems() {
    // Returns the backing list itself, so a caller that changes it directly must also notify the
    // adapter.
    return mItems;
  }

  /** Takes an adapter position, as a holder knows it, and gives that row's item. */
  public T getItem(int position) {
    // Example: with a header, position 1 is item 0; without one, position 1 is item 1. Header and
    // footer positions don't map to items.
    return mItems.get(position - (mHeader != null ? 1 : 0));
  }

  /**
   * Receives an item index with the header already subtracted; the default 0 gives all items one
   * type.
   */
  protected int getItemTypeAt(int itemPosition) {
    return 0;
  }

  @Override public int getItemCount() {
    // Example: 5 items with a header and a footer give 7 rows: the header at 0, items at 1 to 5,
    // the footer at 6.
    return mItems.size() + (mHeader != null ? 1 : 0) + (mFooter != null ? 1 : 0);
  }

  @Override public int getItemViewType(int position) {
    if (mHeader != null && position == 0) return TYPE_HEADER;
    // With only a header and a footer, the header takes 0 and the footer takes 1.
    if (mFooter != null && position == getItemCount() - 1) return TYPE_FOOTER;
    return getItemTypeAt(position - (mHeader != null ? 1 : 0));
  }

  @Override public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    if (viewType == TYPE_HEADER) return onCreateHeaderViewHolder(parent, viewType);
    if (viewType == TYPE_FOOTER) return onCreateFooterViewHolder(parent, viewType);
    return onCreateItemViewHolder(parent, viewType);
  }

  @SuppressWarnings("unchecked")
  @Override public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    int type = getItemViewType(position);
    if (type == TYPE_HEADER) {
      onBindHeaderViewHolder(holder, position);
    } else if (type == TYPE_FOOTER) {
      onBindFooterViewHolder(holder, position);
    } else {
      // The unchecked cast holds because item-type holders come from onCreateItemViewHolder.
      // position is the adapter position, so pass it to getItem unchanged.
      onBindItemViewHolder((VH) holder, position);
    }
  }

  protected abstract VH onCreateItemViewHolder(ViewGroup parent, int viewType);

  protected abstract void onBindItemViewHolder(VH holder, int position);

  protected RecyclerView.ViewHolder onCreateHeaderViewHolder(ViewGroup parent, int viewType) {
    // Reached when a header is set without overriding this method, so creating the header row
    // throws.
    throw new UnsupportedOperationException("no header holder");
  }

  protected void onBindHeaderViewHolder(RecyclerView.ViewHolder holder, int position) {
  }

  protected RecyclerView.ViewHolder onCreateFooterViewHolder(ViewGroup parent, int viewType) {
    throw new UnsupportedOperationException("no footer holder");
  }

  protected void onBindFooterViewHolder(RecyclerView.ViewHolder holder, int position) {
  }
}
