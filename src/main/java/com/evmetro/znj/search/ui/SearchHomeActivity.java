/*
 * Searches either goods or shops from one keyword field, the choice being the index picked in
 * selectType. Words typed in the field, history tags and hot tags all go through
 * SearchHistoryLayout.search, which records the word and then calls back into search here. Hot
 * tags are the names of the first six goods from a goods request with no keyword. Each search
 * rebuilds the results as plain rows in searchContentLayout.
 */
package com.evmetro.znj.search.ui;

import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evmetro.lib.widget.TagGroup;
import com.evmetro.znj.R;
import com.evmetro.znj.common.BaseActivity;
import com.evmetro.znj.locallife.shop.GoodsAdapter;
import com.evmetro.znj.locallife.shop.GoodsItem;
import com.evmetro.znj.locallife.shop.ShopInfo;
import com.evmetro.znj.search.widget.ResultHomeTitleLayout;
import com.evmetro.znj.search.widget.SearchHistoryLayout;
import com.evmetro.znj.util.NavigationUtil;
import com.evmetro.znj.util.RetrofitManager;
import com.evmetro.znj.util.RxUtil;

import java.util.ArrayList;
import java.util.List;

/** Searches goods or shops; the best sellers are the hot words. */
public class SearchHomeActivity extends BaseActivity {

  LinearLayout searchContentLayout;
  TagGroup searchShopTg;
  SearchHistoryLayout searchHisLayout;
  ResultHomeTitleLayout titleLayout;
  LinearLayout hotLayout;
  LinearLayout rootLayout;

  private int mType;

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    searchHisLayout.attach(findViewById(R.id.search_home_edit), this::search);
    // Hot-tag taps go through the history layout, so the word also lands in the field and the
    // history.
    searchShopTg.setOnTagClickListener(searchHisLayout::search);
    RxUtil.request(this, RetrofitManager.getInstance().getApiService().getGoodsList(0, 0, null, 1), goods -> {
      List<String> words = new ArrayList<>();
      // Math.min keeps subList in range: ten goods give six words, three goods give three.
      for (GoodsItem item : goods.subList(0, Math.min(6, goods.size()))) words.add(item.goodsName);
      searchShopTg.setTags(words);
      // No goods means no words, and the hot section is hidden.
      hotLayout.setVisibility(words.isEmpty() ? View.GONE : View.VISIBLE);
    });
  }

  @Override protected void setContentView() {
    setContentView(R.layout.activity_search_home);
  }

  private void search(String keyword) {
    // Old results disappear at once, before the new request answers.
    searchContentLayout.removeAllViews();
    // Index 0 of the type dialog searches goods; any other index searches shops.
    if (mType == 0) {
      RxUtil.request(this, RetrofitManager.getInstance().getApiService().getGoodsList(0, 0, keyword, 0),
          goods -> GoodsAdapter.addRows(searchContentLayout, goods));
      return;
    }
    RxUtil.request(this, RetrofitManager.getInstance().getApiService().searchShop(keyword), shops -> {
      for (ShopInfo shop : shops) {
        // Inflated against the container for its layout params, but attached only by the addView
        // below.
        View row = LayoutInflater.from(this).inflate(android.R.layout.simple_list_item_2, searchContentLayout, false);
        ((TextView) row.findViewById(android.R.id.text1)).setText(shop.shopName);
        ((TextView) row.findViewById(android.R.id.text2)).setText(shop.address);
        row.setOnClickListener(v -> {
          Bundle bundle = new Bundle();
          bundle.putInt("intent_key_shop_id", shop.shopId);
          NavigationUtil.toShopHome(this, bundle);
        });
        searchContentLayout.addView(row);
      }
    });
  }

  void selectType() {
    new AlertDialog.Builder(this).setItems(R.array.search_types, (dialog, which) -> {
      // mType changes only the next search; the results on screen stay until then.
      mType = which;
      ((TextView) findViewById(R.id.search_home_type_tv)).setText(getResources().getStringArray(R.array.search_types)[which]);
    }).show();
  }
}
