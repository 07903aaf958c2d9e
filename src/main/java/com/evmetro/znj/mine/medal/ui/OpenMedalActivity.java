/*
 * Lets the user pick one of three medal tiers and pay for it. show() stores the fetched info,
 * fills the names, prices and balance, masks the tiers already held and preselects one. select()
 * updates the highlight, the four term lines and the price, and records the index that doPay()
 * sends.
 */
package com.evmetro.znj.mine.medal.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.evmetro.znj.R;
import com.evmetro.znj.common.BaseActivity;
import com.evmetro.znj.common.ToolbarActionbar;
import com.evmetro.znj.mine.medal.entity.MedalInfo;
import com.evmetro.znj.util.RetrofitManager;
import com.evmetro.znj.util.RxUtil;
import com.evmetro.znj.util.ToastUtil;
import com.evmetro.znj.util.Tool;

/**
 * Opening a medal, paid from the balance; medals the user holds are masked.
 */
public class OpenMedalActivity extends BaseActivity {

  ToolbarActionbar mToolbar;
  FrameLayout mContainerDefault;
  FrameLayout mContainerSilver;
  FrameLayout mContainerGold;
  TextView mDefaultType;
  TextView mDefaultPrice;
  TextView mSilverType;
  TextView mSilverPrice;
  TextView mGoldType;
  TextView mGoldPrice;
  View mDefaultMask;
  View mSilverMask;
  View mGoldMask;
  TextView condition;
  TextView conditionDetail;
  TextView levelUp;
  TextView levelUpDetail;
  TextView limitDate;
  TextView limitDateDetail;
  TextView otherLimit;
  TextView otherLimitDetail;
  TextView price;
  TextView mAvailableBalanceTv;

  private MedalInfo mInfo;
  /**
   * Zero-based tier index; doPay() sends it plus one as the level.
   */
  private int mSelected;

  @Override protected void setContentView() {
    setContentView(R.layout.activity_open_medal);
  }

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    mToolbar.setTitle(R.string.mypage_open_medal);
    // Taps before the info arrives do nothing, because select() returns while mInfo is null.
    mContainerDefault.setOnClickListener(v -> select(0));
    mContainerSilver.setOnClickListener(v -> select(1));
    mContainerGold.setOnClickListener(v -> select(2));
    RxUtil.request(this, RetrofitManager.getInstance().getApiService().getMedalInfo(),
        this::show);
  }

  void show(MedalInfo info) {
    mInfo = info;
    mAvailableBalanceTv.setText(
        getString(R.string.mypage_balance, Tool.getString(info.getBalance())));
    TextView[] types = {mDefaultType, mSilverType, mGoldType};
    TextView[] prices = {mDefaultPrice, mSilverPrice, mGoldPrice};
    View[] masks = {mDefaultMask, mSilverMask, mGoldMask};
    for (int i = 0; i < types.length; i++) {
      // The list must hold at least three medals.
      MedalInfo.Medal medal = info.getMedals().get(i);
      types[i].setText(medal.getName());
      prices[i].setText(getString(R.string.mypage_price, medal.getPrice()));
      // Tiers below the held level are masked: level 2 masks tiers 0 and 1.
      masks[i].setVisibility(i < info.getLevel() ? View.VISIBLE : View.GONE);
    }
    // Preselects the next tier up: level 0 selects tier 0, level 1 selects tier 1, and level 3 is
    // capped to tier 2.
    select(Math.min(info.getLevel(), types.length - 1));
  }

  private void select(int index) {
    if (mInfo == null) return;
    mSelected = index;
    mContainerDefault.setSelected(index == 0);
    mContainerSilver.setSelected(index == 1);
    mContainerGold.setSelected(index == 2);
    MedalInfo.Medal medal = mInfo.getMedals().get(index);
    TextView[] terms = {conditionDetail, levelUpDetail, limitDateDetail, otherLimitDetail};
    // Each medal needs at least four terms, shown in order in conditionDetail, levelUpDetail,
    // limitDateDetail and otherLimitDetail.
    for (int i = 0; i < terms.length; i++) terms[i].setText(medal.getTerms().get(i));
    price.setText(getString(R.string.mypage_price, medal.getPrice()));
  }

  void doPay() {
    if (mInfo == null) return;
    // On success, a toast confirms the purchase and the screen closes.
    RxUtil.request(this, RetrofitManager.getInstance().getApiService().openMedal(mSelected + 1),
        ok -> {
          ToastUtil.showShortToast(R.string.mypage_medal_opened);
          finish();
        });
  }

  /**
   * Shows the given error text as a short toast.
   */
  @Override protected void balanceNotEnough(String error) {
    ToastUtil.showShortToast(error);
  }
}
