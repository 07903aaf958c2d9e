/*
 * Lists the people the user has invited in a pull-to-refresh list, with a total count and an
 * empty-state view. onCreate wires the adapter and the pull listener to load(). load() fetches the
 * invitees and updates the count, the empty view and the rows in one callback. jumpLink moves to
 * the QR invitation screen.
 */
package com.evmetro.znj.mine.invite.ui;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.evmetro.lib.utils.recyclerview.RecyclerArrayAdapter;
import com.evmetro.lib.widget.pulltorefresh.PullToRefreshRecyclerView;
import com.evmetro.znj.R;
import com.evmetro.znj.common.BaseActivity;
import com.evmetro.znj.common.ToolbarActionbar;
import com.evmetro.znj.mine.invite.entity.InviteItem;
import com.evmetro.znj.util.NavigationUtil;
import com.evmetro.znj.util.RetrofitManager;
import com.evmetro.znj.util.RxUtil;
import com.evmetro.znj.util.Tool;

/**
 * The friends the user invited, registered or not yet.
 */
public class InviteDetailActivity extends BaseActivity {

  ToolbarActionbar toolBar;
  PullToRefreshRecyclerView ptrfreshRecyclerView;
  TextView mTotalNums;
  View mEmptyView;
  TextView emptyText;

  private final RecyclerArrayAdapter<RecyclerView.ViewHolder, InviteItem, Void, Void> mAdapter =
      new RecyclerArrayAdapter<>() {
        @Override protected RecyclerView.ViewHolder onCreateItemViewHolder(ViewGroup parent,
            int viewType) {
          // simple_list_item_1 inflates to a single TextView, which is why the bind step can cast
          // itemView to TextView.
          return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(
              android.R.layout.simple_list_item_1, parent, false)) {
          };
        }

        @Override protected void onBindItemViewHolder(RecyclerView.ViewHolder holder,
            int position) {
          // The string resource gives the wording for the invitee's status and takes the phone,
          // passed through Tool.getPhone, as its argument.
          InviteItem item = getItem(position);
          ((TextView) holder.itemView).setText(getString(item.isRegistered()
              ? R.string.mypage_invite_registered : R.string.mypage_invite_waiting,
              Tool.getPhone(item.getPhone())));
        }
      };

  @Override protected void setContentView() {
    setContentView(R.layout.activity_invite_detail);
  }

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    toolBar.setTitle(R.string.mypage_invite_detail);
    ptrfreshRecyclerView.getRefreshableView().setAdapter(mAdapter);
    ptrfreshRecyclerView.setOnRefreshListener(this::load);
    load();
  }

  private void load() {
    RxUtil.request(this, RetrofitManager.getInstance().getUserService().getInvitees(), items -> {
      ptrfreshRecyclerView.onRefreshComplete();
      // The total counts registered and waiting invitees alike.
      mTotalNums.setText(getString(R.string.mypage_invite_total, items.size()));
      // The empty view is hidden again as soon as a later load returns any item.
      mEmptyView.setVisibility(items.isEmpty() ? View.VISIBLE : View.GONE);
      mAdapter.setItems(items);
    });
  }

  void jumpLink() {
    NavigationUtil.toCopyLink(this);
  }
}
