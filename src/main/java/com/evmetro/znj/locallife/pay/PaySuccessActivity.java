/*
 * Shows the end of a payment, built from the JSON answer passed in the intent. The first item of
 * the first order decides the view. For any goods type other than 1, the answer is converted for
 * ticket codes and shown by the coupon adapter at once. For type 1, the order detail is fetched,
 * and the plain adapter is filled when it arrives.
 */
package com.evmetro.znj.locallife.pay;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.evmetro.znj.common.BaseActivity;
import com.evmetro.znj.locallife.pay.entity.ResponseOrderInfo;
import com.evmetro.znj.locallife.pay.entity.ResponseOrderInfoExtensionsKt;
import com.evmetro.znj.mine.order.OrderInfo;
import com.evmetro.znj.mine.order.detail.adapter.PaySuccessAdapter;
import com.evmetro.znj.mine.order.detail.adapter.PaySuccessCouponAdapter;
import com.evmetro.znj.util.RetrofitManager;
import com.evmetro.znj.util.RxUtil;
import com.google.gson.Gson;

/**
 * The end of a pay, "intent_key_json" its answer: coupon goods show their orders' codes, other
 * goods the order's payment and recipient.
 */
public class PaySuccessActivity extends BaseActivity {

  private RecyclerView mList;

  @Override protected void setContentView() {
    // The list is the whole content view and is built in code.
    mList = new RecyclerView(this);
    mList.setLayoutManager(new LinearLayoutManager(this));
    setContentView(mList);
  }

  @Override protected void parserIntent() {
    ResponseOrderInfo paid = new Gson().fromJson(getIntent().getStringExtra("intent_key_json"),
        ResponseOrderInfo.class);
    // Assumes the answer holds at least one order with at least one item; get(0) throws otherwise.
    OrderInfo order = paid.getOrderInfoList().get(0);
    if (order.getOrderItemList().get(0).getGoodsType() != 1) {
      // Must run before the adapter takes the answer as its header.
      ResponseOrderInfoExtensionsKt.convertThirdTicketToVoucher(paid);
      PaySuccessCouponAdapter adapter = new PaySuccessCouponAdapter(this, paid.getType());
      adapter.setHeader(paid);
      mList.setAdapter(adapter);
      return;
    }
    PaySuccessAdapter adapter = new PaySuccessAdapter();
    mList.setAdapter(adapter);
    RxUtil.request(this, RetrofitManager.getInstance().getApiService()
        .getOrderDetail(order.getOrderId()), detail -> {
      adapter.setHeader(detail);
      adapter.setItems(detail.getOrderItemList());
    });
  }
}
