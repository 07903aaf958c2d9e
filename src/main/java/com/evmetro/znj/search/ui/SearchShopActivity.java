/*
 * Searches one shop's goods. The shop id comes from the intent, or 0 when it is missing, and each
 * keyword from the history layout runs a goods request limited to that shop. Results replace the
 * old ones only once the answer arrives.
 */
package com.evmetro.znj.search.ui;

import android.os.Bundle;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.evmetro.znj.R;
import com.evmetro.znj.common.BaseActivity;
import com.evmetro.znj.locallife.shop.GoodsAdapter;
import com.evmetro.znj.search.widget.SearchHistoryLayout;
import com.evmetro.znj.util.RetrofitManager;
import com.evmetro.znj.util.RxUtil;

/** Searches the goods of the shop under "intent_key_shop_id". */
public class SearchShopActivity extends BaseActivity {

  LinearLayout searchContentLayout;
  SearchHistoryLayout searchHisLayout;
  EditText searchEditText;

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    searchHisLayout.attach(searchEditText, keyword -> RxUtil.request(this, RetrofitManager.getInstance()
        .getApiService().getGoodsList(getIntent().getIntExtra("intent_key_shop_id", 0), 0, keyword, 0), goods -> {
          searchContentLayout.removeAllViews();
          GoodsAdapter.addRows(searchContentLayout, goods);
        }));
  }

  @Override protected void setContentView() {
    setContentView(R.layout.activity_search_shop);
  }

  void cancelClick() {
    finish();
  }

  void deleteKeyWord() {
    // Clears the field and the results; the shared search history keeps its words.
    searchEditText.setText(null);
    searchContentLayout.removeAllViews();
  }
}
