/*
 * Sends collect and un-collect requests through RxUtil.request, passing the view along with a
 * success callback. Each returned subscription goes to addSubscribe, so the RxPresenter base holds
 * it. Results go only to the bottom bar given at construction.
 */
package com.evmetro.znj.locallife.productdetail;

import com.evmetro.lib.base.BaseView;
import com.evmetro.lib.base.RxPresenter;
import com.evmetro.znj.util.RetrofitManager;
import com.evmetro.znj.util.RxUtil;

/**
 * Collects and un-collects a goods on the server, and tells the bottom bar the result.
 */
public class GoodsPresenter extends RxPresenter {

  private final BaseView<?> mView;
  private final GoodsBottombar mBottombar;

  public GoodsPresenter(BaseView<?> view, GoodsBottombar bottombar) {
    mView = view;
    mBottombar = bottombar;
  }

  public void addCollection(int goodsId) {
    // On success the bottom bar gets status 0 together with the collectId the server returned.
    addSubscribe(RxUtil.request(mView,
        RetrofitManager.getInstance().getApiService().addCollection(goodsId),
        collectId -> mBottombar.showCollectStatus(0, collectId)));
  }

  public void cancelCollection(int collectId) {
    // On success the bar gets status 1 and collectId 0, which ProductDetailInfo counts as not
    // collected.
    addSubscribe(RxUtil.request(mView,
        RetrofitManager.getInstance().getApiService().cancelCollection(collectId),
        ok -> mBottombar.showCollectStatus(1, 0)));
  }
}
