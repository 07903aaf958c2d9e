/*
 * Chooses between a success panel and a failure panel from the code extra, all inside
 * parserIntent. A failure shows the text for the code and offers a retry that reopens the form
 * with the same from-refund flag; success shows the first-time or repeat banner, a bank-card
 * button only when coming from a refund, and the name, ID and date fetched from the server.
 */
package com.evmetro.znj.mine.settings.authentication.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.evmetro.lib.utils.TimeUtils;
import com.evmetro.lib.widget.textview.AwesomeTextView;
import com.evmetro.znj.R;
import com.evmetro.znj.common.BaseActivity;
import com.evmetro.znj.common.ToolbarActionbar;
import com.evmetro.znj.util.NavigationUtil;
import com.evmetro.znj.util.RetrofitManager;
import com.evmetro.znj.util.RxUtil;

/**
 * A real-name check's result: the checked name (just now, or earlier), or the refusal for the
 * server's code under "key_code".
 */
public class KindsOfAuthResultActivity extends BaseActivity {

  ToolbarActionbar mToolbar;
  View successParent;
  View successFirst;
  View success;
  TextView name;
  TextView identity;
  TextView date;
  AwesomeTextView addBank;
  View failedParent;
  TextView authFailedView;
  View authRetry;
  View authNextTime;
  View authBack;

  private boolean isFromRefund;

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    mToolbar.setTitle(R.string.settings_real_name_auth);
  }

  @Override protected void setContentView() {
    setContentView(R.layout.activity_kinds_of_auth_result);
  }

  /**
   * View fields are used here, so the views must already be bound when parserIntent runs.
   */
  @Override protected void parserIntent() {
    int code = getIntent().getIntExtra("key_code", 0);
    boolean first = getIntent().getBooleanExtra("key_first", false);
    isFromRefund = getIntent().getBooleanExtra("key_from_refund", false);
    successParent.setVisibility(code == 0 ? View.VISIBLE : View.GONE);
    failedParent.setVisibility(code == 0 ? View.GONE : View.VISIBLE);
    if (code != 0) {
      // Any code other than 11001, 11002 and 11004, 11003 included, gets the 11003 text.
      authFailedView.setText(code == 11001 ? R.string.settings_auth_failed_11001
          : code == 11002 ? R.string.settings_auth_failed_11002
          : code == 11004 ? R.string.settings_auth_failed_11004 : R.string.settings_auth_failed_11003);
      // Returning here skips the info request, so a failed check never loads the name.
      return;
    }
    successFirst.setVisibility(first ? View.VISIBLE : View.GONE);
    success.setVisibility(first ? View.GONE : View.VISIBLE);
    addBank.setVisibility(isFromRefund ? View.VISIBLE : View.GONE);
    RxUtil.request(this, RetrofitManager.getInstance().getUserService().getRealNameInfo(), info -> {
      name.setText(info.realName);
      identity.setText(info.idCard);
      date.setText(TimeUtils.converToDateStr(info.authTime, "yyyy-MM-dd"));
    });
  }

  void authRetry() {
    NavigationUtil.toRealNameAuthentication(this, isFromRefund);
    finish();
  }

  void authNextTime() {
    finish();
  }
}
