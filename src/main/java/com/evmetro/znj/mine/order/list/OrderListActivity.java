/*
 * Shows the user's orders as a list: all of them, only the unpaid ones or only the paid ones, as
 * chosen by the "intent_key_type" extra. onCreate picks the toolbar title for that tab and
 * attaches the adapter. It then fetches every order and keeps only those that match the tab before
 * handing them to the adapter. Each row lists the order's goods and its total, and a tap opens
 * that order's detail screen.
 */
package com.evmetro.znj.mine.order.list;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.TextView;

import com.evmetro.lib.utils.recyclerview.RecyclerArrayAdapter;
import com.evmetro.znj.R;
import com.evmetro.znj.common.BaseActivity;
import com.evmetro.znj.common.ToolbarActionbar;
import com.evmetro.znj.mine.order.OrderDetailInfo;
import com.evmetro.znj.mine.order.OrderItem;
import com.evmetro.znj.util.NavigationUtil;
import com.evmetro.znj.util.RetrofitManager;
import com.evmetro.znj.util.RxUtil;

import java.util.ArrayList;
import java.util.List;

public class OrderListActivity extends BaseActivity {

  private final Adapter mAdapter = new Adapter();

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // The tab indexes the titles below and drives the filter: 0 is all, 1 unpaid, 2 paid. Any
    // other value makes titles[tab] throw.
    int tab = getIntent().getIntExtra("intent_key_type", 0);
    int[] titles = {R.string.order_list_title, R.string.order_status_unpaid, R.string.order_status_paid};
    ((ToolbarActionbar) findViewById(R.id.toolbar)).setTitle(titles[tab]);
    RecyclerView list = findViewById(R.id.order_list);
    list.setLayoutManager(new LinearLayoutManager(this));
    list.setAdapter(mAdapter);
    RxUtil.request(this, RetrofitManager.getInstance().getApiService().getOrderList(), orders -> {
      List<OrderDetailInfo> shown = new ArrayList<>();
      for (OrderDetailInfo order : orders) {
        // Compares whether the order is paid (payTime above 0) with whether the paid tab is shown.
        // For example, tab 1 with payTime 0 gives false == false, so that unpaid order is kept;
        // tab 0 keeps every order.
        if (tab == 0 || order.getPayTime() > 0 == (tab == 2)) shown.add(order);
      }
      mAdapter.setItems(shown);
    });
  }

  @Override protected void setContentView() {
    setContentView(R.layout.activity_order_list);
  }


  private static class Adapter
      extends RecyclerArrayAdapter<RecyclerView.ViewHolder, OrderDetailInfo, Void, Void> {

    @Override protected RecyclerView.ViewHolder onCreateItemViewHolder(ViewGroup parent, int type) {
      TextView row = new TextView(parent.getContext());
      row.setPadding(24, 24, 24, 24);
      // RecyclerView.ViewHolder is abstract, hence the empty anonymous subclass around the plain
      // text row.
      return new RecyclerView.ViewHolder(row) {
      };
    }

    @Override protected void onBindItemViewHolder(RecyclerView.ViewHolder holder, int position) {
      OrderDetailInfo order = getItem(position);
      StringBuilder text = new StringBuilder();
      // One line per goods, then the paid fee; for example, two items give "A X2\nB X1\n¥"
      // followed by getRealFee().
      for (OrderItem item : order.getOrderItemList()) {
        text.append(item.getGoodsName()).append(" X").append(item.getNum()).append('\n');
      }
      ((TextView) holder.itemView).setText(text.append('¥').append(order.getRealFee()));
      // The listener is set again on every bind, so a recycled row always opens the order it now
      // shows.
      holder.itemView.setOnClickListener(v -> {
        Bundle bundle = new Bundle();
        bundle.putInt("intent_key_order_id", order.getOrderId());
        NavigationUtil.toVirtualOrderDetail(v.getContext(), bundle);
      });
    }
  }
}
