/*
 * setData fills the price, the sale ratio and a countdown from the default product, comparing the
 * server's systemTime with the start and end times. Only one CountDownTimer is kept at a time:
 * each setData cancels the previous one, and detaching from the window cancels it too. The
 * reminder button shows only before the start and sends the start time and goods name to the
 * calendar.
 */
package com.evmetro.znj.locallife.productdetail.above.widget;

import android.content.Context;
import android.content.Intent;
import android.provider.CalendarContract;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.evmetro.lib.view.MoneyTextView;
import com.evmetro.lib.widget.textview.AwesomeTextView;
import com.evmetro.lib.widget.textview.PlaceHolderTextView;
import com.evmetro.znj.R;
import com.evmetro.znj.locallife.productdetail.entity.ProductDetailInfo;
import com.evmetro.znj.locallife.productdetail.entity.ProductInfo;
import com.evmetro.znj.util.CountDownTimer;

/**
 * A rush purchase: price, time left to its start or end by the server's clock, sales, reminder.
 */
public class SnapUpLayout extends LinearLayout {

  MoneyTextView mMarketTextView;
  StrikeThruTextView mOriginalPrice;
  AwesomeTextView mDayTextView;
  AwesomeTextView mHourTextView;
  AwesomeTextView mMinuteTextView;
  AwesomeTextView mSecondTextView;
  TextView mRushPurchaseLabel;
  TextView mEndTextView;
  LinearLayout mCountDownContainer;
  AwesomeTextView mSettingButton;
  PlaceHolderTextView mStock;
  ProgressBar mProgressbar;
  PlaceHolderTextView mRatioLabel;
  LinearLayout mSnapUpLayout;
  private ProductDetailInfo mDetail;
  private CountDownTimer mTimer;

  public SnapUpLayout(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  @Override protected void onFinishInflate() {
    super.onFinishInflate();
    ButterKnife.bind(this);
  }

  public void setData(ProductDetailInfo detail) {
    mDetail = detail;
    ProductInfo product = detail.getDefaultProductInfo();
    mMarketTextView.setMoney(product.getPrice());
    mOriginalPrice.setText(getContext().getString(R.string.product_detail_price, product.getOriginalPrice()));
    mOriginalPrice.setStrikeThru(true);
    // The ratio is sold over sold plus stock, in whole percent. For example, 30 sold and 70 left
    // give 30 * 100 / 100 = 30. Integer division rounds down, and a zero total gives 0 instead of
    // dividing by zero.
    int total = product.getStock() + product.getSaleNum();
    int ratio = total > 0 ? product.getSaleNum() * 100 / total : 0;
    mStock.setTxt(product.getStock());
    mProgressbar.setProgress(ratio);
    mRatioLabel.setTxt(ratio);

    // The server's clock is the reference for all three comparisons, so the device clock does not
    // affect the state.
    long now = product.getSystemTime();
    // There are three states: before the start it counts down to the start, between start and end
    // it counts down to the end, and at or after the end it shows the end text with no timer. For
    // example, now 1000, start 2000 and end 5000 give not started, with 1000 to go.
    boolean notStarted = now < product.getStartTime();
    boolean ended = now >= product.getEndTime();
    mSettingButton.setVisibility(notStarted ? VISIBLE : GONE);
    mCountDownContainer.setVisibility(ended ? GONE : VISIBLE);
    mEndTextView.setVisibility(ended ? VISIBLE : GONE);
    mRushPurchaseLabel.setText(notStarted ? R.string.snap_up_to_start : R.string.snap_up_to_end);
    // The old timer is cancelled before the ended check, so a reload into the ended state also
    // stops it.
    if (mTimer != null) mTimer.cancel();
    if (ended) return;
    long left = (notStarted ? product.getStartTime() : product.getEndTime()) - now;
    // Milliseconds become whole seconds, rounded down: 90500 ms left starts the timer at 90.
    mTimer = new CountDownTimer((int) (left / 1000)) {
      @Override public void onTick(long seconds) {
        // Splits the seconds into parts. For example, 90061 gives day 1, hours 01, minutes 01 and
        // seconds 01; hours wrap at 24, and minutes and seconds wrap at 60.
        mDayTextView.setText(getContext().getString(R.string.snap_up_day, seconds / 86400));
        mHourTextView.setText(String.format("%02d:", seconds / 3600 % 24));
        mMinuteTextView.setText(String.format("%02d:", seconds / 60 % 60));
        mSecondTextView.setText(String.format("%02d", seconds % 60));
      }
    };
    mTimer.start();
  }

  @Override protected void onDetachedFromWindow() {
    super.onDetachedFromWindow();
    // Stops the ticks once the view leaves the window, so it no longer updates views that are
    // gone.
    if (mTimer != null) mTimer.cancel();
  }

  void onClickSettingRemind() {
    // Reads mDetail, so this relies on setData having run first.
    getContext().startActivity(new Intent(Intent.ACTION_INSERT, CalendarContract.Events.CONTENT_URI)
        .putExtra(CalendarContract.EXTRA_EVENT_BEGIN_TIME, mDetail.getDefaultProductInfo().getStartTime())
        .putExtra(CalendarContract.Events.TITLE, mDetail.getGoodsName()));
  }
}
