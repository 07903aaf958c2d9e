/*
 * Lists the cart from the server and lets the user tick lines to buy. Each tick lives on its
 * CartItem, and every change to the ticks is followed by updateSum, which recomputes the total,
 * the pay button's count and the select-all box from them. load runs at start and on pull to
 * refresh, and payIt hands the ticked cart ids to the payment screen.
 */
package com.evmetro.znj.locallife.shoppingcart;

import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.evmetro.lib.view.MoneyTextView;
import com.evmetro.lib.widget.RoundCheckBox;
import com.evmetro.znj.R;
import com.evmetro.znj.common.BaseActivity;
import com.evmetro.znj.common.ToolbarActionbar;
import com.evmetro.znj.locallife.shop.RowAdapter;
import com.evmetro.znj.locallife.shoppingcart.widget.PullToRefreshSwipeLayoutInRecyclerView;
import com.evmetro.znj.util.NavigationUtil;
import com.evmetro.znj.util.RetrofitManager;
import com.evmetro.znj.util.RxUtil;
import com.evmetro.znj.util.ToastUtil;

import java.math.BigDecimal;
import java.util.ArrayList;

/** The user's cart: choose goods, see their sum, and go on to pay for them. */
public class ShoppingCartActivity extends BaseActivity {

  PullToRefreshSwipeLayoutInRecyclerView mPullToRefreshRecyclerView;
  RoundCheckBox mSelectAllChk;
  TextView mPayIt;
  ToolbarActionbar mToolbar;
  View mBottomBox;
  TextView mSum;
  TextView mSumTv;
  TextView rmb;

  private final RowAdapter<CartItem> mAdapter = new RowAdapter<>(R.layout.item_shopping_cart, (row, item) -> {
    ((TextView) row.findViewById(R.id.cart_item_name)).setText(item.goodsName);
    ((MoneyTextView) row.findViewById(R.id.cart_item_price)).setMoney(item.price);
    ((TextView) row.findViewById(R.id.cart_item_num)).setText(getString(R.string.cart_num, item.num));
    CheckBox check = row.findViewById(R.id.cart_item_chk);
    check.setChecked(item.checked);
    // A click listener rather than a checked-change one, so the setChecked above during rebinding
    // neither writes back to the item nor recomputes the sum.
    check.setOnClickListener(v -> {
      item.checked = check.isChecked();
      updateSum();
    });
  });

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    mToolbar.setTitle(R.string.cart_title);
    mPullToRefreshRecyclerView.getRefreshableView().setAdapter(mAdapter);
    mPullToRefreshRecyclerView.setOnRefreshListener(this::load);
    mSelectAllChk.setOnClickListener(v -> doToggleAllSelectButton());
    load();
  }

  @Override protected void setContentView() {
    setContentView(R.layout.activity_shopping_cart);
  }

  private void load() {
    RxUtil.request(this, RetrofitManager.getInstance().getApiService().getShoppingCart(), items -> {
      mAdapter.setItems(items);
      mPullToRefreshRecyclerView.onRefreshComplete();
      // An empty cart hides the total and pay bar.
      mBottomBox.setVisibility(items.isEmpty() ? View.GONE : View.VISIBLE);
      updateSum();
    });
  }

  private void updateSum() {
    BigDecimal sum = BigDecimal.ZERO;
    int count = 0;
    for (CartItem item : mAdapter.getItems()) {
      if (!item.checked) continue;
      // Prices arrive as strings and go into BigDecimal so that cents add exactly; for example,
      // price 12.50 with num 3 adds 37.50.
      sum = sum.add(new BigDecimal(item.price).multiply(BigDecimal.valueOf(item.num)));
      // count counts ticked lines, not units, so two lines of 3 each make 2.
      count++;
    }
    mSum.setText(sum.setScale(2).toPlainString());
    mPayIt.setText(getString(R.string.cart_pay_it, count));
    // An empty cart leaves the box unticked, since 0 == 0 alone would tick it.
    mSelectAllChk.setChecked(count > 0 && count == mAdapter.getItems().size());
  }

  void doToggleAllSelectButton() {
    boolean all = false;
    // all ends true if any line is unticked: with one line of three unticked, every line becomes
    // ticked, and only when all lines are ticked are all of them cleared.
    for (CartItem item : mAdapter.getItems()) all |= !item.checked;
    for (CartItem item : mAdapter.getItems()) item.checked = all;
    mAdapter.notifyDataSetChanged();
    updateSum();
  }

  void payIt() {
    ArrayList<Integer> ids = new ArrayList<>();
    for (CartItem item : mAdapter.getItems()) {
      if (item.checked) ids.add(item.cartId);
    }
    if (ids.isEmpty()) {
      ToastUtil.showShortToast(R.string.cart_choose_goods);
      return;
    }
    Bundle bundle = new Bundle();
    bundle.putIntegerArrayList("intent_key_cart_ids", ids);
    NavigationUtil.toPay(this, bundle);
  }

  public static class CartItem {

    public int cartId;
    public String goodsName;
    public String price;
    public int num;
    boolean checked;
  }
}
