/*
 * A RecyclerView adapter showing each item as one line from Text and handing taps to Click. It is
 * used plainly with into and setItems, or with pages, which binds a pull-to-refresh list: a pull
 * loads page 1, and scrolling to the end loads the next page through the Loader. load needs the
 * loader, list and view that pages sets. pick shows items in a dialog instead.
 */
package com.evmetro.znj.zjfm.view;

import android.content.Context;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import com.evmetro.lib.base.BaseView;
import com.evmetro.lib.widget.pulltorefresh.PullToRefreshRecyclerView;
import com.evmetro.znj.util.RxUtil;
import com.evmetro.znj.zjfm.ZjConfig;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

/**
 * The radio's lists: a line of text an item, taps handed on, and pages loaded as pulled or
 * scrolled.
 */
public class ZjListAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

  public interface Text<T> {
    CharSequence of(T item);
  }

  public interface Click<T> {
    void on(T item);
  }

  public interface Loader<T> {
    Observable<List<T>> load(int page);
  }

  public final List<T> items = new ArrayList<>();
  private final Text<T> mText;
  private final Click<T> mClick;
  private BaseView<?> mView;
  private PullToRefreshRecyclerView mList;
  private Loader<T> mLoader;
  private int mPage;

  public ZjListAdapter(Text<T> text, Click<T> click) {
    mText = text;
    mClick = click;
  }

  public ZjListAdapter<T> into(RecyclerView view) {
    view.setLayoutManager(new LinearLayoutManager(view.getContext()));
    view.setAdapter(this);
    return this;
  }

  /** Pages of ZjConfig.PAGE_SIZE items; refresh() loads the first. */
  public ZjListAdapter<T> pages(BaseView<?> view, PullToRefreshRecyclerView list, Loader<T> loader) {
    mView = view;
    mList = list;
    mLoader = loader;
    into(list.getRefreshableView());
    list.setOnRefreshListener(this::refresh);
    list.setOnLoadMoreListener(() -> {
      // Asks for more only while every loaded page was full: after page 2 holding 2 × PAGE_SIZE
      // items it loads page 3, while a short last page stops further loads.
      if (items.size() == mPage * ZjConfig.PAGE_SIZE) load(mPage + 1);
    });
    return this;
  }

  public void refresh() {
    load(1);
  }

  private void load(int page) {
    // Turns errors into what RxUtil.transformError gives, and the empty error consumer drops
    // whatever reaches it, so a failed page leaves items and mPage as they were.
    mLoader.load(page).onErrorResumeNext(RxUtil.<List<T>>transformError())
        .compose(RxUtil.<List<T>>applySchedulers())
        .compose(RxUtil.<List<T>>applyLoadingIndicator(mView))
        .doFinally(mList::onRefreshComplete)
        .subscribe(list -> {
          // Page 1 replaces the items; later pages append.
          if (page == 1) items.clear();
          items.addAll(list);
          mPage = page;
          notifyDataSetChanged();
        }, e -> { });
  }

  public void setItems(List<T> list) {
    items.clear();
    items.addAll(list);
    notifyDataSetChanged();
  }

  /** A dialog listing the items; a tap on one hands it to click. */
  public static <T> void pick(Context context, List<T> items, Text<T> text, Click<T> click) {
    CharSequence[] lines = new CharSequence[items.size()];
    for (int i = 0; i < lines.length; i++) lines[i] = text.of(items.get(i));
    new AlertDialog.Builder(context)
        .setItems(lines, (dialog, which) -> {
          if (click != null) click.on(items.get(which));
        })
        .show();
  }

  @Override public int getItemCount() {
    return items.size();
  }

  /**
   * simple_list_item_1 is a single TextView, which the cast in onBindViewHolder relies on.
   */
  @Override public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext())
        .inflate(android.R.layout.simple_list_item_1, parent, false)) {
    };
  }

  @Override public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    T item = items.get(position);
    ((TextView) holder.itemView).setText(mText.of(item));
    // Without a Click, the listener is cleared so that recycled rows do not keep an old one.
    holder.itemView.setOnClickListener(mClick == null ? null : v -> mClick.on(item));
  }
}
