/*
 * Retrofit declaration of the user endpoints: each method describes one HTTP request whose JSON
 * reply is wrapped in JsonCallback and delivered as an RxJava Observable, which the screens hand
 * to RxUtil.request. Relative paths resolve against the base URL of the Retrofit instance that
 * creates the service. The login and register calls instead take their full address from the
 * caller through @Url.
 */
package com.evmetro.znj.main.userinfo;

import com.evmetro.lib.http.JsonCallback;
import com.evmetro.znj.login.entity.UserInfo;
import com.evmetro.znj.mine.address.AddressInfo;
import com.evmetro.znj.mine.settings.authentication.model.AliCloudRPTokenBean;
import com.evmetro.znj.mine.settings.authentication.model.KuangShiBizTokenBean;
import com.evmetro.znj.mine.settings.authentication.model.RealNameInfo;
import com.evmetro.znj.mine.settings.authentication.model.TencentBizTokenBean;
import com.evmetro.znj.mine.settings.authentication.model.ZMCertifyBean;
import com.evmetro.znj.mine.settings.setting.ui.SettingsActivity;
import com.evmetro.znj.mine.settings.visitor.VisitorInfo;
import com.evmetro.znj.register.InviteInfo;

import java.util.List;

import io.reactivex.Observable;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.Url;

/**
 * The shop API's user endpoints.
 */
public interface UserService {

  // region login
  @GET("index.php")
  Observable<JsonCallback<InviteInfo>> queryInviteer(@Query("c") String c, @Query("a") String a,
      @Query("phone") String phone);

  @FormUrlEncoded
  @POST
  Observable<JsonCallback<Boolean>> register(@Url String url, @Field("regType") int regType,
      @Field("phone") String phone, @Field("code") String code, @Field("type") int type,
      @Field("inviterPhone") String inviterPhone, @Field("password") String password,
      @Field("platform") int platform, @Field("validTime") int validTime);

  /**
   * Password sign-in; the reply carries the user's UserInfo.
   */
  @FormUrlEncoded
  @POST
  Observable<JsonCallback<UserInfo>> login(@Url String url, @Field("phone") String phone,
      @Field("password") String password);

  /**
   * Like login, but the phone is proven with an SMS code instead of a password.
   */
  @FormUrlEncoded
  @POST
  Observable<JsonCallback<UserInfo>> smsLogin(@Url String url, @Field("phone") String phone,
      @Field("code") String code);
  // endregion login

  // region settings
  @GET("settings/info")
  Observable<JsonCallback<SettingsActivity.Info>> getSettingsInfo();

  /**
   * Sends name and ID card number for the real-name check; the reply is a single Boolean.
   */
  @FormUrlEncoded
  @POST("auth/realName")
  Observable<JsonCallback<Boolean>> realNameAuth(@Field("name") String name,
      @Field("idCard") String idCard);

  @GET("auth/info")
  Observable<JsonCallback<RealNameInfo>> getRealNameInfo();

  /**
   * The provider is fixed in the path's query string, so each provider gets its own method and
   * token type; these four calls differ only in that value.
   */
  @GET("auth/faceToken?provider=zmxy")
  Observable<JsonCallback<ZMCertifyBean>> getZMCertifyToken();

  @GET("auth/faceToken?provider=alicloud")
  Observable<JsonCallback<AliCloudRPTokenBean>> getAliCloudRPToken();

  @GET("auth/faceToken?provider=tencent")
  Observable<JsonCallback<TencentBizTokenBean>> getTencentBizToken();

  @GET("auth/faceToken?provider=kuangshi")
  Observable<JsonCallback<KuangShiBizTokenBean>> getKuangShiBizToken();

  /** A face check's result for the token: whether it passed, and whom it certified. */
  @FormUrlEncoded
  @POST("auth/face")
  Observable<JsonCallback<Boolean>> faceAuth(@Field("token") String token,
      @Field("passed") boolean passed, @Field("name") String name, @Field("idCard") String idCard);

  /**
   * The code is the only proof sent with the cancel request.
   */
  @FormUrlEncoded
  @POST("user/cancel")
  Observable<JsonCallback<Boolean>> cancelAccount(@Field("code") String code);

  @GET("visitor/list")
  Observable<JsonCallback<List<VisitorInfo>>> getVisitors();

  @FormUrlEncoded
  @POST("visitor/save")
  Observable<JsonCallback<VisitorInfo>> saveVisitor(@Field("id") int id, @Field("name") String name,
      @Field("mobile") String mobile, @Field("idCard") String idCard,
      @Field("isSelf") boolean isSelf);

  @GET("address/list")
  Observable<JsonCallback<List<AddressInfo>>> getAddresses();

  /**
   * The address form sends id 0 for a new address and the stored id when editing; Retrofit writes
   * the boolean field as true or false.
   */
  @FormUrlEncoded
  @POST("address/save")
  Observable<JsonCallback<AddressInfo>> saveAddress(@Field("id") int id, @Field("name") String name,
      @Field("phone") String phone, @Field("region") String region,
      @Field("detail") String detail, @Field("isDefault") boolean isDefault);

  // endregion settings

  // region mypage
  @GET("user/homePage")
  Observable<JsonCallback<com.evmetro.znj.mine.mainpage.entity.MyPageInfo>> getHomePage(
      @Query("uid") int uid);

  /** type: "follow" (whom uid follows) or "fans". */
  @GET("user/follows")
  Observable<JsonCallback<java.util.List<com.evmetro.znj.mine.mainpage.entity.MyPageInfo>>>
      getFollows(@Query("uid") int uid, @Query("type") String type);

  /**
   * follow and shield take int flags rather than booleans, sent as their decimal text.
   */
  @FormUrlEncoded
  @POST("user/follow")
  Observable<JsonCallback<Boolean>> follow(@Field("uid") int uid, @Field("follow") int follow);

  @FormUrlEncoded
  @POST("user/shield")
  Observable<JsonCallback<Boolean>> shield(@Field("uid") int uid, @Field("shield") int shield);

  /**
   * One field per call: field names what to change and value carries its new text.
   */
  @FormUrlEncoded
  @POST("user/updateInfo")
  Observable<JsonCallback<Boolean>> updateUserInfo(@Field("field") String field,
      @Field("value") String value);

  @FormUrlEncoded
  @POST("user/addPhoto")
  Observable<JsonCallback<Boolean>> addPhoto(@Field("url") String url);

  @FormUrlEncoded
  @POST("user/applyTag")
  Observable<JsonCallback<Boolean>> applyTag(@Field("tag") String tag);

  /** Titles of uid's posts or replies (type) in the community or the radio (source). */
  @GET("user/posts")
  Observable<JsonCallback<java.util.List<String>>> getPosts(@Query("uid") int uid,
      @Query("source") String source, @Query("type") String type);

  /**
   * No uid is sent, unlike the other user/ queries in this region.
   */
  @GET("invite/list")
  Observable<JsonCallback<java.util.List<com.evmetro.znj.mine.invite.entity.InviteItem>>>
      getInvitees();
  // endregion mypage

  // region orders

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
