/*
 * Balance screen: load fetches BalanceInfo, then showAmounts fills the totals and a fresh
 * RecordsAdapter splits the records into two tabs. Refunds open RefundFragment over the content on
 * the back stack, and every back stack change reloads, so the balance is fetched again once the
 * refund closes. The show-or-hide toggle masks amounts with "****" and only redraws once data has
 * arrived.
 */
package com.evmetro.znj.mine.balance;

import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.evmetro.lib.utils.TimeUtils;
import com.evmetro.lib.view.MoneyTextView;
import com.evmetro.lib.widget.cycleviewpager.TabLayout;
import com.evmetro.lib.widget.textview.BabushkaText;
import com.evmetro.znj.R;
import com.evmetro.znj.common.BaseActivity;
import com.evmetro.znj.common.CommonAdView;
import com.evmetro.znj.mine.refund.RefundFragment;
import com.evmetro.znj.util.NavigationUtil;
import com.evmetro.znj.util.RetrofitManager;
import com.evmetro.znj.util.RxUtil;
import com.evmetro.znj.util.ToastUtil;
import com.evmetro.znj.util.Util;

/**
 * The user's balance with its recharge and refund records; refunds and recharges start here.
 */
public class UserBalanceActivity extends BaseActivity {

  BabushkaText mCopyright;
  BabushkaText mTotalAmount;
  BabushkaText mAvailableAmount;
  BabushkaText mFreezeAmount;
  MoneyTextView mCurMonthAmount;
  ImageView mShowOrHide;
  TabLayout mTabLayout;
  ViewPager mPager;
  CommonAdView adView;

  /**
   * Null until the first load succeeds; the toggle checks this before redrawing.
   */
  private BalanceInfo mInfo;

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    mCopyright.addPiece(Util.createPiece(getString(R.string.balance_copyright),
        R.color.font_color_999999_gray, R.dimen.font_size_small));
    mCopyright.display();
    // Back stack changes include both adding the refund fragment and popping it, so each refund
    // visit reloads twice.
    getSupportFragmentManager().addOnBackStackChangedListener(this::load);
    load();
  }

  @Override protected void setContentView() {
    setContentView(R.layout.activity_user_balance);
  }

  private void load() {
    RxUtil.request(this, RetrofitManager.getInstance().getApiService().getBalanceInfo(), info -> {
      mInfo = info;
      showAmounts();
      // A new adapter on each load, since each page's text is built from mInfo when the page is
      // instantiated.
      mPager.setAdapter(new RecordsAdapter());
      mTabLayout.setupWithViewPager(mPager);
    });
  }

  private void showAmounts() {
    // The eye icon's selected state means hidden; a null amount is what showAmount masks.
    boolean hidden = mShowOrHide.isSelected();
    showAmount(mTotalAmount, R.string.balance_total, hidden ? null : mInfo.total);
    showAmount(mAvailableAmount, R.string.balance_available, hidden ? null : mInfo.balance);
    showAmount(mFreezeAmount, R.string.balance_freeze, hidden ? null : mInfo.freeze);
    mCurMonthAmount.setMoney(mInfo.monthIncome);
    // Runs after setMoney, so the mask overwrites the formatted value.
    if (hidden) mCurMonthAmount.setText("****");
  }

  private static void showAmount(BabushkaText text, int label, String amount) {
    // reset drops the earlier pieces, so repeated calls replace the text instead of appending to
    // it.
    text.reset();
    text.addPiece(Util.createPiece(Util.getString(label), R.color.font_color_666666_gray,
        R.dimen.font_size_small));
    text.addPiece(Util.createPiece(amount == null ? "****" : amount, R.color.font_color_333333_gray,
        R.dimen.font_size_13));
    text.display();
  }

  void onClickShowOrHideBalance() {
    mShowOrHide.setSelected(!mShowOrHide.isSelected());
    if (mInfo != null) showAmounts();
  }

  void onClickRefund() {
    getSupportFragmentManager().beginTransaction().add(android.R.id.content, new RefundFragment())
        .addToBackStack(null).commit();
  }

  void onClickRecharge() {
    NavigationUtil.toBalanceRecharge(this);
  }

  /** A refund needs a checked real name: the refund closes and the check opens. */
  @Override protected void needToRealNameAuth(String error) {
    // The refund fragment is popped before the check screen opens, so it is gone on return.
    ToastUtil.showShortToast(error);
    getSupportFragmentManager().popBackStack();
    NavigationUtil.toRealNameAuthentication(this, true);
  }

  /** The records, recharges on the first page and refunds on the second. */
  private class RecordsAdapter extends PagerAdapter {

    @Override public int getCount() {
      return 2;
    }

    @Override public boolean isViewFromObject(View view, Object object) {
      // Each page is its own key, since instantiateItem returns the view itself.
      return view == object;
    }

    @Override public CharSequence getPageTitle(int position) {
      return getString(position == 0 ? R.string.balance_income : R.string.balance_refund);
    }

    @Override public Object instantiateItem(ViewGroup container, int position) {
      StringBuilder text = new StringBuilder();
      for (BalanceInfo.Record record : mInfo.records) {
        // Page 0 keeps records whose income is true, page 1 the rest; on page 1 an income record
        // gives true != false and is skipped.
        if (record.income != (position == 0)) continue;
        // Each line: time, two spaces, title, then " +" or " -" and the amount.
        text.append(TimeUtils.converToDateStr(record.time, "yyyy-MM-dd HH:mm")).append("  ")
            .append(record.title).append(record.income ? " +" : " -").append(record.amount).append('\n');
      }
      TextView page = new TextView(UserBalanceActivity.this);
      // Padding values are in pixels.
      page.setPadding(24, 24, 24, 24);
      page.setText(text);
      container.addView(page);
      return page;
    }

    @Override public void destroyItem(ViewGroup container, int position, Object object) {
      container.removeView((View) object);
    }
  }
}
