package com.evmetro.znj.common;

import com.evmetro.lib.http.JsonCallback;
import com.evmetro.znj.login.retrieve.RetrieveInfo;
import com.evmetro.znj.mine.order.OrderDetailInfo;
import com.evmetro.znj.mine.returngoods.bean.CouponRegoodsBean;
import com.evmetro.znj.mine.returngoods.bean.ReturnGoodsInfo;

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

  @GET("order/list")
  Observable<JsonCallback<List<OrderDetailInfo>>> getOrderList();

  @FormUrlEncoded
  @POST("order/returnGoods")
  Observable<JsonCallback<CouponRegoodsBean>> returnGoods(@Field("orderId") int orderId,
      @Field("goodsId") int goodsId, @Field("num") int num, @Field("cardCodes") String cardCodes,
      @Field("reason") String reason, @Field("type") int type);

  @GET("order/returnDetail")
  Observable<JsonCallback<ReturnGoodsInfo>> getReturnDetail(@Query("orderId") int orderId,
      @Query("goodsId") int goodsId);

  @FormUrlEncoded
  @POST("order/cancelReturn")
  Observable<JsonCallback<Boolean>> cancelReturn(@Field("orderId") int orderId,
      @Field("goodsId") int goodsId);

  @FormUrlEncoded
  @POST("order/returnExpress")
  Observable<JsonCallback<ReturnGoodsInfo>> submitReturnExpress(@Field("orderId") int orderId,
      @Field("goodsId") int goodsId, @Field("expressName") String expressName,
      @Field("expressCode") String expressCode, @Field("remark") String remark);

  @FormUrlEncoded
  @POST("order/comment")
  Observable<JsonCallback<Boolean>> postComment(@Field("orderId") int orderId,
      @Field("goodsId") int goodsId, @Field("content") String content);

  @FormUrlEncoded
  @POST("coupon/obtain")
  Observable<JsonCallback<Boolean>> obtainCoupon(@Field("couponId") int couponId);

  // endregion orders

  // region goods

  // endregion goods

  // region shop

  // endregion shop

  // region forum

  // endregion forum

  // region broadcast

  // endregion broadcast

  // region radio

  // endregion radio
}
