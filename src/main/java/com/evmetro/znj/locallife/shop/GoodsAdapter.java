/*
 * One bind method serves both the recycled list, through RowAdapter, and addRows, which inflates a
 * plain row for each item straight into any ViewGroup. Rows therefore look and respond to taps the
 * same way in either place.
 */
package com.evmetro.znj.locallife.shop;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.evmetro.lib.view.MoneyTextView;
import com.evmetro.znj.R;
import com.evmetro.znj.util.NavigationUtil;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.List;

/** Goods rows: picture, name, price and sales; a tap opens the goods. */
public class GoodsAdapter extends RowAdapter<GoodsItem> {

  public GoodsAdapter() {
    super(R.layout.item_goods, GoodsAdapter::bind);
  }

  /**
   * Appends without clearing the parent first; an empty list adds nothing.
   */
  public static void addRows(ViewGroup parent, List<GoodsItem> goods) {
    for (GoodsItem item : goods) {
      View row = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_goods, parent, false);
      bind(row, item);
      parent.addView(row);
    }
  }

  /**
   * The tap listener is set again on every bind, so a recycled row always opens its current item's
   * detail, with the goods id under "intent_key_goods_id".
   */
  private static void bind(View row, GoodsItem item) {
    ((SimpleDraweeView) row.findViewById(R.id.goods_img)).setImageURI(item.thumbnail);
    ((TextView) row.findViewById(R.id.goods_name)).setText(item.goodsName);
    ((MoneyTextView) row.findViewById(R.id.goods_price)).setMoney(item.price);
    ((TextView) row.findViewById(R.id.goods_sales)).setText(row.getContext().getString(R.string.shop_sales_num, item.salesNum));
    row.setOnClickListener(v -> {
      Bundle bundle = new Bundle();
      bundle.putInt("intent_key_goods_id", item.goodsId);
      NavigationUtil.toProductDetail(v.getContext(), bundle);
    });
  }
}
