/*
 * Shows the sign-in home: the weather, the user's phone as Tool.getPhone formats it, the balance
 * and reward figures, a chart of recent rewards and an ad strip, all filled from one SignInfo
 * request. The request runs in every onResume, so coming back from the sign-in page redraws the
 * button as done. SignInfo is also what SignAdActivity reads.
 */
package com.evmetro.znj.locallife.sign;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.evmetro.lib.viewgroup.StickScrollView;
import com.evmetro.znj.R;
import com.evmetro.znj.common.BaseActivity;
import com.evmetro.znj.common.CommonAdView;
import com.evmetro.znj.login.LoginManager;
import com.evmetro.znj.util.NavigationUtil;
import com.evmetro.znj.util.RetrofitManager;
import com.evmetro.znj.util.RxUtil;
import com.evmetro.znj.util.Tool;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.ArrayList;
import java.util.List;

/** Sign-in rewards: the weather, the balance, the rewards and the way to sign in. */
public class SignHomeActivity extends BaseActivity {

  ChartView signChart;
  StickScrollView signhomeScrollview;
  SignTitleLayout signTitleLayout;
  TextView weatherDes;
  SimpleDraweeView userImg;
  TextView userName;
  SimpleDraweeView weatherIcon;
  TextView weatherTemp;
  Button signButton;
  TextView userBalance;
  TextView yesterdayRewardRate;
  TextView yesterdayRewardBalance;
  TextView totalReward;
  CommonAdView adView;

  @Override protected void setContentView() {
    setContentView(R.layout.activity_sign_home);
  }

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    signTitleLayout.setTitle(R.string.sign_title);
  }

  @Override protected void onResume() {
    super.onResume();
    RxUtil.request(this, RetrofitManager.getInstance().getApiService().getSignInfo(), this::show);
  }

  private void show(SignInfo info) {
    userName.setText(Tool.getPhone(LoginManager.getUser().getPhone()));
    weatherDes.setText(info.weatherDes);
    weatherIcon.setImageURI(info.weatherIcon);
    weatherTemp.setText(info.weatherTemp);
    userBalance.setText(info.balance);
    yesterdayRewardRate.setText(getString(R.string.sign_rate, info.rate));
    yesterdayRewardBalance.setText(info.yesterdayReward);
    totalReward.setText(info.totalReward);
    signButton.setEnabled(!info.signed);
    signButton.setText(info.signed ? R.string.sign_done : R.string.sign_now);
    List<Float> rewards = new ArrayList<>();
    List<String> pics = new ArrayList<>();
    for (SignInfo.Record record : info.history) rewards.add(Float.valueOf(record.reward));
    for (SignInfo.Ad ad : info.ads) pics.add(ad.pic);
    // Only the last seven rewards are charted: with ten records it keeps indices 3 to 9, and with
    // four it keeps all four.
    signChart.setValues(rewards.subList(Math.max(0, rewards.size() - 7), rewards.size()));
    adView.setImageUrls(pics);
  }

  void toSignAdActivity() {
    NavigationUtil.toSignAd(this);
  }

  void signHistoryClick() {
    signChart.setVisibility(signChart.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
  }

  void toBalance() {
    NavigationUtil.toUserBalance(this);
  }

  void toSignReward() {
    signChart.setVisibility(View.VISIBLE);
    signhomeScrollview.smoothScrollTo(0, signChart.getTop());
  }

  /**
   * The sign-in state as the API returns it, shared by this screen and SignAdActivity.
   */
  public static class SignInfo {

    String weatherDes;
    String weatherIcon;
    String weatherTemp;
    String balance;
    String rate;
    String yesterdayReward;
    String totalReward;
    /**
     * True once signed in; it disables the button here and skips the ad countdown in
     * SignAdActivity.
     */
    boolean signed;
    /**
     * Past sign-ins; the chart takes the last seven entries, so their order in the list decides
     * which ones show.
     */
    List<Record> history;
    /**
     * Ads with their picture, shown here and in SignAdActivity, and the link that SignAdActivity
     * opens.
     */
    List<Ad> ads;

    static class Record {
      String reward;
    }

    static class Ad {
      String pic;
      String url;
    }
  }
}
