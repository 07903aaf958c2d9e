package com.evmetro.znj.locallife.productdetail;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.evmetro.lib.dialog.DialogPlus;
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
 * A goods' page, for the goods under "intent_key_goods_id": its detail above, and the bar to
 * collect it, put it in the cart or buy it below.
 */
public class GoodsDetailActivity extends BaseActivity {

  private int mGoodsId;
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
    mPresenter = new GoodsPresenter(this, mBottombar);
    mBottombar.setPresenter(mPresenter);
  }

  @Override protected void parserIntent() {
    mGoodsId = getIntent().getIntExtra("intent_key_goods_id", 0);
    loadDetail();
  }

  @Override protected boolean hasContent() {
    return mDetail != null;
  }

  @Override protected void onRetryFetchData() {
    loadDetail();
  }

  public void loadDetail() {
    RxUtil.request(this, api().getGoodsDetail(mGoodsId), detail -> {
      mDetail = detail;
      mAboveFragment.setDetailInfo(detail, mCount);
      mBottombar.setGoodsDetailInfo(detail);
      mBottombar.showCollectStatus(-1, detail.getCollectId());
    });
  }

  /** Asks the server whether the user may buy the chosen count, then opens the payment. */
  public void checkpermissionsBeforeShopping() {
    ProductInfo product = mDetail.getDefaultProductInfo();
    RxUtil.request(this, api().checkBuy(mGoodsId, mCount, product.getPlaintextPassword()), ok -> {
      Bundle bundle = new Bundle();
      bundle.putInt("intent_key_goods_id", mGoodsId);
      bundle.putInt("intent_key_num", mCount);
      NavigationUtil.toPay(this, bundle);
    });
  }

  /** Chooses the count: mode 0 only keeps it, 1 then buys, 2 then puts it in the cart. */
  public void showGoodsStandardDialog(int mode) {
    if (mDetail == null) return;
    ProductInfo product = mDetail.getDefaultProductInfo();
    View view = getLayoutInflater().inflate(R.layout.dialog_goods_standard, null);
    TextView count = view.findViewById(R.id.standard_count);
    ((TextView) view.findViewById(R.id.standard_info)).setText(
        getString(R.string.product_detail_standard_info, product.getPrice(), product.getStock()));
    final int[] n = {mCount};
    count.setText(String.valueOf(n[0]));
    view.findViewById(R.id.standard_minus).setOnClickListener(v -> {
      n[0] = Math.max(1, n[0] - 1);
      count.setText(String.valueOf(n[0]));
    });
    view.findViewById(R.id.standard_plus).setOnClickListener(v -> {
      n[0] = Math.max(1, Math.min(product.getStock(), n[0] + 1));
      count.setText(String.valueOf(n[0]));
    });
    DialogPlus dialog = new DialogPlus(this, view, Gravity.BOTTOM).show();
    view.findViewById(R.id.standard_confirm).setOnClickListener(v -> {
      dialog.dismiss();
      mCount = n[0];
      mAboveFragment.setDetailInfo(mDetail, mCount);
      if (mode == 1) {
        checkpermissionsBeforeShopping();
      } else if (mode == 2) {
        RxUtil.request(this, api().addShoppingCart(mGoodsId, mCount),
            ok -> ToastUtil.showShortToast(R.string.product_detail_add_cart_success));
      }
    });
  }

  /** Calls the service line. */
  public void showMMServiceHelp() {
    startActivity(new Intent(Intent.ACTION_DIAL,
        Uri.parse("tel:" + getString(R.string.product_detail_service_phone))));
  }

  public void share() {
    if (mDetail == null) return;
    MMPay.shareToWechat(this, mDetail.getGoodsName(),
        Constants.Url.BASE_URL + "goods/detail?goodsId=" + mGoodsId,
        (code, message) -> ToastUtil.showShortToast(message));
  }

  private static ApiService api() {
    return RetrofitManager.getInstance().getApiService();
  }

  @Override protected void onDestroy() {
    super.onDestroy();
    mPresenter.unSubscribe();
  }
}
