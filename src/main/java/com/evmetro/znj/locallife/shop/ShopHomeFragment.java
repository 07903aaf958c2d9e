/*
 * Lists one shop's goods, sorted by sales. The adapter is attached empty and is filled when the
 * goods request, keyed by the shop id in the arguments, answers; backTop jumps back to the first
 * row.
 */
package com.evmetro.znj.locallife.shop;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import com.evmetro.znj.R;
import com.evmetro.znj.common.BaseFragment;
import com.evmetro.znj.util.RetrofitManager;
import com.evmetro.znj.util.RxUtil;

/** A shop's best sellers. */
public class ShopHomeFragment extends BaseFragment {

  RecyclerView shopHomeRecyclerView;
  ImageView fabButton;

  @Override protected int getLayoutId() {
    return R.layout.fragment_shop_home;
  }

  @Override public void onViewCreated(View view, Bundle savedInstanceState) {
    GoodsAdapter adapter = new GoodsAdapter();
    shopHomeRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
    shopHomeRecyclerView.setAdapter(adapter);
    // The last argument is the sort code, 1 being by sales as ShopRadioLayout.getSort counts; the
    // shop id goes first, where GoodsListActivity passes 0.
    RxUtil.request(this, RetrofitManager.getInstance().getApiService()
        .getGoodsList(getArguments().getInt("intent_key_shop_id"), 0, null, 1), adapter::setItems);
  }

  void backTop() {
    shopHomeRecyclerView.scrollToPosition(0);
  }
}
