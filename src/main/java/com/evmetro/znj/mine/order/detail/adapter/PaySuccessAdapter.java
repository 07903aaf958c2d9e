/*
 * Lists a paid order's goods under a header that shows the amount paid and the consignee. The
 * header data is the OrderDetailInfo given as the adapter header, so it must be set before the
 * header binds. The header's actions open the order's detail or go back to shopping, and goods
 * rows come from BaseOrderDetailAdapter.
 */
package com.evmetro.znj.mine.order.detail.adapter;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.evmetro.lib.widget.textview.BabushkaText;
import com.evmetro.znj.R;
import com.evmetro.znj.mine.order.OrderDetailInfo;
import com.evmetro.znj.util.NavigationUtil;
import com.evmetro.znj.util.Util;

public class PaySuccessAdapter extends BaseOrderDetailAdapter<OrderDetailInfo> {

  @Override
  protected RecyclerView.ViewHolder onCreateHeaderViewHolder(ViewGroup parent, int viewType) {
    return new HeaderViewHolder(LayoutInflater.from(parent.getContext())
        .inflate(R.layout.layout_header_pay_success, parent, false));
  }

  @Override protected void onBindHeaderViewHolder(RecyclerView.ViewHolder holder, int position) {
    HeaderViewHolder header = (HeaderViewHolder) holder;
    OrderDetailInfo order = getHeader();
    // Reset first because a recycled header still holds the pieces from its last bind; without it,
    // the amount would be appended again.
    header.mBuyerPayAmount.reset();
    // Two pieces: a grey label, then the amount in red with ¥ in front; for example, realFee 12.50
    // shows as ¥12.50.
    header.mBuyerPayAmount.addPiece(Util.createPiece(Util.getString(R.string.pay_success_amount),
        R.color.font_color_666666_gray, R.dimen.font_size_13));
    header.mBuyerPayAmount.addPiece(Util.createPiece("¥" + order.getRealFee(),
        R.color.font_color_e52f17_red, R.dimen.dp_19));
    // Renders the pieces added since reset.
    header.mBuyerPayAmount.display();
    header.mRecipient.setText(order.getConsignee());
    header.mPhone.setText(order.getConsigneePhone());
  }

  /**
   * Its views are bound by ButterKnife in the constructor. As an inner class, it reads the
   * adapter's current header whenever an action runs.
   */
  public class HeaderViewHolder extends RecyclerView.ViewHolder {
    BabushkaText mBuyerPayAmount;
    TextView mRecipient;
    TextView mPhone;
    ImageView payStatusImg;
    TextView mPayStatus;

    public HeaderViewHolder(View itemView) {
      super(itemView);
      ButterKnife.bind(this, itemView);
    }

    void queryOrderDetail() {
      Bundle bundle = new Bundle();
      // Reads the header at click time, so it follows the latest header set.
      bundle.putInt("intent_key_order_id", getHeader().getOrderId());
      NavigationUtil.toVirtualOrderDetail(itemView.getContext(), bundle);
    }

    void goOn() {
      NavigationUtil.toLocalLife(itemView.getContext());
    }
  }
}
