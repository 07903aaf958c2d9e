/*
 * Home screen whose single click handler routes each entry view by its id. Entries that need a
 * signed-in user hand their navigation as a callback to NavigationUtil.gotoLogin; the rest
 * navigate at once. Entries that list remote items first fetch them through RxUtil.request or
 * ZjJsonCallback.request, then pass the result to ZjListAdapter.pick with a label function and an
 * action for the chosen item.
 */
package com.evmetro.znj.main;

import android.support.v7.app.AlertDialog;
import android.view.View;
import android.view.ViewGroup;

import com.evmetro.znj.R;
import com.evmetro.znj.broadcast.bean.FmChannel;
import com.evmetro.znj.common.ApiService;
import com.evmetro.znj.common.BaseActivity;
import com.evmetro.znj.news.widget.NewsHeaderLayout;
import com.evmetro.znj.util.NavigationUtil;
import com.evmetro.znj.util.RetrofitManager;
import com.evmetro.znj.util.RxUtil;
import com.evmetro.znj.zjfm.home.HomeChoiceHeadView;
import com.evmetro.znj.zjfm.home.HomeRadioHeadView;
import com.evmetro.znj.zjfm.net.ZjJsonCallback;
import com.evmetro.znj.zjfm.view.ZjListAdapter;

/**
 * The launcher and the app's home, local life: a list of entries to the app's parts.
 */
public class MainActivity extends BaseActivity {

  @Override protected void setContentView() {
    setContentView(R.layout.activity_main);
  }

  /** The tap of every entry of the list (style MainEntry). */
  public void onEntry(View entry) {
    // Fetched on every tap, though only the list entries below use it.
    ApiService api = RetrofitManager.getInstance().getApiService();
    switch (entry.getId()) {
      case R.id.main_my_page:
        NavigationUtil.gotoLogin(() -> NavigationUtil.toMyMainPage(this, 0));
        break;
      case R.id.main_settings:
        NavigationUtil.gotoLogin(() -> NavigationUtil.toSettings(this));
        break;
      case R.id.main_sign:
        NavigationUtil.gotoLogin(() -> NavigationUtil.toSignHome(this));
        break;
      case R.id.main_help:
        NavigationUtil.toHelpCenter(this);
        break;
      case R.id.main_recharge:
        NavigationUtil.gotoLogin(() -> NavigationUtil.toMobileRecharge(this));
        break;
      case R.id.main_bills:
        // The tapped row's index in the recharge_types array is passed on as the recharge type, so
        // reordering that array changes which type each row sends.
        new AlertDialog.Builder(this).setItems(R.array.recharge_types,
            (dialog, type) -> NavigationUtil.gotoLogin(() -> NavigationUtil.toWaterRecharge(this, type)))
            .show();
        break;
      case R.id.main_invite:
        NavigationUtil.gotoLogin(() -> NavigationUtil.toInviteDetail(this));
        break;
      case R.id.main_medal:
        NavigationUtil.gotoLogin(() -> NavigationUtil.toOpenMedal(this));
        break;
      case R.id.main_envelope:
        NavigationUtil.gotoLogin(() -> NavigationUtil.toRedEnvelope(this));
        break;
      case R.id.main_scan:
        NavigationUtil.toCapture(this);
        break;
      case R.id.main_orders:
        NavigationUtil.gotoLogin(() -> NavigationUtil.toOrderList(this, 0));
        break;
      case R.id.main_goods:
        NavigationUtil.toGoodsList(this, null);
        break;
      case R.id.main_live:
        NavigationUtil.toUnionLiveList(this);
        break;
      case R.id.main_dynamic:
        NavigationUtil.gotoLogin(() -> NavigationUtil.toZjPubDynamic(this));
        break;
      case R.id.main_city:
        // The service call is given as a function of the service object s, with its query
        // arguments fixed here.
        ZjJsonCallback.request(this, s -> s.getLiveCatList("city", "2"),
            channels -> ZjListAdapter.pick(this, channels, c -> c.name,
                c -> NavigationUtil.toZjCityRadioDetail(this, c)));
        break;
      case R.id.main_all_fm:
        NavigationUtil.toGbAllFmList(this);
        break;
      case R.id.main_tv_live:
        // Rows are labelled by channel name; only the chosen channel's id goes to the detail
        // screen.
        RxUtil.request(this, api.getFmChannels(), channels -> ZjListAdapter.pick(this, channels,
            FmChannel::getName, channel -> NavigationUtil.toVDetail(this, channel.getId())));
        break;
      case R.id.main_short_video:
        RxUtil.request(this, api.getShortVideos(), videos -> ZjListAdapter.pick(this, videos,
            video -> video.getTitle(), video -> NavigationUtil.toShortVideo(this, video)));
        break;
      case R.id.main_news:
        RxUtil.request(this, api.getNews(), news -> ZjListAdapter.pick(this, news,
            item -> item.title, item -> {
              // Inflated without a parent and filled with the chosen item before it is shown as a
              // page.
              NewsHeaderLayout header = (NewsHeaderLayout) getLayoutInflater()
                  .inflate(R.layout.layout_news_header, null);
              header.setNews(item);
              NavigationUtil.showPage(this, header);
            }));
        break;
      case R.id.main_radio:
        // These pages are built as views here and shown through showPage rather than opened as
        // separate screens.
        NavigationUtil.showPage(this, new HomeRadioHeadView(this, null));
        break;
      case R.id.main_choice:
        NavigationUtil.showPage(this, new HomeChoiceHeadView(this, null));
        break;
      case R.id.main_radio_mine:
        NavigationUtil.toHomePersonal(this);
        break;
      case R.id.main_auction:
        // Only the chosen auction's id is passed on to the detail screen.
        RxUtil.request(this, api.getAuctionList(), auctions -> ZjListAdapter.pick(this, auctions,
            auction -> auction.name,
            auction -> NavigationUtil.toAuctionRiseDetail(this, auction.auctionId)));
        break;
      case R.id.main_collect:
        NavigationUtil.gotoLogin(() -> NavigationUtil.toCollect(this));
        break;
      case R.id.main_vouchers:
        NavigationUtil.gotoLogin(() -> NavigationUtil.toMyVouchers(this));
        break;
      // The overlay is added on top of the existing content with match-parent layout params, so it
      // covers the whole screen.
      case R.id.main_fingerprint:
        // The lock over this screen, for the logged-in user.
        NavigationUtil.gotoLogin(() -> addContentView(getLayoutInflater()
            .inflate(R.layout.layout_fingerprint_valify, null), new ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)));
        break;
    }
  }
}
