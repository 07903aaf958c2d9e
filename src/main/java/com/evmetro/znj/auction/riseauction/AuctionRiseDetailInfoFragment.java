/*
 * Shows one rising auction. On every resume it requests the auction detail by the argument id, and
 * show fills the pictures, prices, end time, countdown and bid list from the answer. The bid list
 * shows up to three bids until the user toggles it to show all. click routes taps to bidding
 * behind gotoLogin, to the bid toggle, to the provider page or to the rules page, passing the
 * auction id along.
 */
package com.evmetro.znj.auction.riseauction;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evmetro.lib.view.MoneyTextView;
import com.evmetro.znj.R;
import com.evmetro.znj.auction.AuctionTimerTextView;
import com.evmetro.znj.common.BaseFragment;
import com.evmetro.znj.locallife.productdetail.above.widget.SlidingLayout;
import com.evmetro.lib.utils.TimeUtils;
import com.evmetro.znj.util.NavigationUtil;
import com.evmetro.znj.util.RetrofitManager;
import com.evmetro.znj.util.RxUtil;

import java.util.List;

/** A rising auction by the id under "intent_key_auction_id": its goods, prices, time left and bids. */
public class AuctionRiseDetailInfoFragment extends BaseFragment {

  /**
   * Number of bids shown while the list is collapsed.
   */
  private static final int SHOWN_BIDS = 3;

  SlidingLayout mSlidingLayout;
  AuctionTimerTextView tv_auction_end_time;
  TextView tv_introduce;
  MoneyTextView tv_start_price;
  MoneyTextView tv_add_price;
  TextView tv_auction_time_limit;
  TextView tv_offer_price;
  TextView tv_offer_price2;
  TextView tv_no_price;
  TextView tv_product_gone;
  TextView tv_check_all_offerprice_list;
  LinearLayout ll_all_offer_price;
  LinearLayout ll_show_all_price;

  /**
   * Null until the first answer arrives; click ignores taps until then.
   */
  private AuctionInfo mInfo;
  private boolean mShowAll;

  @Override protected int getLayoutId() {
    return R.layout.fragment_auction_rise_detail_info;
  }

  @Override public void onResume() {
    super.onResume();
    // Runs on every resume, so coming back to this screen reloads the prices and bids.
    RxUtil.request(this, RetrofitManager.getInstance().getApiService()
        .getAuctionDetail(getArguments().getInt("intent_key_auction_id")), this::show);
  }

  private void show(AuctionInfo info) {
    mInfo = info;
    mSlidingLayout.setImageUrls(info.pics);
    tv_introduce.setText(info.name);
    tv_start_price.setMoney(info.startPrice);
    tv_add_price.setMoney(info.addPrice);
    tv_auction_time_limit.setText(getString(R.string.auction_end_at,
        TimeUtils.formatTime(info.endTime, "yyyy-MM-dd HH:mm")));
    // The countdown uses the server's own time rather than the device clock. An end that is
    // already past gives zero or less, and the timer shows the auction as ended.
    tv_auction_end_time.start(info.endTime - info.systemTime);
    // Example: an end time equal to the server time counts as over.
    boolean over = info.endTime <= info.systemTime;
    tv_product_gone.setVisibility(over ? View.VISIBLE : View.GONE);
    tv_offer_price.setVisibility(over ? View.GONE : View.VISIBLE);
    tv_offer_price2.setVisibility(over ? View.GONE : View.VISIBLE);
    tv_no_price.setVisibility(info.bids.isEmpty() ? View.VISIBLE : View.GONE);
    // The toggle appears only when there are more bids than the collapsed list holds.
    ll_show_all_price.setVisibility(info.bids.size() > SHOWN_BIDS ? View.VISIBLE : View.GONE);
    showBids();
  }

  private void showBids() {
    // Rows are rebuilt on every call, so toggling doesn't add duplicate rows.
    ll_all_offer_price.removeAllViews();
    // Example: 5 bids show 3 collapsed and 5 expanded; 2 bids show 2 either way.
    int shown = mShowAll ? mInfo.bids.size() : Math.min(SHOWN_BIDS, mInfo.bids.size());
    for (AuctionInfo.Bid bid : mInfo.bids.subList(0, shown)) {
      TextView row = new TextView(getContext());
      row.setText(getString(R.string.auction_bid_row, bid.phone, bid.price));
      ll_all_offer_price.addView(row);
    }
    tv_check_all_offerprice_list.setText(mShowAll ? R.string.auction_hide_bids : R.string.auction_all_bids);
  }

  void click(View view) {
    if (mInfo == null) return;
    Bundle bundle = new Bundle();
    bundle.putInt("intent_key_auction_id", mInfo.auctionId);
    int id = view.getId();
    if (id == R.id.tv_offer_price || id == R.id.tv_offer_price2) {
      // The order screen opens from inside gotoLogin's callback.
      NavigationUtil.gotoLogin(() -> NavigationUtil.toAuctionRiseOrder(getContext(), bundle));
    } else if (id == R.id.ll_show_all_price) {
      // mShowAll outlives reloads, so a resume keeps the expanded state.
      mShowAll = !mShowAll;
      showBids();
    } else if (id == R.id.rela_product_institution) {
      NavigationUtil.toAuctionRiseProvider(getContext(), bundle);
    } else {
      // Any other view wired to click opens the rules URL in whatever app handles it.
      startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.auction_rule_url))));
    }
  }

  /** Bids are latest first; the shop is the one offering the goods. */
  public static class AuctionInfo {

    public int auctionId;
    public String name;
    List<String> pics;
    String startPrice;
    String addPrice;
    String currentPrice;
    /**
     * endTime and systemTime are epoch milliseconds on the server's clock.
     */
    long endTime;
    long systemTime;
    List<Bid> bids;
    String shopName;
    String shopPic;
    String intro;
    String address;
    String phone;

    static class Bid {
      String phone;
      String price;
    }
  }
}
