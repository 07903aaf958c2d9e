/*
 * Gives order detail lists a shared goods row: a plain TextView with name and quantity that opens
 * the product page when tapped. Subclasses pick the header type H and supply its view holder.
 */
package com.evmetro.znj.mine.order.detail.adapter;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.TextView;

import com.evmetro.lib.utils.recyclerview.RecyclerArrayAdapter;
import com.evmetro.znj.mine.order.OrderItem;
import com.evmetro.znj.util.NavigationUtil;

public abstract class BaseOrderDetailAdapter<H>
    extends RecyclerArrayAdapter<RecyclerView.ViewHolder, OrderItem, H, Void> {

  @Override
  protected RecyclerView.ViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
    return new RecyclerView.ViewHolder(new TextView(parent.getContext())) {
    };
  }

  @Override protected void onBindItemViewHolder(RecyclerView.ViewHolder holder, int position) {
    OrderItem item = getItem(position);
    ((TextView) holder.itemView).setText(item.getGoodsName() + " X" + item.getNum());
    // Set on every bind, which replaces the listener left from the row's previous item.
    holder.itemView.setOnClickListener(v -> {
      Bundle bundle = new Bundle();
      bundle.putInt("intent_key_goods_id", item.getGoodsId());
      NavigationUtil.toProductDetail(v.getContext(), bundle);
    });
  }
}
