/*
 * Loads one goods detail and feeds it to the upper detail fragment and to the bottom bar, whose
 * presenter is created here and unsubscribed on destroy. The count the user picks is kept in
 * mCount and shown in the fragment. The count dialog can then buy, which first asks the server
 * through checkBuy and only afterwards opens PayActivity with the goods id and count, or it can
 * add that count to the cart. Sharing and the count dialog do nothing until the detail has loaded.
 */
package com.evmetro.znj.locallife.productdetail;

import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.NumberPicker;

import com.evmetro.znj.R;
import com.evmetro.znj.common.ApiService;
import com.evmetro.znj.common.BaseActivity;
import com.evmetro.znj.locallife.productdetail.above.ProductDetailAboveFragment;
import com.evmetro.znj.locallife.productdetail.entity.ProductDetailInfo;
import com.evmetro.znj.locallife.productdetail.entity.ProductInfo;
import com.evmetro.znj.util.Constants;
import com.evmetro.znj.util.NavigationUtil;
import com.evmetro.znj.util.RetrofitManager;
import com.evmetro.znj.util.RxUtil;
import com.evmetro.znj.util.ToastUtil;
import com.njgdmm.lib.mmpay.MMPay;

/**
 * The page of the goods "intent_key_goods_id": its detail, and a bar to collect, cart or buy it.
 */
public class GoodsDetailActivity extends BaseActivity {

  private int mGoodsId;
  /**
   * Starts at 1 and survives reloads, so loadDetail shows the last chosen count.
   */
  private int mCount = 1;
  private ProductDetailInfo mDetail;
  private GoodsBottombar mBottombar;
  private ProductDetailAboveFragment mAboveFragment;
  private GoodsPresenter mPresenter;

  @Override protected void setContentView() {
    setContentView(R.layout.activity_goods_detail);
    mBottombar = findViewById(R.id.goods_detail_bottombar);
    mAboveFragment = (ProductDetailAboveFragment) getSupportFragmentManager()
        .findFragmentById(R.id.goods_detail_above);
    // Built after the views are found, so it can be handed the bottom bar.
    mPresenter = new GoodsPresenter(this, mBottombar);
    mBottombar.setPresenter(mPresenter);
  }

  @Override protected void parserIntent() {
    // A missing extra loads goods id 0.
    mGoodsId = getIntent().getIntExtra("intent_key_goods_id", 0);
    loadDetail();
  }

  public void loadDetail() {
    RxUtil.request(this, api().getGoodsDetail(mGoodsId), detail -> {
      // Stored for the count dialog, the buy check and sharing, which all read it.
      mDetail = detail;
      mAboveFragment.setDetailInfo(detail, mCount);
      mBottombar.setGoodsDetailInfo(detail);
      mBottombar.showCollectStatus(-1, detail.getCollectId());
    });
  }

  /** Asks the server whether the user may buy the chosen count, then opens the payment. */
  public void checkpermissionsBeforeShopping() {
    // mDetail must already be loaded; the count dialog ensures this by returning early while it is
    // null.
    ProductInfo product = mDetail.getDefaultProductInfo();
    // The password stored on the product is sent along with the check.
    RxUtil.request(this, api().checkBuy(mGoodsId, mCount, product.getPlaintextPassword()), ok -> {
      Bundle bundle = new Bundle();
      bundle.putInt("intent_key_goods_id", mGoodsId);
      bundle.putInt("intent_key_num", mCount);
      // PayActivity opens only when the check succeeds.
      NavigationUtil.toPay(this, bundle);
    });
  }

  /** Chooses the count: mode 0 only keeps it, 1 then buys, 2 then puts it in the cart. */
  public void showGoodsStandardDialog(int mode) {
    if (mDetail == null) return;
    ProductInfo product = mDetail.getDefaultProductInfo();
    NumberPicker picker = new NumberPicker(this);
    picker.setMinValue(1);
    // At least 1 even with no stock: a stock of 0 still gives the range 1 to 1, and a stock of 5
    // gives 1 to 5.
    picker.setMaxValue(Math.max(1, product.getStock()));
    picker.setValue(mCount);
    new AlertDialog.Builder(this).setView(picker)
        .setTitle(getString(R.string.product_detail_standard_info, product.getPrice(), product.getStock()))
        .setPositiveButton(R.string.confirm, (dialog, which) -> {
          // The picked count is kept and shown before the mode's action runs, so even mode 0
          // changes it.
          mCount = picker.getValue();
          mAboveFragment.setDetailInfo(mDetail, mCount);
          if (mode == 1) {
            checkpermissionsBeforeShopping();
          } else if (mode == 2) {
            RxUtil.request(this, api().addShoppingCart(mGoodsId, mCount),
                ok -> ToastUtil.showShortToast(R.string.product_detail_add_cart_success));
          }
        }).show();
  }

  public void showMMServiceHelp() {
    // ACTION_DIAL opens the dialer with the service number filled in; it does not place the call.
    startActivity(new Intent(Intent.ACTION_DIAL,
        Uri.parse("tel:" + getString(R.string.product_detail_service_phone))));
  }

  public void share() {
    if (mDetail == null) return;
    // The shared link carries this page's goods id.
    MMPay.shareToWechat(this, mDetail.getGoodsName(),
        Constants.Url.BASE_URL + "goods/detail?goodsId=" + mGoodsId, MMPay.SCENE_SESSION,
        (code, message) -> ToastUtil.showShortToast(message));
  }

  private static ApiService api() {
    return RetrofitManager.getInstance().getApiService();
  }

  @Override protected void onDestroy() {
    super.onDestroy();
    // Ends the presenter's subscriptions together with the page.
    mPresenter.unSubscribe();
  }
}
