/*
 * setData fills every section from the detail and its default product, and stores the detail for
 * the coupon and zone handlers that run later. Share and standard selection go back to the host,
 * which must be GoodsDetailActivity. Purchase notes fold open and shut in place. ButterKnife binds
 * the views once inflation finishes, so setData must not be called before then.
 */
package com.evmetro.znj.locallife.productdetail.above.widget;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.evmetro.lib.utils.ListUtils;
import com.evmetro.lib.view.MoneyTextView;
import com.evmetro.lib.widget.label.LabelLayout;
import com.evmetro.lib.widget.textview.BabushkaText;
import com.evmetro.lib.widget.textview.PlaceHolderTextView;
import com.evmetro.lib.widget.textview.TextImageView;
import com.evmetro.znj.R;
import com.evmetro.znj.locallife.productdetail.GoodsDetailActivity;
import com.evmetro.znj.locallife.productdetail.entity.ProductDetailInfo;
import com.evmetro.znj.locallife.productdetail.entity.ProductInfo;
import com.evmetro.znj.mine.coupons.ui.CouponsItemLayout;
import com.evmetro.znj.util.NavigationUtil;
import com.evmetro.znj.util.Util;

/**
 * A goods' name, price, stock, coupons, chosen count, refund rules, purchase notes and zone.
 */
public class ProductInfoLayout extends LinearLayout {

  BabushkaText mProductName;
  TextImageView mShare;
  TextView mProductDesc;
  LinearLayout mPriceContainer;
  MoneyTextView mMarketPrice;
  StrikeThruTextView mOriginalPrice;
  RelativeLayout mFreightFeeContainer;
  PlaceHolderTextView mFreightFee;
  PlaceHolderTextView mFreeShipping;
  PlaceHolderTextView mPhysicalStock;
  PlaceHolderTextView mVirtualStock;
  TextImageView mCoupons;
  RelativeLayout mCouponsContainer;
  LabelLayout mLabelLayout;
  LinearLayout mLabelContainer;
  TextImageView mSelectCountTextView;
  TextImageView mPurchaseInstructionTextView;
  LinearLayout mPurchaseInstructionContainer;
  TextImageView mCanRefundTextView;
  TextImageView mExpiredCanRefundTextView;
  TextImageView mExpiredCanAutoRefundTextView;
  TextView mSelectedTextView;
  TextView mSecondaryZoneName;
  TextView mMoreSecondaryZone;
  private ProductDetailInfo mDetail;

  public ProductInfoLayout(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  @Override protected void onFinishInflate() {
    super.onFinishInflate();
    ButterKnife.bind(this);
  }

  /**
   * getDefaultProductInfo must not return null, since price, stock and refund codes are all read
   * from it.
   */
  public void setData(ProductDetailInfo detail, int count) {
    mDetail = detail;
    ProductInfo product = detail.getDefaultProductInfo();
    // reset drops the earlier pieces, so a second setData replaces the name instead of appending
    // to it.
    mProductName.reset();
    mProductName.addPiece(Util.createPiece(detail.getGoodsName(), R.color.font_color_333333_gray, R.dimen.font_size_goods_name));
    mProductName.display();
    mProductDesc.setText(detail.getDesc());
    mMarketPrice.setMoney(product.getPrice());
    mOriginalPrice.setText(getContext().getString(R.string.product_detail_price, product.getOriginalPrice()));
    // The strike is set again here in case the flag was turned off on this view.
    mOriginalPrice.setStrikeThru(true);
    mVirtualStock.setTxt(product.getStock());
    // A null list and an empty list both hide the coupon row; otherwise only the first coupon's
    // title is shown on it.
    boolean hasCoupons = !ListUtils.isEmpty(detail.getCoupons());
    mCouponsContainer.setVisibility(hasCoupons ? VISIBLE : GONE);
    if (hasCoupons) mCoupons.setText(detail.getCoupons().get(0).getTitle());
    mSelectCountTextView.setText(getContext().getString(R.string.product_detail_selected_count, count));
    // canBackgoods 1 shows the first refund label. canExpireback 1 and 2 each pick one of the two
    // expiry labels, so at most one of those two is visible.
    mCanRefundTextView.setVisibility(product.getCanBackgoods() == 1 ? VISIBLE : GONE);
    mExpiredCanRefundTextView.setVisibility(product.getCanExpireback() == 1 ? VISIBLE : GONE);
    mExpiredCanAutoRefundTextView.setVisibility(product.getCanExpireback() == 2 ? VISIBLE : GONE);
    ((TextView) findViewById(R.id.product_detail_purchase_text)).setText(detail.getPurchaseInfo());
    mSecondaryZoneName.setText(detail.getZoneName());
  }

  void onShareClick() {
    ((GoodsDetailActivity) getContext()).share();
  }

  /** Lists the goods' coupons; each row obtains its coupon. */
  void onCouponsClick() {
    // Builds the dialog rows fresh on each tap from the stored detail. This is reached from the
    // coupon row, which setData shows only when coupons exist.
    LinearLayout list = new LinearLayout(getContext());
    list.setOrientation(VERTICAL);
    for (ProductDetailInfo.Coupon coupon : mDetail.getCoupons()) {
      CouponsItemLayout row = (CouponsItemLayout) LayoutInflater.from(getContext())
          .inflate(R.layout.item_coupons, list, false);
      // Each coupon row gets the id, amount and title, and the row itself handles obtaining the
      // coupon.
      row.setCoupon(coupon.getCouponId(), coupon.getAmount(), coupon.getTitle());
      list.addView(row);
    }
    new AlertDialog.Builder(getContext()).setTitle(R.string.product_detail_coupons).setView(list)
        .show();
  }

  void onClickStandard() {
    ((GoodsDetailActivity) getContext()).showGoodsStandardDialog(0);
  }

  void onPurchaseInstructionClick() {
    // Toggles the notes: VISIBLE becomes GONE, and GONE or INVISIBLE become VISIBLE.
    mPurchaseInstructionContainer.setVisibility(
        mPurchaseInstructionContainer.getVisibility() == VISIBLE ? GONE : VISIBLE);
  }

  void onMoreSecondaryZoneClick() {
    // Ignored until setData has stored a detail; after that it opens the goods list with the
    // detail's catId under "intent_key_cat_id".
    if (mDetail == null) return;
    Bundle bundle = new Bundle();
    bundle.putInt("intent_key_cat_id", mDetail.getCatId());
    NavigationUtil.toGoodsList(getContext(), bundle);
  }
}
