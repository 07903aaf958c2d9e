/*
 * Opens the launcher and taps each of its entries, checking which screen each one starts. Entries
 * that first show a list dialog get their first row clicked, and the class name of the started
 * activity is compared. The last test also opens the all-FM and vouchers screens, then checks the
 * fragment shown after a live or short-video pick.
 */
package com.evmetro.znj.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v7.app.AlertDialog;

import com.evmetro.znj.R;
import com.evmetro.znj.Screens;
import com.evmetro.znj.ServerRule;
import com.evmetro.znj.Taps;
import com.evmetro.znj.broadcast.radio.GbAllFmListActivity;
import com.evmetro.znj.broadcast.vdetail.VDetailFragment;
import com.evmetro.znj.mine.mainpage.ui.MyPageActivity;
import com.evmetro.znj.mine.vouchers.MyVouchersActivity;
import com.evmetro.znj.radio.shortvideo.widget.ZjCommentFragment;
import com.evmetro.znj.zjfm.ZjTests;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** A user reaches each part from the launcher's list. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

  @Rule public ServerRule serverRule = new ServerRule();

  /** Opens the launcher and taps the entry. */
  public static MainActivity tap(int entry) {
    // This method is public and static so other tests, such as the collections test, can reach
    // screens through the launcher.
    MainActivity main = Screens.open(MainActivity.class, new Intent());
    Taps.click(main.findViewById(entry));
    return main;
  }

  /** Taps the launcher's entry (and a list's first row) and tells the screen it opened. */
  private static String open(int entry) {
    MainActivity main = tap(entry);
    // The cast needs the latest dialog to be an AlertDialog or null; a dialog of any other type
    // throws here.
    AlertDialog list = (AlertDialog) ShadowDialog.getLatestDialog();
    // Entries that start a screen directly show no list. The null and isShowing checks let those
    // entries go straight to the started activity.
    if (list != null && list.isShowing()) list.getListView().performItemClick(null, 0, 0);
    return Screens.next(main);
  }

  @Test public void myPageOfTheLoggedInUser() {
    serverRule.login("13800000001");
    assertEquals(MyPageActivity.class.getName(), open(R.id.main_my_page));
  }

  @Test public void eachEntryOpensItsScreen() {
    serverRule.login("13800000002");
    // Each pair holds an entry id and the expected activity name, without its package and without
    // the Activity suffix.
    Object[][] entries = {{R.id.main_settings, "Settings"}, {R.id.main_sign, "SignHome"},
        {R.id.main_help, "HelpCenter"}, {R.id.main_recharge, "MobileRecharge"},
        {R.id.main_bills, "WaterRecharge"}, {R.id.main_invite, "InviteDetail"},
        {R.id.main_medal, "OpenMedal"}, {R.id.main_envelope, "RedEnvelope"},
        {R.id.main_scan, "Capture"}, {R.id.main_orders, "OrderList"},
        {R.id.main_goods, "GoodsList"}, {R.id.main_live, "UnionLiveList"},
        {R.id.main_dynamic, "ZjPubDynamic"}, {R.id.main_city, "ZjCityRadioDetail"}};
    for (Object[] entry : entries) {
      // The regex strips everything up to the last dot, so a.b.SettingsActivity becomes
      // SettingsActivity before the comparison.
      assertEquals(entry[1] + "Activity", open((Integer) entry[0]).replaceAll(".*\\.", ""));
    }
  }

  @Test public void channelsVouchersAndAPickedLiveOrVideo() {
    serverRule.login("13800000002");
    assertEquals(GbAllFmListActivity.class.getName(), open(R.id.main_all_fm));
    assertEquals(MyVouchersActivity.class.getName(), open(R.id.main_vouchers));
    // tap returns the launcher, so the fragment for the picked row can be read from it afterwards.
    MainActivity main = tap(R.id.main_tv_live);
    ZjTests.dialogRows(3);
    assertTrue(Screens.shown(main) instanceof VDetailFragment);
    main = tap(R.id.main_short_video);
    ZjTests.dialogRows(0);
    assertTrue(Screens.shown(main) instanceof ZjCommentFragment);
  }
}
