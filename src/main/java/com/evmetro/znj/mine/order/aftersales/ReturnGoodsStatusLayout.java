/*
 * Shows one goods' return in progress and offers to cancel it or open its progress. setOrderItem
 * must be called before either action, because both read the stored item. The layout hides itself
 * when the item has no return status. A successful cancel recreates the host activity so the whole
 * page reloads.
 */
package com.evmetro.znj.mine.order.aftersales;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.evmetro.lib.base.BaseView;
import com.evmetro.lib.widget.textview.AwesomeTextView;
import com.evmetro.znj.R;
import com.evmetro.znj.mine.order.OrderItem;
import com.evmetro.znj.util.NavigationUtil;
import com.evmetro.znj.util.RetrofitManager;
import com.evmetro.znj.util.RxUtil;
import com.evmetro.znj.util.ToastUtil;

/** A goods' return in progress: its status, its cancelling and its progress. */
public class ReturnGoodsStatusLayout extends LinearLayout {

  AwesomeTextView mLeftButton;
  AwesomeTextView mMiddleButton;
  AwesomeTextView mRightButton;

  private OrderItem mItem;

  public ReturnGoodsStatusLayout(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  @Override protected void onFinishInflate() {
    super.onFinishInflate();
    ButterKnife.bind(this);
  }

  public void setOrderItem(OrderItem item) {
    mItem = item;
    Integer status = item.getReturnStatus();
    // A null status hides the layout and returns before the status is used as an index.
    setVisibility(status == null ? GONE : VISIBLE);
    if (status == null) return;
    // The status indexes the regoods_status array directly, so it must lie from 0 to the array
    // length minus 1; for example, status 1 shows the second string.
    mLeftButton.setText(getResources().getStringArray(R.array.regoods_status)[status]);
    // The middle button shows only for statuses 0 and 1.
    mMiddleButton.setVisibility(status < 2 ? VISIBLE : GONE);
  }

  /**
   * The context is cast both to BaseView and to Activity, so the host must be both.
   */
  void onCLickCancelReturn() {
    RxUtil.request((BaseView<?>) getContext(), RetrofitManager.getInstance().getApiService()
        .cancelReturn(mItem.getOrderId(), mItem.getGoodsId()), ok -> {
      ToastUtil.showShortToast(R.string.regoods_cancelled);
      ((Activity) getContext()).recreate();
    });
  }

  /**
   * Opens the return detail with the item's order id and goods id in a Bundle.
   */
  void onClickQueryProgress() {
    Bundle bundle = new Bundle();
    bundle.putInt("intent_key_order_id", mItem.getOrderId());
    bundle.putInt("intent_key_goods_id", mItem.getGoodsId());
    NavigationUtil.toReGoodsDetail(getContext(), bundle);
  }
}
