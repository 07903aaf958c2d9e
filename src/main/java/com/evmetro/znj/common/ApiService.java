/*
 * Declares the app's HTTP calls as a Retrofit interface. Each method becomes a request whose path
 * comes from its annotation, or from the caller for the @Url login calls, and whose query or form
 * body comes from its parameters. Every call returns an RxJava Observable of a JsonCallback
 * wrapping the typed result (zjReward uses ZjJsonCallback), and callers here pass it to
 * RxUtil.request with a success handler. Each call with @Field or @FieldMap carries
 * @FormUrlEncoded, which Retrofit requires for form bodies.
 */
package com.evmetro.znj.common;

import com.evmetro.lib.http.JsonCallback;
import com.evmetro.znj.community.forum.bean.ForumInfo;
import com.evmetro.znj.community.forum.bean.ForumPost;
import com.evmetro.znj.locallife.productdetail.entity.ProductDetailInfo;
import com.evmetro.znj.login.retrieve.RetrieveInfo;
import com.evmetro.znj.mine.balance.BalanceInfo;
import com.evmetro.znj.mine.help.HelpCenterActivity;
import com.evmetro.znj.mine.order.OrderDetailInfo;
import java.util.Map;
import com.evmetro.znj.auction.riseauction.AuctionRiseDetailInfoFragment.AuctionInfo;
import com.evmetro.znj.locallife.bianmin.recharge.ui.MobileRechargeActivity.MobileRechargeInfo;
import com.evmetro.znj.locallife.bianmin.recharge.ui.WaterRechargeActivity.RechargeAccount;
import com.evmetro.znj.locallife.shop.GoodsItem;
import com.evmetro.znj.locallife.shop.ShopInfo;
import com.evmetro.znj.locallife.shoppingcart.ShoppingCartActivity.CartItem;
import com.evmetro.znj.locallife.sign.SignHomeActivity.SignInfo;
import com.evmetro.znj.mine.returngoods.bean.CouponRegoodsBean;
import com.evmetro.znj.mine.returngoods.bean.ReturnGoodsInfo;
import com.evmetro.znj.mine.redenvelope.RedEnvelopeFragment;
import com.evmetro.znj.mine.refund.RefundInfo;
import java.util.List;
import com.evmetro.znj.zjfm.net.ZjJsonCallback;

import io.reactivex.Observable;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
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

  /**
   * The same request as the overload above, but no validTime field is sent at all.
   */
  @FormUrlEncoded
  @POST
  Observable<JsonCallback<Boolean>> obtainVerifyCode(@Url String url, @Field("phone") String phone,
      @Field("type") String type);

  /**
   * Takes its endpoint from the caller like the other login calls, and answers with a RetrieveInfo
   * rather than a flag.
   */
  @FormUrlEncoded
  @POST
  Observable<JsonCallback<RetrieveInfo>> obtainVerifyCodeByRetrievePwd(@Url String url,
      @Field("phone") String phone, @Field("validTime") int validTime);

  /**
   * The code is sent as text, so leading zeros survive.
   */
  @FormUrlEncoded
  @POST
  Observable<JsonCallback<Boolean>> checkVerifyCode(@Url String url, @Field("type") String type,
      @Field("phone") String phone, @Field("code") String code);

  /**
   * Sends phone, code and the new password together as form fields to the caller's URL.
   */
  @FormUrlEncoded
  @POST
  Observable<JsonCallback<Boolean>> resetPassword(@Url String url, @Field("phone") String phone,
      @Field("code") String code, @Field("password") String password);
  // endregion login

  // region settings
  @GET("help/list")
  Observable<JsonCallback<List<HelpCenterActivity.HelpItem>>> getHelpList();

  /**
   * Sends no parameters and gets the refund figures back as RefundInfo.
   */
  @GET("refund/info")
  Observable<JsonCallback<RefundInfo>> getRefundInfo();

  /**
   * amount is a string and free an int, so the amount's text reaches the server unchanged.
   */
  @FormUrlEncoded
  @POST("refund/apply")
  Observable<JsonCallback<Boolean>> applyRefund(@Field("amount") String amount,
      @Field("free") int free, @Field("code") String code);

  @GET("balance/info")
  Observable<JsonCallback<BalanceInfo>> getBalanceInfo();

  /** Gives the new recharge's order number. */
  @FormUrlEncoded
  @POST("recharge/create")
  Observable<JsonCallback<String>> createRecharge(@Field("amount") String amount,
      @Field("payCategory") String payCategory);

  /**
   * expired goes as an int query parameter.
   */
  @GET("redEnvelope/list")
  Observable<JsonCallback<List<RedEnvelopeFragment.RedEnvelope>>> getRedEnvelopes(
      @Query("expired") int expired);

  // endregion settings

  // region mypage
  @GET("medal/info")
  Observable<JsonCallback<com.evmetro.znj.mine.medal.entity.MedalInfo>> getMedalInfo();

  @FormUrlEncoded
  @POST("medal/open")
  Observable<JsonCallback<Boolean>> openMedal(@Field("level") int level);

  /**
   * The answer is a bare Integer, not an object.
   */
  @GET("reward/info")
  Observable<JsonCallback<Integer>> getFoodstamps();

  /**
   * Both the receiver and the count are int form fields.
   */
  @FormUrlEncoded
  @POST("reward/do")
  Observable<JsonCallback<Boolean>> reward(@Field("toUid") int toUid, @Field("num") int num);

  @GET("collect/list")
  Observable<JsonCallback<java.util.List<com.evmetro.znj.mine.collect.CollectItem>>>
      getCollections();
  // endregion mypage

  // region orders
  @GET("order/detail")
  Observable<JsonCallback<OrderDetailInfo>> getOrderDetail(@Query("orderId") int orderId);

  /**
   * Uses OrderDetailInfo, the same type as getOrderDetail, with one element per order.
   */
  @GET("order/list")
  Observable<JsonCallback<List<OrderDetailInfo>>> getOrderList();

  /**
   * cardCodes is a single string, and type is an int whose meaning the server defines.
   */
  @FormUrlEncoded
  @POST("order/returnGoods")
  Observable<JsonCallback<CouponRegoodsBean>> returnGoods(@Field("orderId") int orderId,
      @Field("goodsId") int goodsId, @Field("num") int num, @Field("cardCodes") String cardCodes,
      @Field("reason") String reason, @Field("type") int type);

  /**
   * Addressed by the order and goods pair, as are cancelReturn and submitReturnExpress.
   */
  @GET("order/returnDetail")
  Observable<JsonCallback<ReturnGoodsInfo>> getReturnDetail(@Query("orderId") int orderId,
      @Query("goodsId") int goodsId);

  @FormUrlEncoded
  @POST("order/cancelReturn")
  Observable<JsonCallback<Boolean>> cancelReturn(@Field("orderId") int orderId,
      @Field("goodsId") int goodsId);

  /**
   * Answers with a ReturnGoodsInfo, the same type getReturnDetail gives.
   */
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
  @GET("goods/detail")
  Observable<JsonCallback<ProductDetailInfo>> getGoodsDetail(@Query("goodsId") int goodsId);

  /** Gives the new collection's id. */
  @FormUrlEncoded
  @POST("collect/add")
  Observable<JsonCallback<Integer>> addCollection(@Field("goodsId") int goodsId);

  /**
   * Takes the collection id that addCollection returned, not a goods id.
   */
  @FormUrlEncoded
  @POST("collect/cancel")
  Observable<JsonCallback<Boolean>> cancelCollection(@Field("collectId") int collectId);

  /**
   * Sends the goods, the count and the buy password; the answer is a Boolean.
   */
  @FormUrlEncoded
  @POST("goods/checkBuy")
  Observable<JsonCallback<Boolean>> checkBuy(@Field("goodsId") int goodsId, @Field("num") int num,
      @Field("buyPassword") String buyPassword);

  @FormUrlEncoded
  @POST("cart/add")
  Observable<JsonCallback<Boolean>> addShoppingCart(@Field("goodsId") int goodsId,
      @Field("num") int num);

  /** goodsId, num, couponId, payCategory, code (balance); a ticket's link* and touristIds. */
  @FormUrlEncoded
  @POST("order/create")
  Observable<JsonCallback<com.evmetro.znj.locallife.pay.entity.ResponseOrderInfo>> createOrder(
      @FieldMap Map<String, String> fields);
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

  /**
   * Only reads the sign-in state; sign below is the POST.
   */
  @GET("sign/home")
  Observable<JsonCallback<SignInfo>> getSignInfo();

  @POST("sign/sign")
  Observable<JsonCallback<String>> sign();

  @GET("recharge/mobileInfo")
  Observable<JsonCallback<MobileRechargeInfo>> getMobileRechargeInfo();

  /**
   * Like createRecharge, it answers with a String and sends amount as text.
   */
  @FormUrlEncoded
  @POST("recharge/mobile")
  Observable<JsonCallback<String>> rechargeMobile(@Field("phone") String phone,
      @Field("amount") String amount, @Field("payCategory") String payCategory);

  /**
   * The same type int selects the accounts here and in addRechargeAccount.
   */
  @GET("recharge/accounts")
  Observable<JsonCallback<List<RechargeAccount>>> getRechargeAccounts(@Query("type") int type);

  /**
   * Returns the account as a RechargeAccount, the type the list and bill calls also give.
   */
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

  /**
   * Both auction reads return AuctionInfo, which the auction screens use for prices and shop data.
   */
  @GET("auction/list")
  Observable<JsonCallback<List<AuctionInfo>>> getAuctionList();

  /**
   * Both auction activities call this with the id from their intent.
   */
  @GET("auction/detail")
  Observable<JsonCallback<AuctionInfo>> getAuctionDetail(@Query("auctionId") int auctionId);

  /**
   * price stays a string so the typed decimal goes unchanged; AuctionRiseOrderActivity has already
   * checked its format.
   */
  @FormUrlEncoded
  @POST("auction/bid")
  Observable<JsonCallback<Boolean>> bidAuction(@Field("auctionId") int auctionId,
      @Field("price") String price);
  // endregion shop

  // region forum
  @GET("forum/detail")
  Observable<JsonCallback<ForumInfo>> getForumDetail(@Query("fid") int fid,
      @Query("order") int order);

  @FormUrlEncoded
  @POST("forum/follow")
  Observable<JsonCallback<Boolean>> followForum(@Field("fid") int fid);

  /**
   * Every map entry becomes a form field with its value turned into a string; an Integer comes
   * back.
   */
  @FormUrlEncoded
  @POST("forum/post")
  Observable<JsonCallback<Integer>> postForum(@FieldMap Map<String, Object> post);

  /**
   * sort is an int here, while the broadcast comment call takes sort as a string.
   */
  @GET("forum/postDetail")
  Observable<JsonCallback<ForumPost>> getPostDetail(@Query("pid") int pid, @Query("sort") int sort);

  @GET("forum/goodsPosts")
  Observable<JsonCallback<List<ForumPost>>> getGoodsPosts(@Query("goodsId") int goodsId);

  /**
   * Sends the same content, anonymous and images fields as sendBcComment, addressed by pid instead
   * of target.
   */
  @FormUrlEncoded
  @POST("forum/reply")
  Observable<JsonCallback<Boolean>> replyPost(@Field("pid") int pid,
      @Field("content") String content, @Field("anonymous") int anonymous,
      @Field("images") String images);
  // endregion forum

  // region broadcast
  @GET("broadcast/channels")
  Observable<JsonCallback<java.util.List<com.evmetro.znj.broadcast.bean.FmChannel>>>
      getFmChannels();

  /** sort: "0" newest first, "1" oldest first. */
  @GET("broadcast/comments")
  Observable<JsonCallback<java.util.List<com.evmetro.znj.broadcast.bean.CommentItem>>>
      getBcComments(@Query("target") String target, @Query("sort") String sort);

  /**
   * MessageFragment sends a target such as "live7", 1 or 0 for anonymous, and the picked picture
   * URIs joined by commas.
   */
  @FormUrlEncoded
  @POST("broadcast/comment")
  Observable<JsonCallback<com.evmetro.znj.broadcast.bean.CommentItem>> sendBcComment(
      @Field("target") String target, @Field("content") String content,
      @Field("anonymous") int anonymous, @Field("images") String images);

  /** A comment spoken: the recording's path, with content as the text that stands for it. */
  @FormUrlEncoded
  @POST("broadcast/comment")
  Observable<JsonCallback<com.evmetro.znj.broadcast.bean.CommentItem>> sendBcVoice(
      @Field("target") String target, @Field("content") String content,
      @Field("anonymous") int anonymous, @Field("voice") String voice);

  /**
   * Returns a single CommentItem, the same type the message lists hold.
   */
  @GET("broadcast/post")
  Observable<JsonCallback<com.evmetro.znj.broadcast.bean.CommentItem>> getFmPost(
      @Query("id") int id);

  /**
   * The answer carries the praise state and the count, both as strings.
   */
  @FormUrlEncoded
  @POST("broadcast/praise")
  Observable<JsonCallback<com.evmetro.znj.broadcast.bean.PraiseInfo>> praise(
      @Field("target") String target);

  @FormUrlEncoded
  @POST("broadcast/collect")
  Observable<JsonCallback<Boolean>> collect(@Field("target") String target);

  @GET("broadcast/videos")
  Observable<JsonCallback<List<com.evmetro.znj.radio.shortvideo.model.ShortVideoPlayItem>>>
      getShortVideos();

  @GET("broadcast/news")
  Observable<JsonCallback<List<com.evmetro.znj.news.bean.NewsInfo>>> getNews();

  // endregion broadcast

  // region radio
  /** Rewards a post (type: ZjConfig.REWARD_*); gives the post's reward count. */
  @FormUrlEncoded
  @POST("api/reward")
  Observable<ZjJsonCallback<Integer>> zjReward(@Field("id") String id, @Field("type") String type,
      @Field("amount") int amount);

  // endregion radio
}
