package com.evmetro.znj.common;

import com.evmetro.lib.http.JsonCallback;
import com.evmetro.znj.auction.riseauction.AuctionRiseDetailInfoFragment.AuctionInfo;
import com.evmetro.znj.locallife.bianmin.recharge.ui.MobileRechargeActivity.MobileRechargeInfo;
import com.evmetro.znj.locallife.bianmin.recharge.ui.WaterRechargeActivity.RechargeAccount;
import com.evmetro.znj.locallife.shop.GoodsItem;
import com.evmetro.znj.locallife.shop.ShopInfo;
import com.evmetro.znj.locallife.shoppingcart.ShoppingCartActivity.CartItem;
import com.evmetro.znj.locallife.sign.SignHomeActivity.SignInfo;
import com.evmetro.znj.login.retrieve.RetrieveInfo;
import com.evmetro.znj.mine.order.OrderDetailInfo;

import java.util.List;

import io.reactivex.Observable;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.Url;

/**
 * The shop's API.
 */
public interface ApiService {

  // region login
  @FormUrlEncoded
  @POST
  Observable<JsonCallback<Boolean>> obtainVerifyCode(@Url String url, @Field("phone") String phone,
      @Field("type") String type, @Field("validTime") int validTime);

  @FormUrlEncoded
  @POST
  Observable<JsonCallback<Boolean>> obtainVerifyCode(@Url String url, @Field("phone") String phone,
      @Field("type") String type);

  @FormUrlEncoded
  @POST
  Observable<JsonCallback<RetrieveInfo>> obtainVerifyCodeByRetrievePwd(@Url String url,
      @Field("phone") String phone, @Field("validTime") int validTime);

  @FormUrlEncoded
  @POST
  Observable<JsonCallback<Boolean>> checkVerifyCode(@Url String url, @Field("type") String type,
      @Field("phone") String phone, @Field("code") String code);

  @FormUrlEncoded
  @POST
  Observable<JsonCallback<Boolean>> resetPassword(@Url String url, @Field("phone") String phone,
      @Field("code") String code, @Field("password") String password);
  // endregion login

  // region settings

  // endregion settings

  // region mypage

  // endregion mypage

  // region orders
  @GET("order/detail")
  Observable<JsonCallback<OrderDetailInfo>> getOrderDetail(@Query("orderId") int orderId);

  // endregion orders

  // region goods

  // endregion goods

  // region shop
  @GET("goods/list")
  Observable<JsonCallback<List<GoodsItem>>> getGoodsList(@Query("shopId") int shopId,
      @Query("catId") int catId, @Query("keyword") String keyword, @Query("sort") int sort);

  @GET("shop/detail")
  Observable<JsonCallback<ShopInfo>> getShopDetail(@Query("shopId") int shopId);

  @GET("shop/search")
  Observable<JsonCallback<List<ShopInfo>>> searchShop(@Query("keyword") String keyword);

  @GET("cart/list")
  Observable<JsonCallback<List<CartItem>>> getShoppingCart();

  @GET("sign/home")
  Observable<JsonCallback<SignInfo>> getSignInfo();

  @POST("sign/sign")
  Observable<JsonCallback<String>> sign();

  @GET("recharge/mobileInfo")
  Observable<JsonCallback<MobileRechargeInfo>> getMobileRechargeInfo();

  @FormUrlEncoded
  @POST("recharge/mobile")
  Observable<JsonCallback<String>> rechargeMobile(@Field("phone") String phone,
      @Field("amount") String amount, @Field("payCategory") String payCategory);

  @GET("recharge/accounts")
  Observable<JsonCallback<List<RechargeAccount>>> getRechargeAccounts(@Query("type") int type);

  @FormUrlEncoded
  @POST("recharge/addAccount")
  Observable<JsonCallback<RechargeAccount>> addRechargeAccount(@Field("type") int type,
      @Field("account") String account, @Field("groupName") String groupName);

  @GET("recharge/bill")
  Observable<JsonCallback<RechargeAccount>> getRechargeBill(@Query("accountId") int accountId);

  @FormUrlEncoded
  @POST("recharge/payBill")
  Observable<JsonCallback<String>> payRechargeBill(@Field("accountId") int accountId,
      @Field("payCategory") String payCategory);

  @GET("auction/detail")
  Observable<JsonCallback<AuctionInfo>> getAuctionDetail(@Query("auctionId") int auctionId);

  @FormUrlEncoded
  @POST("auction/bid")
  Observable<JsonCallback<Boolean>> bidAuction(@Field("auctionId") int auctionId,
      @Field("price") String price);
  // endregion shop

  // region forum

  // endregion forum

  // region broadcast

  // endregion broadcast

  // region radio

  // endregion radio
}
