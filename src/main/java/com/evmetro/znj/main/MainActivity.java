package com.evmetro.znj.main;

import android.view.View;

import com.evmetro.znj.R;
import com.evmetro.znj.common.BaseActivity;
import com.evmetro.znj.util.NavigationUtil;

/**
 * The launcher and the app's home, local life: a list of entries to the app's parts.
 */
public class MainActivity extends BaseActivity {

  @Override protected void setContentView() {
    setContentView(R.layout.activity_main);
  }

  /** The tap of every entry of the list (style MainEntry). */
  public void onEntry(View entry) {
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
        new android.support.v7.app.AlertDialog.Builder(this).setItems(R.array.recharge_types,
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
        com.evmetro.znj.zjfm.net.ZjJsonCallback.request(this, s -> s.getLiveCatList("city", "2"),
            channels -> com.evmetro.znj.zjfm.view.ZjListAdapter.pick(this, channels, c -> c.name,
                c -> NavigationUtil.toZjCityRadioDetail(this, c)));
        break;
    }
  }
}
