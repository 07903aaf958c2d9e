/*
 * Lists the user's addresses in a pull-to-refresh list built on RowAdapter, with the row text and
 * tap action defined here. load fetches the list, replaces the rows and ends the refresh. It runs
 * on every resume, so returning from the edit screen shows saved changes.
 */
package com.evmetro.znj.mine.address;

import android.os.Bundle;

import com.evmetro.lib.widget.pulltorefresh.PullToRefreshRecyclerView;
import com.evmetro.znj.R;
import com.evmetro.znj.common.BaseActivity;
import com.evmetro.znj.common.BaseRecyclerViewActiivty.RowAdapter;
import com.evmetro.znj.common.ToolbarActionbar;
import com.evmetro.znj.util.NavigationUtil;
import com.evmetro.znj.util.RetrofitManager;
import com.evmetro.znj.util.RxUtil;

/**
 * The user's receiving addresses; a tap on one edits it.
 */
public class AddressManageActivity extends BaseActivity {

  ToolbarActionbar toolBar;
  PullToRefreshRecyclerView mPullToRefreshRecyclerView;

  private final RowAdapter<AddressInfo> mAdapter = new RowAdapter<AddressInfo>() {
    @Override protected CharSequence text(AddressInfo address) {
      // Two lines: name and phone, then the default label, if any, directly before region and
      // detail with no separator.
      return address.name + "  " + address.phone + "\n"
          + (address.isDefault ? getString(R.string.address_default) : "")
          + address.region + address.detail;
    }

    @Override protected void onClick(AddressInfo address) {
      NavigationUtil.toAddressAddOrEdit(AddressManageActivity.this, address);
    }
  };

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    toolBar.setTitle(R.string.address_manage);
    mPullToRefreshRecyclerView.getRefreshableView().setAdapter(mAdapter);
    // A pull reloads the same list; the first load comes from onResume, not from here.
    mPullToRefreshRecyclerView.setOnRefreshListener(this::load);
  }

  @Override protected void onResume() {
    super.onResume();
    load();
  }

  @Override protected void setContentView() {
    setContentView(R.layout.activity_address_manage);
  }

  private void load() {
    RxUtil.request(this, RetrofitManager.getInstance().getUserService().getAddresses(), list -> {
      mAdapter.setItems(list);
      mPullToRefreshRecyclerView.onRefreshComplete();
    });
  }

  void toAdd() {
    NavigationUtil.toAddressAddOrEdit(this, null);
  }
}
