/*
 * Shows the shop behind an auction. It fetches the auction's details by the intent's id, or 0 when
 * the id is absent. It fills the icon, name, address and HTML introduction, and keeps the response
 * so call and toMap can use the shop's phone, name and address. Both actions do nothing until that
 * response has arrived.
 */
package com.evmetro.znj.auction.riseauction;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.webkit.WebView;
import android.widget.TextView;

import com.evmetro.znj.R;
import com.evmetro.znj.common.BaseActivity;
import com.evmetro.znj.common.ToolbarActionbar;
import com.evmetro.znj.util.NavigationUtil;
import com.evmetro.znj.util.RetrofitManager;
import com.evmetro.znj.util.RxUtil;
import com.facebook.drawee.view.SimpleDraweeView;

/** The shop offering the auction under "intent_key_auction_id". */
public class AuctionRiseProviderActivity extends BaseActivity {

  ToolbarActionbar mTool;
  SimpleDraweeView aution_shop_icon;
  TextView autionr_shop_name;
  TextView autionr_shop_addr_tv;
  WebView webview;

  /**
   * Stays null until the detail request succeeds; call and toMap test it before use.
   */
  private AuctionRiseDetailInfoFragment.AuctionInfo mInfo;

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    mTool.setTitle(R.string.auction_provider);
    RxUtil.request(this, RetrofitManager.getInstance().getApiService()
        .getAuctionDetail(getIntent().getIntExtra("intent_key_auction_id", 0)), info -> {
          mInfo = info;
          aution_shop_icon.setImageURI(info.shopPic);
          autionr_shop_name.setText(info.shopName);
          autionr_shop_addr_tv.setText(info.address);
          // The introduction is markup rather than an address, so it is loaded as data with the
          // text/html type and UTF-8 encoding.
          webview.loadDataWithBaseURL(null, info.intro, "text/html", "utf-8", null);
        });
  }

  @Override protected void setContentView() {
    setContentView(R.layout.activity_auction_rise_provider);
  }

  void call() {
    // ACTION_DIAL opens the dialer with the number filled in and leaves placing the call to the
    // user.
    if (mInfo != null) startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + mInfo.phone)));
  }

  void toMap() {
    if (mInfo != null) NavigationUtil.toLocationMap(this, mInfo.shopName, mInfo.address, mInfo.phone);
  }
}
