/*
 * Starts screens in one of three ways. start builds an explicit intent for an Activity class with
 * optional extras. A few methods call startActivity or startActivityForResult directly. show adds
 * a fragment over the current Activity's content with a back-stack entry. Each method fixes the
 * extra keys its screen reads, so a key changed here must change in that screen too.
 */
package com.evmetro.znj.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.ScrollView;

import com.evmetro.znj.ZNJApplication;
import com.evmetro.znj.auction.riseauction.AuctionRiseDetailInfoFragment;
import com.evmetro.znj.broadcast.vdetail.VDetailFragment;
import com.evmetro.znj.community.forum.ForumDetailFragment;
import com.evmetro.znj.community.forum.GoodsAllDiscussActivity;
import com.evmetro.znj.community.forum.PostNewForumFragment;
import com.evmetro.znj.community.forum.post.EditorFragment;
import com.evmetro.znj.community.forum.ui.ForumModuleDetailActivity;
import com.evmetro.znj.locallife.pay.PayActivity;
import com.evmetro.znj.locallife.pay.PaySuccessActivity;
import com.evmetro.znj.locallife.pay.entity.ResponseOrderInfo;
import com.evmetro.znj.locallife.productdetail.GoodsDetailActivity;
import com.evmetro.znj.locallife.shop.ShopHomeActivity;
import com.evmetro.znj.locallife.shoppingcart.ShoppingCartActivity;
import com.evmetro.znj.locallife.twolevel.GoodsListActivity;
import com.evmetro.znj.auction.riseauction.AuctionRiseOrderActivity;
import com.evmetro.znj.auction.riseauction.AuctionRiseProviderActivity;
import com.evmetro.znj.locallife.bianmin.recharge.ui.WaterRechargeGroupChooseActivity;
import com.evmetro.znj.locallife.bianmin.recharge.ui.WaterRechargePayActivity;
import com.evmetro.znj.locallife.shop.map.LocationMapActivity;
import com.evmetro.znj.locallife.sign.SignAdActivity;
import com.evmetro.znj.login.LoginActivity;
import com.evmetro.znj.login.LoginManager;
import com.evmetro.znj.login.interfaces.OnLoginListener;
import com.evmetro.znj.main.MainActivity;
import com.evmetro.znj.mine.balance.UserBalanceActivity;
import com.evmetro.znj.mine.collect.CollectFragment;
import com.evmetro.znj.mine.order.detail.OrderDetailQRCodeActivity;
import com.evmetro.znj.mine.order.detail.WaitingPaymentActivity;
import com.evmetro.znj.mine.settings.vcode.SecurityVerificationActivity;
import com.evmetro.znj.mine.settings.visitor.VisitorAddOrEditActivity;
import com.evmetro.znj.search.ui.SearchHomeActivity;
import com.evmetro.znj.search.ui.SearchShopActivity;
import com.evmetro.znj.mine.order.list.OrderListActivity;
import com.evmetro.znj.mine.returngoods.ReGoodsDetailActivity;
import com.evmetro.znj.mine.returngoods.ReGoodsSuccessActivity;
import com.evmetro.znj.mine.returngoods.ReturnGoodsActivity;
import com.evmetro.znj.mine.vouchers.MyVouchersActivity;
import com.evmetro.znj.mine.vouchers.SelectVouchersActivity;
import com.evmetro.znj.mine.address.AddressAddOrEditActivity;
import com.evmetro.znj.mine.address.AddressInfo;
import com.evmetro.znj.mine.address.AddressManageActivity;
import com.evmetro.znj.mine.mainpage.ui.MyPageActivity;
import com.evmetro.znj.mine.recharge.BalanceRechargeActivity;
import com.evmetro.znj.mine.settings.authentication.ui.KindsOfAuthActivity;
import com.evmetro.znj.mine.settings.authentication.ui.KindsOfAuthResultActivity;
import com.evmetro.znj.mine.settings.authentication.ui.RealNameAuthenticationActivity;
import com.evmetro.znj.mine.settings.unregister.UnRegisterActivity;
import com.evmetro.znj.mine.settings.visitor.VisitorListActivity;
import com.evmetro.znj.radio.bcastlive.BroadCastLiveFragment;
import com.evmetro.znj.radio.formdetail.RadioFormDetailFragment;
import com.evmetro.znj.radio.shortvideo.model.ShortVideoPlayItem;
import com.evmetro.znj.radio.shortvideo.widget.ZjCommentFragment;
import com.evmetro.znj.union.choice.UnionVideoDetailActivity;
import com.evmetro.znj.union.live.UnionLiveDetailActivity;
import com.evmetro.znj.zjfm.anchor.ZjAnchorDetailActivity;
import com.evmetro.znj.zjfm.anchor.ZjAnchorInfoActivity;
import com.evmetro.znj.zjfm.bean.ZjZhuBoItem;
import com.evmetro.znj.zjfm.bean.home.ZjNaviItem;
import com.evmetro.znj.zjfm.choice.ZjChoiceRankListActivity;
import com.evmetro.znj.zjfm.home.HomePersonalFragment;
import com.evmetro.znj.zjfm.post_detail.ZjPostDetailActivity;
import com.evmetro.znj.zjfm.radio.ZjInteractDetailActivity;
import com.google.gson.Gson;
import java.io.Serializable;

/**
 * Opens the app's screens, one method per screen, with the extras each reads.
 */
public class NavigationUtil {

  /**
   * Extras are optional; a null bundle starts the screen with none. A non-Activity context, such
   * as the application used by gotoLogin, has no task of its own, so FLAG_ACTIVITY_NEW_TASK is
   * added.
   */
  private static void start(Context context, Class<? extends Activity> screen, Bundle extras) {
    Intent intent = new Intent(context, screen);
    if (extras != null) intent.putExtras(extras);
    if (!(context instanceof Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    context.startActivity(intent);
  }

  public static void toMain(Context context) {
    Intent intent = new Intent(context, MainActivity.class);
    // With both flags, an existing MainActivity comes to the front and the screens above it are
    // finished; being single top, it receives the intent instead of being recreated.
    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
    // Same task rule as start.
    if (!(context instanceof Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    context.startActivity(intent);
  }

  /** Local life is the app's home. */
  public static void toLocalLife(Context context) {
    toMain(context);
  }

  // region login
  public static void toLogin(Context context) {
    // Goes through start, so it also works from the application context.
    start(context, LoginActivity.class, null);
  }

  /** Runs the job now for a logged-in user; otherwise opens login and runs it after a login. */
  public static void gotoLogin(OnLoginListener listener) {
    if (LoginManager.checkLoginState()) {
      // Already logged in: the job runs at once on the caller's thread, and no screen opens.
      listener.callBack();
      return;
    }
    LoginManager.setPendingListener(listener);
    // Login opens from the application context, so start adds FLAG_ACTIVITY_NEW_TASK.
    toLogin(ZNJApplication.getInstance());
  }
  // endregion login

  // region settings
  /** A checked real name; first when it was checked just now. */
  public static void realNameAuthenticationResult(Activity activity, boolean first,
      boolean isFromRefund) {
    // Uses the Activity's own startActivity, so no task flag is added; this variant sets no
    // key_code.
    activity.startActivity(new Intent(activity, KindsOfAuthResultActivity.class)
        .putExtra("key_first", first).putExtra("key_from_refund", isFromRefund));
  }

  /** A real-name check refused with the server's code. */
  public static void realNameAuthenticationResult(Activity activity, int code) {
    // Sets only key_code, none of the booleans of the other variant.
    activity.startActivity(new Intent(activity, KindsOfAuthResultActivity.class)
        .putExtra("key_code", code));
  }

  public static void toKindsOfAuth(Context context) {
    start(context, KindsOfAuthActivity.class, null);
  }

  public static void toRealNameAuthentication(Context context, boolean isFromRefund) {
    Bundle extras = new Bundle();
    // The same key_from_refund name that realNameAuthenticationResult uses.
    extras.putBoolean("key_from_refund", isFromRefund);
    start(context, RealNameAuthenticationActivity.class, extras);
  }

  /** Edits the visitor under "INTENT_KEY_VISITOR_INFO", or adds one, for request code 1. */
  public static void toVisitorAddOrEdit(Fragment fragment, Bundle bundle) {
    // A null bundle passes no visitor. The result comes back to this fragment's onActivityResult
    // under request code 1.
    Intent intent = new Intent(fragment.getContext(), VisitorAddOrEditActivity.class);
    if (bundle != null) intent.putExtras(bundle);
    fragment.startActivityForResult(intent, 1);
  }

  public static void toVisitorAddOrEdit(Context context, Bundle bundle) {
    // This variant starts the screen without asking for a result.
    start(context, VisitorAddOrEditActivity.class, bundle);
  }

  public static void toVisitorList(Context context) {
    start(context, VisitorListActivity.class, null);
  }

  public static void toAddressManage(Context context) {
    start(context, AddressManageActivity.class, null);
  }

  public static void toAddressAddOrEdit(Context context, AddressInfo address) {
    Bundle extras = new Bundle();
    extras.putSerializable("intent_key_object", address);
    start(context, AddressAddOrEditActivity.class, extras);
  }

  public static void toUnRegister(Context context) {
    start(context, UnRegisterActivity.class, null);
  }

  public static void toSettings(Context context) {
    start(context, com.evmetro.znj.mine.settings.setting.ui.SettingsActivity.class, null);
  }

  public static void toHelpCenter(Context context) {
    start(context, com.evmetro.znj.mine.help.HelpCenterActivity.class, null);
  }

  /** Checks a code sent to the phone; for "usersCancel" it answers with the code. */
  public static void toSecurityVerification(Activity activity, String phone, String type,
      int requestCode) {
    // type picks the kind of check; the answer returns to the activity's onActivityResult under
    // requestCode.
    Intent intent = new Intent(activity, SecurityVerificationActivity.class)
        .putExtra("intent_key_phone", phone).putExtra("intent_key_type", type);
    activity.startActivityForResult(intent, requestCode);
  }

  public static void toUserBalance(Context context) {
    start(context, UserBalanceActivity.class, null);
  }

  public static void toBalanceRecharge(Context context) {
    start(context, BalanceRechargeActivity.class, null);
  }
  // endregion settings

  // region mypage
  /** A user's page; uid 0 for the logged-in user's own. */
  public static void toMyMainPage(Context context, int uid) {
    Bundle bundle = new Bundle();
    bundle.putInt("intent_key_uid", uid);
    start(context, com.evmetro.znj.mine.mainpage.ui.MyPageActivity.class, bundle);
  }

  /** The fragment gets the cropped image's file as the result's data. */
  public static void toCropImage(android.support.v4.app.Fragment fragment, android.net.Uri image,
      int requestCode) {
    // The source image goes as the intent's data Uri, not as an extra; the result returns to this
    // fragment under requestCode.
    fragment.startActivityForResult(new Intent(fragment.getContext(),
        com.evmetro.znj.mine.mainpage.ui.CropImageActivity.class).setData(image), requestCode);
  }

  /** url, where given, is the tag's page. */
  public static void toTagApplication(Context context, String tag, String url) {
    Bundle bundle = new Bundle();
    bundle.putString("intent_key_string", tag);
    // url may be null; both keys are put either way.
    bundle.putString("intent_key_url", url);
    start(context, com.evmetro.znj.mine.tag.ui.TagApplicationActivity.class, bundle);
  }

  public static void toInviteDetail(Context context) {
    start(context, com.evmetro.znj.mine.invite.ui.InviteDetailActivity.class, null);
  }

  public static void toOpenMedal(Context context) {
    start(context, com.evmetro.znj.mine.medal.ui.OpenMedalActivity.class, null);
  }

  public static void toRedEnvelope(Context context) {
    start(context, com.evmetro.znj.mine.redenvelope.RedEnvelopeActivity.class, null);
  }

  public static void toRewardDo(Context context, int uid, String name, String avatar,
      String content) {
    // Calls startActivity directly, so unlike start it never adds FLAG_ACTIVITY_NEW_TASK; four
    // extras carry who is rewarded and the content.
    context.startActivity(new Intent(context, com.evmetro.znj.mine.reward.RewardDoActivity.class)
        .putExtra("intent_key_uid", uid).putExtra("intent_key_name", name)
        .putExtra("intent_key_avatar", avatar).putExtra("intent_key_content", content));
  }

  public static void toCopyLink(Context context) {
    start(context, com.evmetro.znj.mine.invite.ui.CopyLinkActivity.class, null);
  }
  // endregion mypage

  // region orders
  /** A virtual order's detail with its codes; extras: intent_key_order_id. */
  public static void toVirtualOrderDetail(Context context, Bundle bundle) {
    // The bundle goes through start unchanged and may be null.
    start(context, OrderDetailQRCodeActivity.class, bundle);
  }

  /** tab: 0 all orders, 1 the unpaid ones, 2 the paid ones. */
  public static void toOrderList(Activity activity, int tab) {
    // Goes through toZj, so tab is boxed and stored as a Serializable Integer under
    // intent_key_type.
    toZj(activity, OrderListActivity.class, "intent_key_type", tab);
  }

  public static void toSelectVouchers(Context context, Bundle bundle) {
    start(context, SelectVouchersActivity.class, bundle);
  }

  public static void toReturnGoods(Context context, Bundle bundle) {
    // The return-goods screens all take the caller's bundle as is.
    start(context, ReturnGoodsActivity.class, bundle);
  }

  public static void toReGoodsSuccess(Context context, Bundle bundle) {
    start(context, ReGoodsSuccessActivity.class, bundle);
  }

  public static void toReGoodsDetail(Context context, Bundle bundle) {
    start(context, ReGoodsDetailActivity.class, bundle);
  }

  public static void toReGoodsUnsend(Context context, Bundle bundle) {
    start(context, com.evmetro.znj.mine.returngoods.ReGoodsUnsendActivity.class, bundle);
  }

  public static void toPostComment(Context context, int orderId, int goodsId) {
    // Order and goods ids go as int extras; like toRewardDo, it adds no task flag.
    context.startActivity(new Intent(context, com.evmetro.znj.mine.order.commment.PostCommentActivity.class)
        .putExtra("intent_key_order_id", orderId).putExtra("intent_key_goods_id", goodsId));
  }

  /** The end of a pay: the orders that the pay's answer lists. */
  public static void toPaySuccess(Activity activity, ResponseOrderInfo paid) {
    // The order info travels as a JSON string made with Gson, not as an object.
    activity.startActivity(new Intent(activity, PaySuccessActivity.class)
        .putExtra("intent_key_json", new Gson().toJson(paid)));
  }

  public static void toMyVouchers(Context context) {
    start(context, MyVouchersActivity.class, null);
  }

  /** An order whose payment has not come through; extras: intent_key_order_id. */
  public static void toWaitingPayment(Context context, Bundle bundle) {
    // Same start path as the other order screens; the caller fills the bundle.
    start(context, WaitingPaymentActivity.class, bundle);
  }
  // endregion orders

  // region goods
  /**
   * Orders and pays; extras: intent_key_goods_id and intent_key_num for one goods, or
   * intent_key_cart_ids for the cart's chosen rows.
   */
  public static void toPay(Context context, Bundle bundle) {
    start(context, PayActivity.class, bundle);
  }

  /** A category's goods; extras: intent_key_cat_id. */
  public static void toGoodsList(Context context, Bundle bundle) {
    start(context, GoodsListActivity.class, bundle);
  }

  /** Extras: intent_key_goods_id, intent_key_goods_name. */
  public static void toGoodsAllDiscuss(Context context, Bundle bundle) {
    start(context, GoodsAllDiscussActivity.class, bundle);
  }

  /** A goods' detail; extras: intent_key_goods_id. */
  public static void toProductDetail(Context context, Bundle bundle) {
    start(context, GoodsDetailActivity.class, bundle);
  }
  // endregion goods

  // region shop
  /** Extras: intent_key_shop_id. */
  public static void toShopHome(Context context, Bundle bundle) {
    // SearchHomeActivity's shop rows call this with intent_key_shop_id set from the shop.
    start(context, ShopHomeActivity.class, bundle);
  }

  public static void toLocationMap(Context context, String name, String address, String phone) {
    // Name, address and phone go as separate string extras; no task flag is added.
    context.startActivity(new Intent(context, LocationMapActivity.class).putExtra("intent_key_shop_name", name)
        .putExtra("intent_key_shop_addr", address).putExtra("intent_key_shop_tel", phone));
  }

  public static void toShoppingCart(Context context) {
    start(context, ShoppingCartActivity.class, null);
  }

  public static void toSignAd(Context context) {
    start(context, SignAdActivity.class, null);
  }

  public static void toSignHome(Context context) {
    start(context, com.evmetro.znj.locallife.sign.SignHomeActivity.class, null);
  }

  public static void toMobileRecharge(Context context) {
    start(context, com.evmetro.znj.locallife.bianmin.recharge.ui.MobileRechargeActivity.class, null);
  }

  public static void toWaterRecharge(Context context, int type) {
    // type goes through toZj as a boxed Integer under intent_key_type.
    toZj(context, com.evmetro.znj.locallife.bianmin.recharge.ui.WaterRechargeActivity.class,
        "intent_key_type", type);
  }

  public static void toCapture(Context context) {
    start(context, com.evmetro.znj.mine.scancode.CaptureActivity.class, null);
  }

  public static void toSearchHome(Context context) {
    // Opens goods-or-shop search with no extras; the screen keeps its own type.
    start(context, SearchHomeActivity.class, null);
  }

  public static void toSearchShop(Context context, Bundle bundle) {
    // The bundle should carry intent_key_shop_id; without it, SearchShopActivity searches with
    // shop id 0.
    start(context, SearchShopActivity.class, bundle);
  }

  public static void toWaterRechargeGroupChoose(Activity activity, int requestCode) {
    // The screen's result comes back to the activity's onActivityResult under requestCode.
    activity.startActivityForResult(new Intent(activity, WaterRechargeGroupChooseActivity.class), requestCode);
  }

  public static void toWaterRechargePay(Context context, int accountId) {
    // Calls startActivity directly, so no task flag is added.
    context.startActivity(new Intent(context, WaterRechargePayActivity.class).putExtra("intent_key_account_id", accountId));
  }

  public static void toAuctionRiseDetail(FragmentActivity activity, int auctionId) {
    Bundle args = new Bundle();
    args.putInt("intent_key_auction_id", auctionId);
    // Shown as a fragment over the activity, not as a screen of its own; the auction id is the
    // only argument.
    show(activity, new AuctionRiseDetailInfoFragment(), args);
  }

  /** The user's collected goods. */
  public static void toCollect(FragmentActivity activity) {
    // Null arguments leave the fragment with none.
    show(activity, new CollectFragment(), null);
  }

  public static void toAuctionRiseOrder(Context context, Bundle bundle) {
    start(context, AuctionRiseOrderActivity.class, bundle);
  }

  public static void toAuctionRiseProvider(Context context, Bundle bundle) {
    start(context, AuctionRiseProviderActivity.class, bundle);
  }
  // endregion shop

  // region forum
  /** A forum board; extras: intent_key_forum_id. */
  public static void toForumModuleDetail(Context context, Bundle bundle) {
    start(context, ForumModuleDetailActivity.class, bundle);
  }

  /** A post; arguments: intent_key_post_id. */
  public static void toForumDetail(FragmentActivity activity, Bundle bundle) {
    // Shown as a fragment over the current screen, so back returns to it.
    show(activity, new ForumDetailFragment(), bundle);
  }

  /** A new post; arguments: intent_key_forum_id, intent_key_forum_name. */
  public static void toPostNewForum(FragmentActivity activity, Bundle bundle) {
    // Also shown over the current screen; the caller's bundle becomes the fragment's arguments as
    // is.
    show(activity, new PostNewForumFragment(), bundle);
  }

  /** A new post about a goods; arguments: intent_key_goods_id, _name, _img. */
  public static void toForumEditor(FragmentActivity activity, Bundle bundle) {
    show(activity, new EditorFragment(), bundle);
  }

  /** Shows the fragment over the screen; back takes it away. */
  private static void show(FragmentActivity activity, Fragment fragment, Bundle args) {
    // Arguments are set before the fragment is added; null is allowed.
    fragment.setArguments(args);
    // Added over android.R.id.content so it covers the activity's whole content, and
    // addToBackStack lets back remove it. commitAllowingStateLoss avoids the exception a commit
    // throws after onSaveInstanceState, but this transaction can then be lost when the activity's
    // state is restored.
    activity.getSupportFragmentManager().beginTransaction()
        .add(android.R.id.content, fragment).addToBackStack(null).commitAllowingStateLoss();
  }
  // endregion forum

  // region broadcast
  public static void toGbAllFmList(Context context) {
    start(context, com.evmetro.znj.broadcast.radio.GbAllFmListActivity.class, null);
  }

  /** A radio channel on air and its live forum. */
  public static void toBroadCastLive(FragmentActivity activity, int channelId) {
    // These three fragments get their number under the bare "id" key built by id(), not an
    // intent_key_ name.
    show(activity, new BroadCastLiveFragment(), id(channelId));
  }

  /** A post of a channel's live forum. */
  public static void toRadioFormDetail(FragmentActivity activity, int postId) {
    show(activity, new RadioFormDetailFragment(), id(postId));
  }

  /** A TV live and its messages. */
  public static void toVDetail(FragmentActivity activity, int channelId) {
    show(activity, new VDetailFragment(), id(channelId));
  }

  /** A short video's detail and its comment bar. */
  public static void toShortVideo(FragmentActivity activity, ShortVideoPlayItem video) {
    Bundle args = new Bundle();
    // The id goes twice: as a string under "id", and inside the whole item under
    // intent_key_object.
    args.putString("id", video.getId());
    args.putSerializable("intent_key_object", video);
    // This is the short-video ZjCommentFragment, not the zjfm one that the live detail screen
    // uses.
    show(activity, new ZjCommentFragment(), args);
  }

  /** A page that is one view, over the screen, scrolling; back closes it. */
  public static void showPage(Context context, View page) {
    // The page is wrapped in a ScrollView inside an AlertDialog, so it must not already have a
    // parent, or addView throws IllegalStateException. The dialog is not returned, so callers
    // cannot dismiss it from code.
    ScrollView scroll = new ScrollView(context);
    scroll.addView(page);
    new AlertDialog.Builder(context).setView(scroll).show();
  }

  private static Bundle id(int id) {
    Bundle args = new Bundle();
    args.putInt("id", id);
    return args;
  }

  /** A programme's picture, title and description. */
  public static void toPostInfo(Context context, String image, String title, String desc) {
    Bundle extras = new Bundle();
    extras.putString("intent_key_image", image);
    extras.putString("intent_key_title", title);
    extras.putString("intent_key_desc", desc);
    // All three values are strings and may be null.
    start(context, com.evmetro.znj.radio.bcastlive.infomation.PostInfoActivity.class, extras);
  }

  // endregion broadcast

  // region radio
  private static void toZj(Context context, Class<? extends Activity> screen, String key,
      Serializable value) {
    // Used by the radio screens and some others: one Serializable extra under the given key, then
    // start, so any Context works.
    Bundle extras = new Bundle();
    extras.putSerializable(key, value);
    start(context, screen, extras);
  }

  public static void toZjAnchorDetail(Context context, String anchorId) {
    toZj(context, ZjAnchorDetailActivity.class, "intent_key_id", anchorId);
  }

  public static void toZjAnchorInfo(Context context, ZjZhuBoItem anchor) {
    toZj(context, ZjAnchorInfoActivity.class, "intent_key_object", anchor);
  }

  public static void toUnionLiveList(Context context) {
    // No type extra, so UnionLiveListActivity falls back to ZjConfig.PAGE_TYPE_LIVE.
    start(context, com.evmetro.znj.union.live.UnionLiveListActivity.class, null);
  }

  public static void toZjPubDynamic(Context context) {
    start(context, com.evmetro.znj.zjfm.anchor.ZjPubDynamicActivity.class, null);
  }

  public static void toZjCityRadioDetail(Context context, ZjNaviItem channel) {
    // The whole channel item goes as a Serializable under intent_key_object.
    toZj(context, com.evmetro.znj.zjfm.city_broadcast.ZjCityRadioDetailActivity.class,
        "intent_key_object", channel);
  }

  /** type: 1 audio, 2 video. */
  public static void toZjChoiceRankList(Context context, int type) {
    toZj(context, ZjChoiceRankListActivity.class, "intent_key_type", type);
  }

  public static void toZjInteractDetail(Context context, String id) {
    // Both interact and post details take a string id under intent_key_id.
    toZj(context, ZjInteractDetailActivity.class, "intent_key_id", id);
  }

  public static void toZjPostDetail(Context context, String id) {
    toZj(context, ZjPostDetailActivity.class, "intent_key_id", id);
  }

  public static void toUnionVideoDetail(Context context, String albumId) {
    // The album id goes under intent_key_id, the key VideoDetaiHead reads from its host's intent.
    toZj(context, UnionVideoDetailActivity.class, "intent_key_id", albumId);
  }

  public static void toUnionLiveDetail(Context context, ZjNaviItem channel) {
    // The whole channel goes under intent_key_object, which UnionLiveDetailActivity.parserIntent
    // casts back to ZjNaviItem.
    toZj(context, UnionLiveDetailActivity.class, "intent_key_object", channel);
  }

  /** The user's radio page. */
  public static void toHomePersonal(FragmentActivity activity) {
    // Shown over the activity with no arguments.
    show(activity, new HomePersonalFragment(), null);
  }
  // endregion radio
}
