/*
 * Holds the upper part of the goods detail page. A pull asks GoodsDetailActivity to load again,
 * and setDetailInfo fills the rush, info and discussion sections. setDetailInfo is also the only
 * place that ends the refresh indicator, so every reload must finish with that call. The detail it
 * stores is what the shop jump reads later.
 */
package com.evmetro.znj.locallife.productdetail.above;

import android.os.Bundle;
import android.view.View;

import com.evmetro.lib.widget.pulltorefresh.PullToRefreshScrollView;
import com.evmetro.znj.R;
import com.evmetro.znj.common.BaseFragment;
import com.evmetro.znj.locallife.productdetail.GoodsDetailActivity;
import com.evmetro.znj.locallife.productdetail.above.widget.CommentLayout;
import com.evmetro.znj.locallife.productdetail.above.widget.DiscussLayout;
import com.evmetro.znj.locallife.productdetail.above.widget.MerchantLayout;
import com.evmetro.znj.locallife.productdetail.above.widget.ProductInfoLayout;
import com.evmetro.znj.locallife.productdetail.above.widget.SlidingLayout;
import com.evmetro.znj.locallife.productdetail.above.widget.SnapUpLayout;
import com.evmetro.znj.locallife.productdetail.above.widget.StoreLayout;
import com.evmetro.znj.locallife.productdetail.entity.GoodsDetailInfoExtensionsKt;
import com.evmetro.znj.locallife.productdetail.entity.ProductDetailInfo;
import com.evmetro.znj.util.NavigationUtil;

/**
 * A goods' images, rush countdown, information, discussions and shop; pulled down, it reloads.
 */
public class ProductDetailAboveFragment extends BaseFragment {

  PullToRefreshScrollView mPullToScrollView;
  SlidingLayout mSlidingLayout;
  SnapUpLayout mSnapUpLayout;
  ProductInfoLayout mProductLayout;
  CommentLayout mCommentContainer;
  DiscussLayout mDiscussContainer;
  StoreLayout mStoreLayout;
  MerchantLayout mMerchantLayout;
  View mDivider;
  private ProductDetailInfo mDetail;

  @Override protected int getLayoutId() {
    return R.layout.fragment_product_detail_above;
  }

  @Override public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    // The host must be a GoodsDetailActivity; with any other activity this cast throws when the
    // user pulls.
    mPullToScrollView.setOnRefreshListener(() -> ((GoodsDetailActivity) getActivity()).loadDetail());
  }

  public void setDetailInfo(ProductDetailInfo detail, int count) {
    mDetail = detail;
    // Ends the pull-to-refresh started in onViewCreated, and is harmless when no refresh is
    // running.
    mPullToScrollView.onRefreshComplete();
    // Only rush goods show the countdown section; for other goods it is hidden and its setData is
    // skipped.
    boolean rush = GoodsDetailInfoExtensionsKt.isRushPurchase(detail);
    mSnapUpLayout.setVisibility(rush ? View.VISIBLE : View.GONE);
    if (rush) mSnapUpLayout.setData(detail);
    // count is the chosen quantity, shown in the info block's selected-count line.
    mProductLayout.setData(detail, count);
    mDiscussContainer.setGoods(detail);
  }

  void onJumpStoreClick() {
    // mDetail is null until the first setDetailInfo, so a tap before then is ignored.
    if (mDetail == null) return;
    Bundle bundle = new Bundle();
    // The shop id goes under "intent_key_shop_id", the key ShopHomeActivity reads its shop from.
    bundle.putInt("intent_key_shop_id", mDetail.getShopId());
    NavigationUtil.toShopHome(getContext(), bundle);
  }
}
