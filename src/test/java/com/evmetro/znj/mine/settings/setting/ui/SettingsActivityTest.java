/*
 * Walks the settings screen. Each row tap must start a given app screen or system action, and
 * clearing the cache must empty the cache directory. The header shows the saved nickname, or else
 * the masked phone. An account with a real name reaches the result screen, sees a dialog of
 * shielded users and can log out.
 */
package com.evmetro.znj.mine.settings.setting.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Intent;
import android.provider.Settings;
import android.support.v7.app.AlertDialog;

import com.evmetro.znj.R;
import com.evmetro.znj.Screens;
import com.evmetro.znj.ServerRule;
import com.evmetro.znj.Taps;
import com.evmetro.znj.login.LoginManager;
import com.evmetro.znj.main.MainActivity;
import com.evmetro.znj.mine.address.AddressManageActivity;
import com.evmetro.znj.mine.mainpage.ui.MyPageActivity;
import com.evmetro.znj.mine.settings.authentication.ui.KindsOfAuthActivity;
import com.evmetro.znj.mine.settings.authentication.ui.KindsOfAuthResultActivity;
import com.evmetro.znj.mine.settings.unregister.UnRegisterActivity;
import com.evmetro.znj.mine.settings.visitor.VisitorListActivity;
import com.evmetro.znj.util.RetrofitManager;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;

import server.StubServer;

@RunWith(RobolectricTestRunner.class)
public class SettingsActivityTest {

  @Rule public ServerRule rule = new ServerRule();

  /**
   * Each test assigns this field before calling opened.
   */
  private SettingsActivity activity;

  /**
   * Taps a row and returns what Screens.next reports for the started intent. Per these assertions,
   * that is a class name for app screens and an action for system screens.
   */
  private String opened(int row) {
    Taps.click(activity.findViewById(row));
    return Screens.next(activity);
  }

  @Test public void theEntriesOpenTheirScreensAndTheCacheClears() throws Exception {
    rule.login("13900000021");
    activity = Screens.open(SettingsActivity.class, new Intent());
    assertEquals(KindsOfAuthActivity.class.getName(),
        opened(R.id.settings_real_name_authentication));
    assertEquals(AddressManageActivity.class.getName(), opened(R.id.settings_receiving_address));
    assertEquals(VisitorListActivity.class.getName(), opened(R.id.settings_visitor));
    assertEquals(UnRegisterActivity.class.getName(), opened(R.id.settings_account_and_security));
    assertEquals(MyPageActivity.class.getName(), opened(R.id.settings_avatar_container));
    // Push settings and about-us leave the app, so the expected values are intent actions rather
    // than class names.
    assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, opened(R.id.rela_push_settings));
    assertEquals(Intent.ACTION_VIEW, opened(R.id.settings_about_us));
    // A file placed in the cache directory must be gone once clear-cache is tapped.
    new File(activity.getCacheDir(), "a").createNewFile();
    Taps.click(activity.findViewById(R.id.settings_clear_cache));
    assertEquals(0, activity.getCacheDir().list().length);
  }

  @Test public void theNicknameSavedOnMyPageShowsElseTheMaskedPhone() {
    rule.login("13900000023");
    activity = Screens.open(SettingsActivity.class, new Intent());
    // With no nickname set, the header shows the phone with its middle four digits masked.
    assertEquals("139****0023", activity.userName.getText().toString());
    // The nickname is changed through the service, and the screen is opened again to pick it up.
    RetrofitManager.getInstance().getUserService().updateUserInfo("nickName", "小明").blockingFirst();
    activity = Screens.open(SettingsActivity.class, new Intent());
    assertEquals("小明", activity.userName.getText().toString());
  }

  @Test public void aCheckedUserSeesTheResultAndTheShieldedUsersThenLogsOut() {
    StubServer.Account other = rule.server.addAccount("13900000024", "123456");
    other.info.put("nickName", "路人甲");
    rule.login("13900000022").info.put("realName", "张三");
    RetrofitManager.getInstance().getUserService().shield(other.uid, 1).blockingFirst();
    activity = Screens.open(SettingsActivity.class, new Intent());
    // The count shown is the one user shielded just above.
    assertEquals("1个", activity.bankNum.getText().toString());
    // Because the account has a realName, this row leads to the result screen, whereas in the
    // first test it opened the kinds screen.
    assertEquals(KindsOfAuthResultActivity.class.getName(),
        opened(R.id.settings_real_name_authentication));
    Taps.click(activity.findViewById(R.id.settings_shielded_users));
    AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
    assertEquals("路人甲", dialog.getListView().getAdapter().getItem(0));
    // Logout returns to the main screen and clears the login state.
    assertEquals(MainActivity.class.getName(), opened(R.id.settings_logout));
    assertFalse(LoginManager.checkLoginState());
  }
}
