package com.evmetro.znj.mine.order.detail;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.evmetro.lib.utils.TimeUtils;
import com.evmetro.lib.view.MoneyTextView;
import com.evmetro.lib.widget.textview.TextImageView;
import com.evmetro.znj.R;
import com.evmetro.znj.common.BaseActivity;
import com.evmetro.znj.common.ToolbarActionbar;
import com.evmetro.znj.locallife.productdetail.above.widget.DividerTextImageView;
import com.evmetro.znj.mine.order.OrderDetailInfo;
import com.evmetro.znj.mine.order.OrderItem;
import com.evmetro.znj.util.RetrofitManager;
import com.evmetro.znj.util.RxUtil;
import com.facebook.drawee.view.SimpleDraweeView;

/**
 * A virtual order's detail, loaded by the id under "intent_key_order_id": its supplier, payment
 * and codes.
 */
public class OrderDetailQRCodeActivity extends BaseActivity {

  @BindView(R.id.toolbar)
  ToolbarActionbar mToolbar;
  @BindView(R.id.supplier_logo)
  SimpleDraweeView supplierLogo;
  @BindView(R.id.detail_supplier_name)
  TextView supplierName;
  @BindView(R.id.detail_supplier_connect_supplier)
  TextImageView contactSupplier;
  @BindView(R.id.detail_supplier_address)
  DividerTextImageView supplierAddr;
  @BindView(R.id.detail_supplier_phone)
  DividerTextImageView supplierPhone;
  @BindView(R.id.order_detail_order_no)
  TextView orderNo;
  @BindView(R.id.order_detail_pay_category)
  TextView payCate;
  @BindView(R.id.order_detail_pay_phone)
  TextView payPhone;
  @BindView(R.id.order_detail_pay_time)
  TextView payTime;
  @BindView(R.id.real_fee)
  MoneyTextView realFee;
  @BindView(R.id.tv_product_num)
  TextView num;

  private int mOrderId;
  private OrderDetailInfo mDetail;

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    mToolbar.setTitle(R.string.order_detail_title);
    loadDetail();
  }

  @Override protected void parserIntent() {
    mOrderId = getIntent().getIntExtra("intent_key_order_id", 0);
  }

  @Override protected void setContentView() {
    setContentView(R.layout.activity_order_detail_qrcode);
  }

  @Override protected boolean hasContent() {
    return mDetail != null;
  }

  @Override protected void onRetryFetchData() {
    loadDetail();
  }

  private void loadDetail() {
    RxUtil.request(this, RetrofitManager.getInstance().getApiService().getOrderDetail(mOrderId),
        this::showDetail);
  }

  void showDetail(OrderDetailInfo detail) {
    mDetail = detail;
    showContentOrEmptyView();
    supplierLogo.setImageURI(detail.getSupplierLogo());
    supplierName.setText(detail.getSupplierName());
    supplierAddr.setText(detail.getSupplierAddress());
    supplierPhone.setText(detail.getSupplierPhone());
    orderNo.setText(getString(R.string.order_detail_no, detail.getOrderNo()));
    payCate.setText(getString(R.string.order_detail_pay_category, detail.getPayCategory()));
    payPhone.setText(getString(R.string.order_detail_pay_phone, detail.getPayPhone()));
    payTime.setText(getString(R.string.order_detail_pay_time,
        TimeUtils.converToDateStr(detail.getPayTime(), "yyyy-MM-dd HH:mm")));
    realFee.setMoney(detail.getRealFee());
    int count = 0;
    for (OrderItem item : detail.getOrderItemList()) count += item.getNum();
    num.setText(getString(R.string.order_detail_num, count));
  }

  @OnClick(R.id.detail_supplier_connect_supplier)
  void contactSupplier() {
    if (mDetail == null) return;
    startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + mDetail.getSupplierPhone())));
  }

  @OnClick(R.id.detail_supplier_address)
  void goToMap() {
    if (mDetail == null) return;
    startActivity(new Intent(Intent.ACTION_VIEW,
        Uri.parse("geo:0,0?q=" + Uri.encode(mDetail.getSupplierAddress()))));
  }
}
