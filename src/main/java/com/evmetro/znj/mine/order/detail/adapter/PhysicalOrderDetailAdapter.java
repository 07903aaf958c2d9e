/*
 * Lists a physical order's goods under a header showing payment state, recipient, remark, shop,
 * order number, payment time and method, amount and delivery fee. The header data is the
 * OrderDetailInfo given as the adapter header. Goods rows come from the base class unless a
 * subclass, like the detail screen's, replaces them. The header holder can also open the shop by
 * supplier id.
 */
package com.evmetro.znj.mine.order.detail.adapter;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.evmetro.lib.utils.TimeUtils;
import com.evmetro.lib.view.MoneyTextView;
import com.evmetro.lib.widget.flexbox.FlexboxLayout;
import com.evmetro.lib.widget.textview.PlaceHolderTextView;
import com.evmetro.lib.widget.textview.TextImageView;
import com.evmetro.znj.R;
import com.evmetro.znj.locallife.pay.SummaryAmountLayout;
import com.evmetro.znj.mine.order.OrderDetailInfo;
import com.evmetro.znj.mine.order.list.OrderStatusLabelView;
import com.evmetro.znj.mine.recharge.PayCategoryLayout;
import com.evmetro.znj.util.NavigationUtil;

public class PhysicalOrderDetailAdapter extends BaseOrderDetailAdapter<OrderDetailInfo> {

  @Override
  protected RecyclerView.ViewHolder onCreateHeaderViewHolder(ViewGroup parent, int viewType) {
    return new HeaderViewHolder(LayoutInflater.from(parent.getContext())
        .inflate(R.layout.layout_header_physical_order_detail, parent, false));
  }

  @Override protected void onBindHeaderViewHolder(RecyclerView.ViewHolder holder, int position) {
    HeaderViewHolder header = (HeaderViewHolder) holder;
    OrderDetailInfo order = getHeader();
    // Paid and unpaid are told apart by payTime alone: any positive time reads as paid, and 0 as
    // unpaid.
    header.statusText.setText(
        order.getPayTime() > 0 ? R.string.order_status_paid : R.string.order_status_unpaid);
    header.nickName.setText(order.getConsignee());
    header.mPhone.setText(order.getConsigneePhone());
    header.address.setText(order.getConsigneeAddress());
    header.remark.setText(order.getRemark());
    header.storeName.setText(order.getSupplierName());
    header.orderNo.setText(order.getOrderNo());
    // Formatted whatever its value, including 0 for an unpaid order.
    header.payTime.setText(TimeUtils.converToDateStr(order.getPayTime(), "yyyy-MM-dd HH:mm"));
    // Any category other than PAY_WECHAT, including null, shows as balance.
    header.payStyle.setText(PayCategoryLayout.PAY_WECHAT.equals(order.getPayCategory())
        ? R.string.pay_category_wechat : R.string.pay_category_balance);
    header.pay.setMoney(order.getRealFee());
    // A null delivery fee shows as 0.
    header.fee.setTxt(order.getLogisticsFee() == null ? "0" : order.getLogisticsFee());
  }

  /**
   * Holds more views than onBindHeaderViewHolder fills; the others keep whatever state the layout
   * gives them.
   */
  public class HeaderViewHolder extends RecyclerView.ViewHolder {
    ImageView statusImg;
    TextView statusText;
    TextView statusCountTime;
    TextView nickName;
    TextView mPhone;
    TextView address;
    ImageView arrow;
    LinearLayout noteContainer;
    TextView remark;
    TextImageView storeName;
    OrderStatusLabelView orderStatusLabelView;
    LinearLayout returnGoodsContainer;
    TextView peroidTv;
    ImageView rightArrow;
    TextView refuseReason;
    TextView orderNo;
    TextView payTime;
    TextView timeType;
    TextView payStyle;
    FlexboxLayout mFlexBoxLayout;
    MoneyTextView pay;
    PlaceHolderTextView fee;
    SummaryAmountLayout amountLayout;

    public HeaderViewHolder(View itemView) {
      super(itemView);
      ButterKnife.bind(this, itemView);
    }

    /**
     * Reads the supplier id from the current header at call time.
     */
    void goToShopHome() {
      Bundle bundle = new Bundle();
      bundle.putInt("intent_key_shop_id", getHeader().getSupplierId());
      NavigationUtil.toShopHome(itemView.getContext(), bundle);
    }
  }
}
