package com.evmetro.znj.mine.order.detail.adapter;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evmetro.lib.utils.recyclerview.RecyclerArrayAdapter;
import com.evmetro.znj.R;
import com.evmetro.znj.Taps;
import com.evmetro.znj.locallife.pay.entity.ResponseOrderInfo;
import com.evmetro.znj.locallife.pay.entity.ResponseOrderInfoExtensionsKt;
import com.evmetro.znj.locallife.shop.ShopHomeActivity;
import com.evmetro.znj.mine.order.OrderDetailInfo;
import com.evmetro.znj.mine.order.detail.OrderDetailQRCodeActivity;
import com.evmetro.znj.mine.order.detail.OrderDetailQRCodeActivityTest;
import com.evmetro.znj.mine.order.list.OrderListActivity;
import com.evmetro.znj.mine.vouchers.SelectVouchersActivity;
import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The pay-success and order detail adapters' headers, made by their adapters. */
@RunWith(RobolectricTestRunner.class)
public class OrderDetailAdaptersTest {

  private final FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();

  private <H> View header(RecyclerArrayAdapter<?, ?, H, ?> adapter, H data) {
    adapter.setHeader(data);
    RecyclerView parent = new RecyclerView(activity);
    parent.setLayoutManager(new LinearLayoutManager(activity));
    RecyclerView.ViewHolder holder = adapter.createViewHolder(parent, adapter.getItemViewType(0));
    adapter.bindViewHolder(holder, 0);
    // Attached: ButterKnife lets the next tap through from the attached view's queue.
    ((ViewGroup) activity.findViewById(android.R.id.content)).addView(holder.itemView);
    return holder.itemView;
  }

  private View coupons(String json, int goodsType) {
    ResponseOrderInfo info = new Gson().fromJson(json, ResponseOrderInfo.class);
    ResponseOrderInfoExtensionsKt.convertThirdTicketToVoucher(info);
    return header(new PaySuccessCouponAdapter(activity, goodsType), info);
  }

  private static String text(View view, int id) {
    return ((TextView) view.findViewById(id)).getText().toString();
  }

  private String next() {
    return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
  }

  @Test public void couponHeaderShowsOneCardPerItemWithNumberedCodes() {
    View header = coupons("{orderInfoList:[{orderItemList:[{goodsName:'票A',goodsCardList:"
        + "[{cardSn:'1234567890'},{cardSn:'2'}]}]},{orderItemList:[{},{goodsCardList:[{cardSn:'3'}]}]}]}", 0);
    ViewGroup cards = header.findViewById(R.id.flex_box_layout);
    assertEquals(2, cards.getChildCount());
    View first = cards.getChildAt(0);
    assertEquals("票A (2张) ", text(first, R.id.item_vouchers_name));
    LinearLayout codes = first.findViewById(R.id.item_vouchers_flexboxlayout);
    assertEquals("1234 5678 90", text(codes.getChildAt(0), R.id.item_select_vouchers_code));

    Taps.click(first.findViewById(R.id.img_qr));
    assertEquals(SelectVouchersActivity.class.getName(), next());
    Taps.click(header.findViewById(R.id.query_order_goback_home_container));
    assertEquals(OrderListActivity.class.getName(), next());

    View one = coupons("{orderInfoList:[{orderId:5,orderItemList:[]}]}", 0);
    Taps.click(one.findViewById(R.id.query_order_goback_home_container));
    assertEquals(5, shadowOf(activity).getNextStartedActivity().getIntExtra("intent_key_order_id", 0));
  }

  @Test public void couponHeaderShowsTicketOrders() throws Exception {
    String order = "{orderInfoList:[{orderId:3,type:20,orderItemList:[{goodsName:'园',goodsCardList:[{cardSn:'',status:0}]}],"
        + "gdmmZhiyoubaoOrder:{zhiyoubaoNum:5,zhiyoubaoAssistCheckNo:'Z1,Z2',zhiyoubaoOccDate:'2024-05-01',"
        + "zhiyoubaoShortUrl:'https://t.example/z'%s}}]}";
    View card = ((ViewGroup) coupons(String.format(order, ""), 20).findViewById(R.id.flex_box_layout)).getChildAt(0);
    assertEquals("园 (5张) ", text(card, R.id.item_vouchers_name));
    assertEquals("使用日期：2024-05-01", text(card, R.id.item_vouchers_end_time));
    LinearLayout codes = card.findViewById(R.id.item_vouchers_flexboxlayout);
    assertEquals("Z2", text(codes.getChildAt(1), R.id.item_select_vouchers_code));
    Taps.click(card.findViewById(R.id.img_qr));
    assertEquals("https://t.example/z", OrderDetailQRCodeActivityTest.scanQrCode());

    card = ((ViewGroup) coupons(String.format(order, ",zhiyoubaoCredentialsJson:'{}'")
        .replace("'Z1,Z2'", "null"), 20).findViewById(R.id.flex_box_layout)).getChildAt(0);
    assertEquals(View.GONE, card.findViewById(R.id.img_qr).getVisibility());
    assertEquals("券码生成中", text(((ViewGroup) card.findViewById(R.id.item_vouchers_flexboxlayout)).getChildAt(0),
        R.id.item_select_vouchers_code));
  }

  @Test public void paySuccessAndPhysicalOrderHeaders() {
    OrderDetailInfo order = new Gson().fromJson("{orderId:6,payTime:1,realFee:'20',supplierId:4,"
        + "consignee:'张三',logisticsFee:'5',payCategory:'wechat'}", OrderDetailInfo.class);
    View paid = header(new PaySuccessAdapter(), order);
    assertEquals("实付款：¥20", text(paid, R.id.pay_success_buyer_pay_amount));
    assertEquals("张三", text(paid, R.id.pay_success_recipient));
    Taps.click(paid.findViewById(R.id.query_order));
    assertEquals(OrderDetailQRCodeActivity.class.getName(), next());

    View physical = header(new PhysicalOrderDetailAdapter(), order);
    assertEquals("已支付", text(physical, R.id.pay_status));
    assertEquals("运费：¥5", text(physical, R.id.order_logistics_fee));
    assertEquals("微信支付", text(physical, R.id.order_detail_pay_category));
    Taps.click(physical.findViewById(R.id.rel_shop_title));
    Intent shop = shadowOf(activity).getNextStartedActivity();
    assertEquals(ShopHomeActivity.class.getName(), shop.getComponent().getClassName());
    assertEquals(4, shop.getIntExtra("intent_key_shop_id", 0));
  }
}
