/*
 * Reloads the settings info on every resume so counts and the real-name state stay current after
 * returning from the screens it opens, and keeps it in mInfo for the click handlers. The cache
 * figure is computed from the app cache folder on create and after clearing. Most rows just
 * navigate; the bank card and shielded user rows show a dialog list built from mInfo, and logout
 * clears the login and returns to the main screen.
 */
package com.evmetro.znj.mine.settings.setting.ui;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.support.v7.app.AlertDialog;
import android.text.format.Formatter;
import android.widget.TextView;

import com.evmetro.lib.widget.SwitchView;
import com.evmetro.lib.widget.textview.AwesomeTextView;
import com.evmetro.znj.R;
import com.evmetro.znj.common.BaseActivity;
import com.evmetro.znj.common.ToolbarActionbar;
import com.evmetro.znj.login.LoginManager;
import com.evmetro.znj.mine.refund.BankCard;
import com.evmetro.znj.util.NavigationUtil;
import com.evmetro.znj.util.RetrofitManager;
import com.evmetro.znj.util.RxUtil;
import com.facebook.drawee.view.SimpleDraweeView;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * The user's settings: profile, real name, bank cards, addresses, visitors, shielded users, cache,
 * push, statements and logout.
 */
public class SettingsActivity extends BaseActivity {

  ToolbarActionbar mToolbar;
  SimpleDraweeView avatar;
  TextView userName;
  TextView bankNum;
  TextView authState;
  TextView addressTips;
  TextView shieldedTips;
  SwitchView changeNetMode;
  TextView cacheTips;
  AwesomeTextView logoutButton;

  /**
   * Null until the first reply arrives; handlers that read it return early or take the not-authed
   * path while it is null.
   */
  private Info mInfo;

  /**
   * Shape of the settings reply; the lists are read for their sizes, so they must not be null.
   */
  public static class Info {
    public String nickname;
    public String avatar;
    public boolean authed;
    public int addressCount;
    public List<BankCard> bankCards;
    public List<String> shieldUsers;
  }

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    mToolbar.setTitle(R.string.settings_title);
    showCacheSize();
  }

  @Override protected void onResume() {
    super.onResume();
    RxUtil.request(this, RetrofitManager.getInstance().getUserService().getSettingsInfo(), info -> {
      mInfo = info;
      avatar.setImageURI(info.avatar);
      userName.setText(info.nickname);
      bankNum.setText(getString(R.string.settings_count, info.bankCards.size()));
      authState.setText(info.authed ? R.string.settings_authed : R.string.settings_not_authed);
      addressTips.setText(getString(R.string.settings_count, info.addressCount));
      shieldedTips.setText(getString(R.string.settings_count, info.shieldUsers.size()));
    });
  }

  @Override protected void setContentView() {
    setContentView(R.layout.activity_settings);
  }

  /** The bytes of the folder's files, which are deleted first when delete is set. */
  private static long size(File dir, boolean delete) {
    // Recursion adds each subfolder's total, and with delete set every file adds 0 and is deleted;
    // a folder is deleted after its contents, which is what lets File.delete succeed on it.
    long size = 0;
    for (File file : dir.listFiles()) {
      size += file.isDirectory() ? size(file, delete) : delete ? 0 : file.length();
      if (delete) file.delete();
    }
    return size;
  }

  void onLogout() {
    LoginManager.logout();
    NavigationUtil.toMain(this);
    finish();
  }

  void clearCache() {
    // Deletes everything under the cache folder, then measures again so the figure shows what is
    // left.
    size(getCacheDir(), true);
    showCacheSize();
  }

  private void showCacheSize() {
    cacheTips.setText(Formatter.formatFileSize(this, size(getCacheDir(), false)));
  }

  void configAccountAndSecurity() {
    NavigationUtil.toUnRegister(this);
  }

  void realNameAuthentication() {
    // Before the info has loaded this always opens the chooser, even for an authed user.
    if (mInfo != null && mInfo.authed) {
      NavigationUtil.realNameAuthenticationResult(this, false, false);
    } else {
      NavigationUtil.toKindsOfAuth(this);
    }
  }

  void toMyMainPage() {
    NavigationUtil.toMyMainPage(this, 0);
  }

  void toMyBankList() {
    if (mInfo == null) return;
    List<String> cards = new ArrayList<>();
    // Each line is the bank name and card number separated by two spaces.
    for (BankCard card : mInfo.bankCards) cards.add(card.bankName + "  " + card.cardNo);
    showList(R.string.settings_my_bank_card, cards);
  }

  void toAddressList() {
    NavigationUtil.toAddressManage(this);
  }

  void toVisitorDetail() {
    NavigationUtil.toVisitorList(this);
  }

  void toShieldUserList() {
    if (mInfo != null) showList(R.string.settings_shielded_users, mInfo.shieldUsers);
  }

  private void showList(int title, List<String> items) {
    // An empty list gets the empty-state text as its message.
    new AlertDialog.Builder(this).setTitle(title)
        .setMessage(items.isEmpty() ? getString(R.string.state_empty) : null).setItems(items.toArray(new String[0]), null).show();
  }

  void toMessagePushSetting() {
    // Opens the system app-details page for this package, where the user manages its
    // notifications.
    startActivity(new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
        Uri.parse("package:" + getPackageName())));
  }

  void copyright() {
    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.znj.example/copyright.html")));
  }

  void aboutUs() {
    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.znj.example/about.html")));
  }
}
