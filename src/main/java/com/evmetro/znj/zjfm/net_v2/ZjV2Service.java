/*
 * Declares the app's HTTP calls as a Retrofit interface. Retrofit builds the implementation at
 * runtime. It turns each annotated method into one request and returns an RxJava Observable of a
 * ZjJsonCallback envelope around the parsed payload. Every path is an absolute URL, so the base
 * URL of the Retrofit instance that creates this interface is not used. GET methods carry
 * arguments in the query string through @Query or @QueryMap, and @FormUrlEncoded POST methods send
 * them as a form body through @Field or @FieldMap. No state is shared between methods; each call
 * needs an RxJava call adapter on the Retrofit builder, and with the standard adapter nothing is
 * sent until the Observable is subscribed.
 */
package com.evmetro.znj.zjfm.net_v2;

import com.evmetro.znj.zjfm.bean.ZjAlbumItem;
import com.evmetro.znj.zjfm.bean.ZjAnchorImg;
import com.evmetro.znj.zjfm.bean.ZjAnchorMsg;
import com.evmetro.znj.zjfm.bean.ZjAnchorPrivate;
import com.evmetro.znj.zjfm.bean.ZjAnchorVideo;
import com.evmetro.znj.zjfm.bean.ZjChoiceCmtItem;
import com.evmetro.znj.zjfm.bean.ZjCommentItem;
import com.evmetro.znj.zjfm.bean.ZjEpisodeItem;
import com.evmetro.znj.zjfm.bean.ZjFavoriteItem;
import com.evmetro.znj.zjfm.bean.ZjGoodsItem;
import com.evmetro.znj.zjfm.bean.ZjHotSearchItem;
import com.evmetro.znj.zjfm.bean.ZjInteractionInfo;
import com.evmetro.znj.zjfm.bean.ZjLastActivities;
import com.evmetro.znj.zjfm.bean.ZjMsgPraiseWrapper;
import com.evmetro.znj.zjfm.bean.ZjMsgReplyWrapper;
import com.evmetro.znj.zjfm.bean.ZjMsgUnread;
import com.evmetro.znj.zjfm.bean.ZjMyInteractionItem;
import com.evmetro.znj.zjfm.bean.ZjProgramPlayItem;
import com.evmetro.znj.zjfm.bean.ZjTopicItem;
import com.evmetro.znj.zjfm.bean.ZjZhuBoItem;
import com.evmetro.znj.zjfm.bean.home.ZjNaviItem;
import com.evmetro.znj.zjfm.bean.radio.ZJTopicDTO;
import com.evmetro.znj.zjfm.bean.rsp.RspGetAlbumList;
import com.evmetro.znj.zjfm.bean.rsp.ZjChoiceItem;
import com.evmetro.znj.zjfm.net.ZjJsonCallback;
import com.evmetro.znj.zjfm.search.bean.SearchItemInfo;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

public interface ZjV2Service {
    /**
     * Takes no arguments, so the request is the bare path, and the list comes back inside the
     * envelope as ZjChoiceItem entries.
     */
    @GET("https://api.station.example/api/choice/hotList")
    Observable<ZjJsonCallback<List<ZjChoiceItem>>> getChoiceHotList();

    @GET("https://api.station.example/api/choice/newestList")
    Observable<ZjJsonCallback<List<ZjChoiceItem>>> getChoiceLatestList(@Query("type") int type);

    @GET("https://api.station.example/api/choice/albumList")
    Observable<ZjJsonCallback<List<ZjChoiceItem>>> getChoiceList(@QueryMap HashMap<String, Object> params);

    @GET("https://api.station.example/api/choice/albumDetail")
    Observable<ZjJsonCallback<ZjChoiceItem>> getChoiceDetail(@Query("id") String id);

    /**
     * No range is enforced on paging here. For example, type 1, page 2, size 20 sends
     * type=1&currentPage=2&pageSize=20, in parameter order.
     */
    @GET("https://api.station.example/api/choice/rankList")
    Observable<ZjJsonCallback<List<ZjChoiceItem>>> getChoiceRankList(@Query("type") int type, @Query("currentPage") int currentPage, @Query("pageSize") int pageSize);

    // 评论
    @FormUrlEncoded
    @POST("https://api.station.example/api/choice/comment")
    Observable<ZjJsonCallback<Boolean>> postChoiceComment(@FieldMap TreeMap<String, String> params);

    /**
     * The id here identifies what is being commented on, while deleteChoiceComment sends a
     * comment's own id under the same key, id.
     */
    @GET("https://api.station.example/api/choice/commentList")
    Observable<ZjJsonCallback<List<ZjChoiceCmtItem>>> getChoiceCommentList(@Query("id") String id, @Query("currentPage") int currentPage, @Query("pageSize") int pageSize, @Query("sortType") int sortType);

    /**
     * Deletion is done with a GET, and the result comes back as a Boolean in the envelope.
     */
    @GET("https://api.station.example/api/choice/delComment")
    Observable<ZjJsonCallback<Boolean>> deleteChoiceComment(@Query("id") String commentId);

    /**
     * Same paging keys as the rank list, plus albumId and type to pick the program set.
     */
    @GET("https://api.station.example/api/choice/programList")
    Observable<ZjJsonCallback<List<ZjEpisodeItem>>> getProgrameList(@Query("albumId") String albumId, @Query("type") int type, @Query("currentPage") int currentPage, @Query("pageSize") int pageSize);

    @GET("https://api.station.example/api/choice/programDetail")
    Observable<ZjJsonCallback<ZjEpisodeItem>> getProgramDetail(@Query("id") String id);

    @GET("https://api.station.example/api/Interactive/getInteractiveList")
    Observable<ZjJsonCallback<List<ZjInteractionInfo>>> getNowInterList(@Query("currentPage") int currentPage, @Query("pageSize") int pageSize);

    @GET("https://api.station.example/api/Activity/getActivityList")
    Observable<ZjJsonCallback<List<ZjLastActivities>>> getLastActivityList(@Query("currentPage") int currentPage, @Query("pageSize") int pageSize);

    /**
     * Declared with the raw envelope type, so callers get the envelope with no typed payload. The
     * same holds for every method here that returns a raw ZjJsonCallback.
     */
    @GET("https://api.station.example/api/Activity/activityCount")
    Observable<ZjJsonCallback> addActivityCount(@Query("activityId") String activityId);

    /**
     * Both arguments are Strings, so either one left null is dropped from the query string rather
     * than sent empty.
     */
    @GET("https://api.station.example/api/Navigation/navigation")
    Observable<ZjJsonCallback<List<ZjNaviItem>>> getLiveCatList(@Query("enName") String enName, @Query("type") String type);

    // 热搜
    @GET("https://api.station.example/api/Search/getHotSearchList")
    Observable<ZjJsonCallback<List<ZjHotSearchItem>>> getHomeHotSearchList();

    /**
     * All search criteria travel in one String map. Adding a criterion means adding a key, not
     * changing this signature.
     */
    @GET("https://api.station.example/api/search/keyWord")
    Observable<ZjJsonCallback<SearchItemInfo>> getSearchResult(@QueryMap Map<String, String> params);

    /**
     * The mine endpoints page with the key page, while most others use currentPage. The name
     * inside the annotation, not the Java parameter name, decides what is sent.
     */
    @GET("https://api.station.example/api/mine/favorite")
    Observable<ZjJsonCallback<List<ZjAlbumItem>>> getMyCollect(@Query("type") String type, @Query("page") int page, @Query("pageSize") int pageSize);

    /**
     * An Object-valued map is sent using each value's toString, so numbers and strings can be
     * mixed in it.
     */
    @GET("https://api.station.example/api/goods/getGoodsList")
    Observable<ZjJsonCallback<List<ZjGoodsItem>>> getZjGoodsList(@QueryMap Map<String, Object> params);

    // 从这开始是主播的请求

    @FormUrlEncoded
    @POST("https://api.station.example/api/anchor/issue")
    Observable<ZjJsonCallback> postAchorAddNews(@FieldMap Map<String, Object> params);

    /**
     * anchorUid chooses whose dynamics are listed. If it is null the key is omitted.
     */
    @GET("https://api.station.example/api/anchor/dynamic")
    Observable<ZjJsonCallback<List<ZjAnchorMsg>>> getAnchorMsgList(@Query("currentPage") int currentPage, @Query("pageSize") int pageSize, @Query("anchorUid") String anchorUid);

    /**
     * isPage is an int, so it is always sent alongside the paging keys.
     */
    @GET("https://api.station.example/api/anchor/album")
    Observable<ZjJsonCallback<List<ZjAnchorImg>>> getAnchorImgList(@Query("currentPage") int currentPage, @Query("pageSize") int pageSize, @Query("anchorUid") String anchorUid, @Query("isPage") int isPage);

    @GET("https://api.station.example/api/anchor/video")
    Observable<ZjJsonCallback<List<ZjAnchorVideo>>> getAnchorVideoList(@Query("currentPage") int currentPage, @Query("pageSize") int pageSize, @Query("anchorUid") String anchorUid, @Query("isPage") int isPage);

    @GET("https://api.station.example/api/anchor/collection")
    Observable<ZjJsonCallback<List<ZjChoiceItem>>> getAnchorAlbumList(@Query("currentPage") int currentPage, @Query("pageSize") int pageSize, @Query("anchorUid") String anchorUid);

    @GET("https://api.station.example/api/anchor/program")
    Observable<ZjJsonCallback<List<ZjProgramPlayItem>>> getAnchorProgramList(@Query("currentPage") int currentPage, @Query("pageSize") int pageSize, @Query("anchorUid") String anchorUid);

    @GET("https://api.station.example/api/anchor/goods")
    Observable<ZjJsonCallback<List<ZjGoodsItem>>> getHotGoodsList(@Query("currentPage") int currentPage, @Query("pageSize") int pageSize, @Query("anchorUid") String anchorUid);

    /**
     * Same form field as updateVideoViewNum, but posted to the TV-live path. Passing an id to the
     * wrong method updates the other counter.
     */
    @FormUrlEncoded
    @POST("https://api.station.example/api/tvLive/updateViews")
    Observable<ZjJsonCallback> updateTvLiveViewNum(@Field("id") String id);

    @FormUrlEncoded
    @POST("https://api.station.example/api/live/updateViews")
    Observable<ZjJsonCallback> updateVideoViewNum(@Field("id") String id);

    /**
     * operate is sent as a plain int form field, so the liked or unliked choice is carried by its
     * value alone.
     */
    @FormUrlEncoded
    @POST("https://api.station.example/api/anchor/dynamicLike")
    Observable<ZjJsonCallback> postAnchorPraise(@Field("dynamicId") String dynamicId, @Field("operate") int operate);

    /**
     * The key order differs from getAnchorImgList. Here isPage comes before currentPage and
     * pageSize, following the parameter order.
     */
    @GET("https://api.station.example/api/anchor/moreDynamicComment")
    Observable<ZjJsonCallback<List<ZjCommentItem>>> getAnchorCommentList(@Query("dynamicId") String dynamicId, @Query("isPage") int isPage, @Query("currentPage") int currentPage, @Query("pageSize") int pageSize);

    @GET("https://api.station.example/api/anchor/dynamicDetail")
    Observable<ZjJsonCallback<ZjAnchorMsg>> getAnchorCommentDetail(@Query("dynamicId") String id);

    /**
     * The created comment comes back as a ZjCommentItem in the envelope, unlike the untyped delete
     * calls below.
     */
    @FormUrlEncoded
    @POST("https://api.station.example/api/anchor/dynamicComment")
    Observable<ZjJsonCallback<ZjCommentItem>> addAnchorReply(@FieldMap Map<String, Object> params);

    /**
     * Deleting a dynamic takes a field map, while deleteAnchorReply sends only a single replyId
     * field.
     */
    @FormUrlEncoded
    @POST("https://api.station.example/api/anchor/deleteDynamic")
    Observable<ZjJsonCallback> deleteAnchorComment(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("https://api.station.example/api/anchor/deleteReply")
    Observable<ZjJsonCallback> deleteAnchorReply(@Field("replyId")String replyId);

    /**
     * The Java name anchorId is sent under the key id.
     */
    @GET("https://api.station.example/api/anchor/infoById")
    Observable<ZjJsonCallback<ZjZhuBoItem>> getAnchorInfoById(@Query("id") String anchorId);

    @FormUrlEncoded
    @POST("https://api.station.example/api/anchor/keyAudit")
    Observable<ZjJsonCallback> postAnchorQuickApproval(@Field("dynamicId") String dynamicId);

    /**
     * Takes no arguments. The ZjAnchorPrivate payload is the only thing the caller learns from
     * this call.
     */
    @GET("https://api.station.example/api/anchor/isAnchor")
    Observable<ZjJsonCallback<ZjAnchorPrivate>> getAnchorIssue();

    @GET("https://api.station.example/api/anchor/hotSale")
    Observable<ZjJsonCallback<List<ZjGoodsItem>>> getAnchorHotSale(@Query("currentPage") int currentPage, @Query("pageSize") int pageSize);

    // 用户
    // 获取用户的直播关注
    @GET("https://api.station.example/api/mine/attention")
    Observable<ZjJsonCallback<List<ZjZhuBoItem>>> getMyAttention(@Query("page") int page, @Query("pageSize") int pageSize);

    /**
     * Both values are Strings, so a null type drops the key and the server sees only favoriteId.
     */
    @GET("https://api.station.example/api/user/checkCollect")
    Observable<ZjJsonCallback<ZjFavoriteItem>> checkFavoriteStatus(@Query("favoriteId") String favoriteId, @Query("type") String type);

    @FormUrlEncoded
    @POST("https://api.station.example/api/user/collect")
    Observable<ZjJsonCallback<Boolean>> setCollectStatus(@FieldMap Map<String, Object> param);

    @GET("https://api.station.example/api/anchor/top")
    Observable<ZjJsonCallback<List<ZjZhuBoItem>>> getAnchorRankList(@Query("currentPage") int currentPage, @Query("pageSize") int pageSize);

    @GET("https://api.station.example/api/anchor/recommend")
    Observable<ZjJsonCallback<List<ZjZhuBoItem>>> getAnchorRecommentList(@Query("currentPage") int currentPage, @Query("pageSize") int pageSize);

    /**
     * The Java names id and status are sent as the form fields anchorId and flag.
     */
    @FormUrlEncoded
    @POST("https://api.station.example/api/user/follow")
    Observable<ZjJsonCallback> setFocusStatus(@Field("anchorId") String id, @Field("flag") int status);

    /**
     * Returns the RspGetAlbumList wrapper rather than a bare list, which is the same shape as
     * getMyAlbumList.
     */
    @GET("https://api.station.example/api/mine/favoriteChoice")
    Observable<ZjJsonCallback<RspGetAlbumList>> getMyMultAlbumList(@Query("page") int page, @Query("pageSize") int pageSize);

    // 获取用户的广播收藏
    @GET("https://api.station.example/api/mine/favoriteAlbum")
    Observable<ZjJsonCallback<RspGetAlbumList>> getMyAlbumList(@Query("page") int page, @Query("pageSize") int pageSize);

    /**
     * getMyReply and getMyPraise hit the same path. The type value chooses the server's content,
     * and the Java return type only chooses how the body is parsed, so each must be called with
     * the type matching its wrapper.
     */
    @GET("https://api.station.example/api/mine/message")
    Observable<ZjJsonCallback<ZjMsgReplyWrapper>> getMyReply(@Query("type") int type, @Query("page") int page, @Query("pageSize") int pageSize);

    @GET("https://api.station.example/api/mine/message")
    Observable<ZjJsonCallback<ZjMsgPraiseWrapper>> getMyPraise(@Query("type") int type, @Query("page") int page, @Query("pageSize") int pageSize);

    /**
     * Pages with page and pageSize like the other mine endpoints, plus an int type that is always
     * sent.
     */
    @GET("https://api.station.example/api/mine/interaction")
    Observable<ZjJsonCallback<List<ZjMyInteractionItem>>> getMyInteraction(@Query("type") int type, @Query("page") int page, @Query("pageSize") int pageSize);

    @GET("https://api.station.example/api/mine/interactionTopic")
    Observable<ZjJsonCallback<List<ZjTopicItem>>> getMyTopic(@Query("page") int page, @Query("pageSize") int pageSize);

    /**
     * type is a String form field here but an int query value in getUnReadCount. A null type is
     * skipped, which leaves a form with no fields.
     */
    @FormUrlEncoded
    @POST("https://api.station.example/api/user/clear")
    Observable<ZjJsonCallback> clearAllMsg(@Field("type") String type);

    /**
     * Returns counts in ZjMsgUnread for the given int type.
     */
    @GET("https://api.station.example/api/mine/messageNum")
    Observable<ZjJsonCallback<ZjMsgUnread>> getUnReadCount(@Query("type") int type);

    /**
     * Which messages are marked as read is determined entirely by the map's entries.
     */
    @FormUrlEncoded
    @POST("https://api.station.example/api/user/readMessage")
    Observable<ZjJsonCallback> readMsg(@FieldMap Map<String, Object> params);

    /**
     * Detail and list for topics both take String maps, so the keys they need are not visible in
     * the signatures.
     */
    @GET("https://api.station.example/api/radio/topicdetail")
    Observable<ZjJsonCallback<ZJTopicDTO>> getTopicDetail(@QueryMap Map<String, String> params);

    @GET("https://api.station.example/api/radio/getTopicList")
    Observable<ZjJsonCallback<List<ZJTopicDTO>>> getTopicList(@QueryMap Map<String, String> params);

    /**
     * Like the anchor rank and recommend lists, but with an extra int type sent before the paging
     * keys.
     */
    @GET("https://api.station.example/api/anchor/radioRecommendAnchor")
    Observable<ZjJsonCallback<List<ZjZhuBoItem>>> getRadioRecAnchor(@Query("type") int type, @Query("currentPage") int currentPage, @Query("pageSize") int pageSize);

    /**
     * Posted as a form built from a String map, and a null value makes Retrofit throw before
     * sending.
     */
    @FormUrlEncoded
    @POST("https://api.station.example/api/radio/topPost")
    Observable<ZjJsonCallback> setTopPost(@FieldMap Map<String, String> params);
}
