/*
 * Lists the goods of one category, reloading whenever the sort changes or the list is pulled. load
 * always reads the current sort, and the category id from the intent, so all three triggers share
 * one request path and end the refresh spinner the same way.
 */
package com.evmetro.znj.locallife.twolevel;

import android.os.Bundle;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.evmetro.lib.widget.pulltorefresh.PullToRefreshRecyclerView;
import com.evmetro.znj.R;
import com.evmetro.znj.common.BaseActivity;
import com.evmetro.znj.common.CommonAdView;
import com.evmetro.znj.locallife.shop.GoodsAdapter;
import com.evmetro.znj.locallife.twolevel.widget.GoodsListSelectLayout;
import com.evmetro.znj.util.NavigationUtil;
import com.evmetro.znj.util.RetrofitManager;
import com.evmetro.znj.util.RxUtil;

/** The goods of the category under "intent_key_cat_id". */
public class GoodsListActivity extends BaseActivity {

  ImageView backIv;
  TextView searchEditText;
  GoodsListSelectLayout goodsListSelectLayout;
  CommonAdView adView;
  PullToRefreshRecyclerView mPullToRefreshRecyclerView;
  FrameLayout jumpAreaFrame;

  private final GoodsAdapter mAdapter = new GoodsAdapter();

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    mPullToRefreshRecyclerView.getRefreshableView().setAdapter(mAdapter);
    mPullToRefreshRecyclerView.setOnRefreshListener(this::load);
    // The sort row's constructor checked its first button before this listener existed, so that
    // first check does not cause a second load.
    goodsListSelectLayout.setOnCheckedChangeListener((group, checkedId) -> load());
    load();
  }

  @Override protected void setContentView() {
    setContentView(R.layout.activity_goods_list);
  }

  private void load() {
    RxUtil.request(this, RetrofitManager.getInstance().getApiService().getGoodsList(0,
        getIntent().getIntExtra("intent_key_cat_id", 0), null, goodsListSelectLayout.getSort()),
        goods -> {
          mAdapter.setItems(goods);
          mPullToRefreshRecyclerView.onRefreshComplete();
        });
  }

  void back() {
    finish();
  }

  void toSearch() {
    NavigationUtil.toSearchHome(this);
  }

  void jumpArea() {
    NavigationUtil.toShoppingCart(this);
  }
}
