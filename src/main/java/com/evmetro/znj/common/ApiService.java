package com.evmetro.znj.common;

import com.evmetro.lib.http.JsonCallback;
import com.evmetro.znj.login.retrieve.RetrieveInfo;
import com.evmetro.znj.mine.order.OrderDetailInfo;
import com.evmetro.znj.zjfm.net.ZjJsonCallback;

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

  // endregion shop

  // region forum

  // endregion forum

  // region broadcast

  // endregion broadcast

  // region radio
  /** Rewards a post (type: ZjConfig.REWARD_*); gives the post's reward count. */
  @FormUrlEncoded
  @POST("api/reward")
  Observable<ZjJsonCallback<Integer>> zjReward(@Field("id") String id, @Field("type") String type,
      @Field("amount") int amount);

  // endregion radio
}
