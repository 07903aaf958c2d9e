/*
 * Builds two stacked lists of voucher groups from the user's orders. setContentView makes the page
 * in code, with one RecyclerView per adapter at equal height. parserIntent fetches all orders,
 * turns every order item that has codes into a VouchersItem, and sorts each group into the usable
 * or the used adapter.
 */
package com.evmetro.znj.mine.vouchers;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.LinearLayout;

import com.evmetro.znj.common.BaseActivity;
import com.evmetro.znj.mine.order.OrderDetailInfo;
import com.evmetro.znj.mine.order.OrderItem;
import com.evmetro.znj.util.RetrofitManager;
import com.evmetro.znj.util.RxUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * The user's vouchers, a group for each goods of their orders that carries codes: the groups with
 * a usable code first, then the others.
 */
public class MyVouchersActivity extends BaseActivity {

  private final AllVouchersAdapter mUsable = new AllVouchersAdapter(this, 0);
  private final AllVouchersAdapter mUsed = new AllVouchersAdapter(this, 1);

  @Override protected void setContentView() {
    LinearLayout page = new LinearLayout(this);
    page.setOrientation(LinearLayout.VERTICAL);
    for (AllVouchersAdapter adapter : new AllVouchersAdapter[] {mUsable, mUsed}) {
      RecyclerView list = new RecyclerView(this);
      list.setLayoutManager(new LinearLayoutManager(this));
      list.setAdapter(adapter);
      // Width -1 is MATCH_PARENT; a height of 0 with weight 1 splits the page height evenly
      // between the two lists.
      page.addView(list, new LinearLayout.LayoutParams(-1, 0, 1));
    }
    setContentView(page);
  }

  @Override protected void parserIntent() {
    RxUtil.request(this, RetrofitManager.getInstance().getApiService().getOrderList(), orders -> {
      List<VouchersItem> usable = new ArrayList<>();
      List<VouchersItem> used = new ArrayList<>();
      for (OrderDetailInfo order : orders) {
        for (OrderItem item : order.getOrderItemList()) {
          List<VouchersInfo> cards = item.getGoodsCardList();
          // Items without codes get no group.
          if (cards.isEmpty()) continue;
          VouchersItem group = new VouchersItem();
          group.setGoodsName(item.getGoodsName());
          // The first code's end time stands for the whole group.
          group.setEndTime(cards.get(0).getEndTime());
          group.setGoodsCardList(cards);
          boolean canUse = false;
          // A group is usable if any one of its codes has status 0. For example, statuses 1 and 0
          // make it usable, while statuses 1 and 2 make it used.
          for (VouchersInfo card : cards) canUse |= card.getStatus() == 0;
          (canUse ? usable : used).add(group);
        }
      }
      mUsable.setItems(usable);
      mUsed.setItems(used);
    });
  }
}
