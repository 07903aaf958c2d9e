/*
 * Lets the user bid on one auction. The auction id is read from the intent into mAuctionId, and
 * both the detail request and the bid use it. onCreate fetches the auction, shows its current
 * price and binds the quick-raise button to the price field. order checks the typed price, posts
 * it as the bid, and closes the screen on success. clickLayout only hides the keyboard.
 */
package com.evmetro.znj.auction.riseauction;

import android.os.Bundle;
import android.widget.EditText;
import android.widget.TextView;

import com.evmetro.znj.R;
import com.evmetro.znj.common.BaseActivity;
import com.evmetro.znj.common.ToolbarActionbar;
import com.evmetro.znj.util.RetrofitManager;
import com.evmetro.znj.util.RxUtil;
import com.evmetro.znj.util.ToastUtil;
import com.evmetro.znj.util.Util;

/** Bids on the auction under "intent_key_auction_id". */
public class AuctionRiseOrderActivity extends BaseActivity {

  ToolbarActionbar mTool;
  TextView tv_current_price;
  EditText et_user_price;
  AuctionRiseOrderItem fastAddItem;

  private int mAuctionId;

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    mTool.setTitle(R.string.auction_bid);
    RxUtil.request(this, RetrofitManager.getInstance().getApiService().getAuctionDetail(mAuctionId),
        info -> {
          tv_current_price.setText(getString(R.string.auction_current_price, info.currentPrice));
          // The raise button reads the field only when tapped, so it is given the field, the
          // current price and the step from this response.
          fastAddItem.bind(et_user_price, info.currentPrice, info.addPrice);
        });
  }

  @Override protected void setContentView() {
    setContentView(R.layout.activity_auction_rise_order);
  }

  @Override protected void parserIntent() {
    // A missing extra gives 0, and that 0 is then sent as the auction id.
    mAuctionId = getIntent().getIntExtra("intent_key_auction_id", 0);
  }

  void order() {
    String price = et_user_price.getText().toString().trim();
    // Accepts digits with at most two decimal places. "120" and "120.5" pass; "120.555", "-5",
    // ".5" and an empty field fail and only show the prompt.
    if (!price.matches("\\d+(\\.\\d{1,2})?")) {
      ToastUtil.showShortToast(R.string.auction_input_price);
      return;
    }
    // The trimmed text is sent rather than a parsed number, so "080" reaches the server as typed.
    RxUtil.request(this, RetrofitManager.getInstance().getApiService().bidAuction(mAuctionId, price),
        done -> {
          ToastUtil.showShortToast(R.string.auction_bid_success);
          finish();
        });
  }

  void clickLayout() {
    Util.hideSoftInputFromWindow(this);
  }
}
