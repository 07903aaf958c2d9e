/*
 * Runs the sign-in page. onCreate loads the sign info, shows the first ad, and then either reports
 * the user as already signed or starts a five-second countdown; when the countdown ends, it gives
 * way to the sign-in layout. toSign needs the protocol box ticked and, on success, shows the
 * reward in the done area. mInfo and mAdIndex are shared by the ad methods, which all read the ad
 * at the current index.
 */
package com.evmetro.znj.locallife.sign;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evmetro.znj.R;
import com.evmetro.znj.common.BaseActivity;
import com.evmetro.znj.util.CountDownTimer;
import com.evmetro.znj.util.RetrofitManager;
import com.evmetro.znj.util.RxUtil;
import com.evmetro.znj.util.ToastUtil;
import com.facebook.drawee.view.SimpleDraweeView;

/** Signing in: an ad shows for a few seconds, then the user, agreeing to the protocol, signs in. */
public class SignAdActivity extends BaseActivity {

  private static final int AD_SECONDS = 5;

  ImageView backIv;
  TextView titleTv;
  SimpleDraweeView signPicIv;
  LinearLayout adCheckBoxLl;
  TextView signProtocolTv;
  LinearLayout signAdDetail;
  TextView signNextTv;
  TextView signToDetail;
  TextView sign_ad_countdown_tv;
  LinearLayout signAdCountDown;
  LinearLayout signHasDoneLl;
  TextView tv_sign_ad_done;
  LinearLayout signAdSignLayout;
  LinearLayout signAdSignBtn;
  CheckBox signCheckBox;

  private SignHomeActivity.SignInfo mInfo;
  private int mAdIndex;
  /**
   * Counts AD_SECONDS down; onFinish is what reveals the sign-in controls, so they stay hidden
   * while the ad runs.
   */
  private final CountDownTimer mTimer = new CountDownTimer(AD_SECONDS) {
    @Override public void onTick(long seconds) {
      sign_ad_countdown_tv.setText(getString(R.string.sign_ad_countdown, seconds));
    }

    @Override protected void onFinish() {
      signAdCountDown.setVisibility(View.GONE);
      signAdSignLayout.setVisibility(View.VISIBLE);
    }
  };

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    titleTv.setText(R.string.sign_title);
    backIv.setOnClickListener(v -> finish());
    RxUtil.request(this, RetrofitManager.getInstance().getApiService().getSignInfo(), info -> {
      mInfo = info;
      signAdDetail.setVisibility(info.ads.isEmpty() ? View.GONE : View.VISIBLE);
      showAd();
      if (info.signed) {
        // An already signed user skips the countdown, and showDone hides both the countdown and
        // the sign layout.
        showDone(getString(R.string.sign_done));
      } else {
        mTimer.start();
      }
    });
  }

  @Override protected void onDestroy() {
    // Cancelling stops ticks from reaching the views of a destroyed activity.
    mTimer.cancel();
    super.onDestroy();
  }

  @Override protected void setContentView() {
    setContentView(R.layout.activity_sign_ad);
  }

  private void showAd() {
    // With no ads, the picture is left as it is.
    if (!mInfo.ads.isEmpty()) signPicIv.setImageURI(mInfo.ads.get(mAdIndex).pic);
  }

  private void showDone(String text) {
    signAdCountDown.setVisibility(View.GONE);
    signAdSignLayout.setVisibility(View.GONE);
    signHasDoneLl.setVisibility(View.VISIBLE);
    tv_sign_ad_done.setText(text);
  }

  void toSignProtocolActivity() {
    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.sign_protocol_url))));
  }

  void toNextAd() {
    // Wraps to the first ad: with three ads, index 2 moves to 0.
    mAdIndex = (mAdIndex + 1) % mInfo.ads.size();
    showAd();
  }

  void toAdDetail() {
    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(mInfo.ads.get(mAdIndex).url)));
  }

  void toSign() {
    if (!signCheckBox.isChecked()) {
      ToastUtil.showShortToast(R.string.sign_agree_protocol);
      return;
    }
    // Only a ticked protocol box gets this far; the reward from the reply is formatted into the
    // done message.
    RxUtil.request(this, RetrofitManager.getInstance().getApiService().sign(),
        reward -> showDone(getString(R.string.sign_success, reward)));
  }
}
