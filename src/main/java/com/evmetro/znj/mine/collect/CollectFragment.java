/*
 * Collected goods with multi-select: each item is drawn as a checked row whose state comes from
 * mSelected, a set of item ids that taps toggle. load fetches the collections, clears the
 * selection and replaces the rows. cancelCollect sends one cancel request per selected id, and
 * each success calls load again.
 */
package com.evmetro.znj.mine.collect;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckedTextView;

import com.evmetro.lib.utils.recyclerview.RecyclerArrayAdapter;
import com.evmetro.lib.widget.pulltorefresh.PullToRefreshRecyclerView;
import com.evmetro.znj.R;
import com.evmetro.znj.common.BaseFragment;
import com.evmetro.znj.util.RetrofitManager;
import com.evmetro.znj.util.RxUtil;
import com.evmetro.znj.util.ToastUtil;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;

/**
 * The user's collected goods: a tap on a row selects it; the cancel button removes the selected.
 */
public class CollectFragment extends BaseFragment {

  PullToRefreshRecyclerView ptrRecyclerView;
  Button cancelButton;

  /**
   * Holds ids rather than positions, so a selection follows its item; it is cleared whenever the
   * list reloads.
   */
  private final Set<Integer> mSelected = new HashSet<>();
  private final RecyclerArrayAdapter<RecyclerView.ViewHolder, CollectItem, Void, Void> mAdapter =
      new RecyclerArrayAdapter<>() {
        @Override protected RecyclerView.ViewHolder onCreateItemViewHolder(ViewGroup parent,
            int viewType) {
          return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(
              android.R.layout.simple_list_item_multiple_choice, parent, false)) {
          };
        }

        @Override protected void onBindItemViewHolder(RecyclerView.ViewHolder holder,
            int position) {
          CollectItem item = getItem(position);
          CheckedTextView row = (CheckedTextView) holder.itemView;
          row.setText(item.getName());
          row.setChecked(mSelected.contains(item.getId()));
          row.setOnClickListener(v -> {
            // remove returns false when the id was absent, so one line toggles: selected ids drop
            // out and unselected ones are added.
            if (!mSelected.remove(item.getId())) mSelected.add(item.getId());
            // Uses the holder's current position rather than the position it was bound at, which
            // may have moved since.
            notifyItemChanged(holder.getAdapterPosition());
          });
        }
      };

  @Override protected int getLayoutId() {
    return R.layout.fragment_collect;
  }

  @Override public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    ptrRecyclerView.getRefreshableView().setAdapter(mAdapter);
    ptrRecyclerView.setOnRefreshListener(this::load);
    load();
  }

  private void load() {
    RxUtil.request(this, RetrofitManager.getInstance().getApiService().getCollections(),
        items -> {
          ptrRecyclerView.onRefreshComplete();
          // Cleared before the new items arrive so no old ids stay checked.
          mSelected.clear();
          mAdapter.setItems(items);
        });
  }

  void cancelCollect() {
    if (mSelected.isEmpty()) {
      ToastUtil.showShortToast(R.string.mypage_collect_choose);
      return;
    }
    // Iterates a copy because a finished request's load clears mSelected, which would otherwise
    // change the set during this loop.
    for (int id : new ArrayList<>(mSelected)) {
      RxUtil.request(this, RetrofitManager.getInstance().getApiService().cancelCollection(id),
          ok -> load());
    }
  }
}
