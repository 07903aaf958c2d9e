/*
 * load is the single fetch path: the first view creation, a pull to refresh and a change of sort
 * order all call it. On success it replaces the adapter's items and ends the refresh. The shop id
 * comes from the arguments, which ShopHomeActivity fills from its intent extras.
 */
package com.evmetro.znj.locallife.shop;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.evmetro.lib.widget.pulltorefresh.PullToRefreshRecyclerView;
import com.evmetro.znj.R;
import com.evmetro.znj.common.BaseFragment;
import com.evmetro.znj.util.RetrofitManager;
import com.evmetro.znj.util.RxUtil;

/** All of a shop's goods in the chosen order. */
public class ShopAllGoodsFragment extends BaseFragment {

  PullToRefreshRecyclerView ptrRecyclerView;
  ShopRadioLayout shopRadioLayout;
  ImageView fabButton;

  private final GoodsAdapter mAdapter = new GoodsAdapter();

  @Override protected int getLayoutId() {
    return R.layout.fragment_shop_all_goods;
  }

  @Override public void onViewCreated(View view, Bundle savedInstanceState) {
    ptrRecyclerView.getRefreshableView().setAdapter(mAdapter);
    ptrRecyclerView.setOnRefreshListener(this::load);
    // Each sort change reloads from the server; the sort is read from shopRadioLayout when load
    // runs.
    shopRadioLayout.setOnCheckedChangeListener((group, checkedId) -> load());
    load();
  }

  private void load() {
    RxUtil.request(this, RetrofitManager.getInstance().getApiService().getGoodsList(
        getArguments().getInt("intent_key_shop_id"), 0, null, shopRadioLayout.getSort()), goods -> {
          // setItems replaces the rows rather than appending, so each reload shows only the latest
          // list.
          mAdapter.setItems(goods);
          ptrRecyclerView.onRefreshComplete();
        });
  }

  void backTop() {
    // Jumps straight to the first row, without animation.
    ptrRecyclerView.getRefreshableView().scrollToPosition(0);
  }
}
