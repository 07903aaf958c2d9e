/*
 * Loads an order's detail by id and shows it in one of two forms, chosen by the first goods' type.
 * For physical goods (type 1), the whole content is replaced with a RecyclerView that has
 * PhysicalOrderDetailAdapter's header and rows built by goodsView. Otherwise the bound supplier,
 * payment and goods views are filled. Each goods row offers a QR code, a return, a comment and the
 * state of a return in progress. The detail reloads on retry and on every restart, so changes made
 * on the return or comment screens show on coming back.
 */
package com.evmetro.znj.mine.order.detail;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.evmetro.lib.utils.TimeUtils;
import com.evmetro.lib.view.MoneyTextView;
import com.evmetro.lib.widget.textview.PlaceHolderTextView;
import com.evmetro.lib.widget.textview.TextImageView;
import com.evmetro.znj.R;
import com.evmetro.znj.common.BaseActivity;
import com.evmetro.znj.common.ToolbarActionbar;
import com.evmetro.znj.locallife.productdetail.above.widget.DividerTextImageView;
import com.evmetro.znj.mine.order.OrderDetailInfo;
import com.evmetro.znj.mine.order.OrderDetailInfoExtensionsKt;
import com.evmetro.znj.mine.order.OrderItem;
import com.evmetro.znj.mine.order.aftersales.ReturnGoodsStatusLayout;
import com.evmetro.znj.mine.recharge.PayCategoryLayout;
import com.evmetro.znj.mine.order.detail.adapter.PhysicalOrderDetailAdapter;
import com.evmetro.znj.mine.vouchers.VouchersInfo;
import com.evmetro.znj.mine.vouchers.VouchersItem;
import com.evmetro.znj.util.NavigationUtil;
import com.evmetro.znj.util.QrCodeUtil;
import com.evmetro.znj.util.RetrofitManager;
import com.evmetro.znj.util.RxUtil;
import com.evmetro.znj.util.Tool;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.List;

/**
 * A virtual order's detail, loaded by the id under "intent_key_order_id": its supplier, payment
 * and codes, with each goods' QR code, return and return in progress.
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
  /**
   * Shows the sum of all goods quantities, not the number of goods rows.
   */
  @BindView(R.id.tv_product_num)
  TextView num;

  /**
   * Set by parserIntent; 0 when the extra is missing.
   */
  private int mOrderId;
  /**
   * Null until the first load succeeds. hasContent and both supplier click handlers check it.
   */
  private OrderDetailInfo mDetail;

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    mToolbar.setTitle(R.string.order_detail_title);
    // mOrderId must already be set by parserIntent at this point, or the detail for id 0 is
    // requested.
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

  /**
   * Reloads each time the user comes back to this screen, for example after a return request or a
   * comment, so the statuses shown stay current.
   */
  @Override protected void onRestart() {
    super.onRestart();
    loadDetail();
  }

  /**
   * The reply is delivered to showDetail.
   */
  private void loadDetail() {
    RxUtil.request(this, RetrofitManager.getInstance().getApiService().getOrderDetail(mOrderId),
        this::showDetail);
  }

  void showDetail(OrderDetailInfo detail) {
    // mDetail is set before showContentOrEmptyView so that hasContent already reports true.
    mDetail = detail;
    showContentOrEmptyView();
    // Only the first goods decides the layout, so the goods list must not be empty; a mixed order
    // is laid out by its first goods' type.
    if (detail.getOrderItemList().get(0).getGoodsType() == 1) {
      // Physical goods: the order's recipient, shop and payment, then its goods.
      PhysicalOrderDetailAdapter adapter = new PhysicalOrderDetailAdapter() {
        @Override protected RecyclerView.ViewHolder onCreateItemViewHolder(ViewGroup parent,
            int viewType) {
          return new RecyclerView.ViewHolder(new FrameLayout(parent.getContext())) {
          };
        }

        @Override protected void onBindItemViewHolder(RecyclerView.ViewHolder holder, int position) {
          FrameLayout row = (FrameLayout) holder.itemView;
          // Removes the goods view left from the row's previous bind before adding the new one.
          row.removeAllViews();
          row.addView(goodsView(detail, getItem(position), row));
        }
      };
      adapter.setHeader(detail);
      adapter.setItems(detail.getOrderItemList());
      RecyclerView list = new RecyclerView(this);
      list.setLayoutManager(new LinearLayoutManager(this));
      list.setAdapter(adapter);
      // Replaces the layout set in setContentView(), so the bound supplier and payment views below
      // are neither shown nor filled for physical orders.
      setContentView(list);
      return;
    }
    supplierLogo.setImageURI(detail.getSupplierLogo());
    supplierName.setText(detail.getSupplierName());
    supplierAddr.setText(detail.getSupplierAddress());
    supplierPhone.setText(detail.getSupplierPhone());
    orderNo.setText(getString(R.string.order_detail_no, detail.getOrderNo()));
    // Any category other than PAY_WECHAT, including null, shows as balance. equals is called on
    // the constant, so a null category does not throw.
    payCate.setText(getString(R.string.order_detail_pay_category, getString(
        PayCategoryLayout.PAY_WECHAT.equals(detail.getPayCategory()) ? R.string.pay_category_wechat
            : R.string.pay_category_balance)));
    payPhone.setText(getString(R.string.order_detail_pay_phone, detail.getPayPhone()));
    payTime.setText(getString(R.string.order_detail_pay_time,
        TimeUtils.converToDateStr(detail.getPayTime(), "yyyy-MM-dd HH:mm")));
    realFee.setMoney(detail.getRealFee());
    int count = 0;
    // Sums the quantities; for example, two goods with num 2 and num 3 show 5.
    for (OrderItem item : detail.getOrderItemList()) count += item.getNum();
    num.setText(getString(R.string.order_detail_num, count));
    // Applied to the detail before the goods rows below are built from it.
    OrderDetailInfoExtensionsKt.convertThirdTicketToVoucher(detail);
    LinearLayout goods = findViewById(R.id.order_detail_goods);
    // Cleared first because showDetail runs again on every retry and restart; without it, rows
    // would pile up.
    goods.removeAllViews();
    for (OrderItem item : detail.getOrderItemList()) goods.addView(goodsView(detail, item, goods));
  }

  /**
   * Builds one goods row: name, expiry, numbered codes with their status, and the QR, return,
   * comment and return status controls. It serves both the plain list and each RecyclerView row;
   * parent only supplies layout params, and the view is not attached.
   */
  private View goodsView(OrderDetailInfo detail, OrderItem item, ViewGroup parent) {
    View view = getLayoutInflater().inflate(R.layout.item_order_detail_goods, parent, false);
    ((TextView) view.findViewById(R.id.item_vouchers_name)).setText(item.getGoodsName());
    List<VouchersInfo> cards = item.getGoodsCardList();
    // An expiry is shown only when the goods has codes.
    if (!cards.isEmpty()) {
      ((PlaceHolderTextView) view.findViewById(R.id.item_vouchers_end_time))
          .setTxt(OrderDetailInfoExtensionsKt.getExpiredDate(item));
    } else {
      view.findViewById(R.id.item_vouchers_end_time).setVisibility(View.GONE);
    }
    String[] statuses = getResources().getStringArray(R.array.vouchers_status);
    LinearLayout codes = view.findViewById(R.id.item_vouchers_flexboxlayout);
    for (int i = 0; i < cards.size(); i++) {
      TextView code = new TextView(this);
      VouchersInfo card = cards.get(i);
      // Codes are numbered from 1. A negative status is clamped to 0 so it still indexes
      // vouchers_status; for example, status -1 shows the first status string.
      code.setText(getString(R.string.order_detail_code, i + 1, Tool.formString(card.getCardSn()),
          statuses[Math.max(0, card.getStatus())]));
      codes.addView(code);
    }
    View qr = view.findViewById(R.id.img_qr);
    // isShowCreateQRButton decides only visibility; the click handler is set either way.
    qr.setVisibility(OrderDetailInfoExtensionsKt.isShowCreateQRButton(detail, item)
        ? View.VISIBLE : View.GONE);
    qr.setOnClickListener(v -> showQrCode(detail, item));
    View back = view.findViewById(R.id.order_detail_return);
    // A return is offered only when no return is in progress. Physical goods also need
    // canBackgoods 1, and other goods must pass isEnable4ApplyReturnGoods; for example, any goods
    // with returnStatus 0 never shows the button.
    back.setVisibility(item.getReturnStatus() == null && (item.getGoodsType() == 1
        ? item.getCanBackgoods() == 1 : OrderDetailInfoExtensionsKt.isEnable4ApplyReturnGoods(detail, item))
        ? View.VISIBLE : View.GONE);
    back.setOnClickListener(v -> {
      Bundle bundle = new Bundle();
      // The item travels as a Parcelable, together with the order type.
      bundle.putParcelable("intent_key_order_item", item);
      bundle.putInt("intent_key_type", detail.getType());
      if (item.getGoodsType() != 1) {
        NavigationUtil.toReturnGoods(this, bundle);
        return;
      }
      // Physical goods have no codes; those not sent yet are refunded whole.
      new AlertDialog.Builder(this).setItems(R.array.returngoods_ways, (dialog, which) -> {
        if (which == 0) NavigationUtil.toReGoodsUnsend(this, bundle);
        else NavigationUtil.toReturnGoods(this, bundle);
      }).show();
    });
    view.findViewById(R.id.order_detail_comment).setOnClickListener(
        v -> NavigationUtil.toPostComment(this, detail.getOrderId(), item.getGoodsId()));
    ReturnGoodsStatusLayout status = view.findViewById(R.id.order_detail_return_status);
    // Hides itself when the item has no return in progress.
    status.setOrderItem(item);
    return view;
  }

  /**
   * Third-party tickets show a QR code; other goods open voucher selection with their usable
   * codes.
   */
  private void showQrCode(OrderDetailInfo detail, OrderItem item) {
    if (OrderDetailInfoExtensionsKt.isThirdTicket(detail)) {
      // Uses the whole order's short URL whichever goods was tapped, so the ticket part must be
      // present for a third-party ticket order.
      QrCodeUtil.showZybQrCode(this, detail.getGdmmZhiyoubaoOrder().getZhiyoubaoShortUrl(), null);
      return;
    }
    List<VouchersInfo> cards = OrderDetailInfoExtensionsKt.getCanUseVoucherList(item);
    VouchersItem vouchers = new VouchersItem();
    vouchers.setGoodsName(item.getGoodsName());
    // The end time comes from the first usable code, so that list must not be empty when the QR
    // button is tapped.
    vouchers.setEndTime(cards.get(0).getEndTime());
    vouchers.setGoodsCardList(cards);
    Bundle bundle = new Bundle();
    bundle.putParcelable("intent_key_object", vouchers);
    NavigationUtil.toSelectVouchers(this, bundle);
  }

  @OnClick(R.id.detail_supplier_connect_supplier)
  void contactSupplier() {
    // Does nothing until a detail has loaded.
    if (mDetail == null) return;
    // ACTION_DIAL only opens the dialer with the number filled in; it needs no call permission.
    startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + mDetail.getSupplierPhone())));
  }

  @OnClick(R.id.detail_supplier_address)
  void goToMap() {
    if (mDetail == null) return;
    // A geo URI at 0,0 with a query asks a map app to search for the address. The address is
    // encoded so that spaces and symbols survive.
    startActivity(new Intent(Intent.ACTION_VIEW,
        Uri.parse("geo:0,0?q=" + Uri.encode(mDetail.getSupplierAddress()))));
  }
}
