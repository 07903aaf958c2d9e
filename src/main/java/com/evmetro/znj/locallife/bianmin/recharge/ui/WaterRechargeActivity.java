/*
 * Lists the user's bill accounts of one type, or shows a form to add one when there are none. The
 * type index from the intent picks the title and is sent with every request. load() swaps between
 * the list and the form depending on whether the list is empty. Adding an account needs a group,
 * which the group-choose screen returns through onActivityResult. Tapping a row, or adding an
 * account, opens the pay screen for that account id.
 */
package com.evmetro.znj.locallife.bianmin.recharge.ui;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.evmetro.lib.widget.pulltorefresh.PullToRefreshNestedScrollView;
import com.evmetro.lib.widget.textview.AwesomeTextView;
import com.evmetro.znj.R;
import com.evmetro.znj.common.BaseActivity;
import com.evmetro.znj.common.ToolbarActionbar;
import com.evmetro.znj.locallife.shop.RowAdapter;
import com.evmetro.znj.util.NavigationUtil;
import com.evmetro.znj.util.RetrofitManager;
import com.evmetro.znj.util.RxUtil;
import com.evmetro.znj.util.ToastUtil;

/** The user's bill accounts of the kind under "intent_key_type", and the form that adds one. */
public class WaterRechargeActivity extends BaseActivity {

  /**
   * This request code is matched in onActivityResult to recognise the group chooser's answer.
   */
  private static final int REQUEST_GROUP = 1;

  ToolbarActionbar mToolbar;
  NestedScrollView mNoAccountContainer;
  RecyclerView mAccountListView;
  AwesomeTextView mNext;
  TextView mTypeTextView;
  TextView mTypeTextViewNoAccount;
  EditText mEditText;
  TextView mGroupName;
  PullToRefreshNestedScrollView mPullToRefreshNestedScrollView;

  private int mType;
  /**
   * Each row shows the account and its group, and a tap opens that account's bill.
   */
  private final RowAdapter<RechargeAccount> mAdapter = new RowAdapter<>(android.R.layout.simple_list_item_1, (row, account) -> {
    ((TextView) row).setText(getString(R.string.recharge_account_row, account.account, account.groupName));
    row.setOnClickListener(v -> NavigationUtil.toWaterRechargePay(this, account.accountId));
  });

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // A missing type becomes 0, the first entry of recharge_types. The type must index an entry
    // there.
    mType = getIntent().getIntExtra("intent_key_type", 0);
    String type = getResources().getStringArray(R.array.recharge_types)[mType];
    mToolbar.setTitle(type);
    mTypeTextView.setText(type);
    mTypeTextViewNoAccount.setText(type);
    mAccountListView.setLayoutManager(new LinearLayoutManager(this));
    mAccountListView.setAdapter(mAdapter);
    mPullToRefreshNestedScrollView.setOnRefreshListener(this::load);
    load();
  }

  @Override protected void setContentView() {
    setContentView(R.layout.activity_water_recharge);
  }

  private void load() {
    RxUtil.request(this, RetrofitManager.getInstance().getApiService().getRechargeAccounts(mType),
        accounts -> {
          mAdapter.setItems(accounts);
          mPullToRefreshNestedScrollView.setRefreshing(false);
          // An empty list shows the add form in place of the list, so a first-time user lands
          // directly on the form.
          showForm(accounts.isEmpty());
        });
  }

  /**
   * The form and the list are exclusive: exactly one of the two is visible.
   */
  private void showForm(boolean form) {
    mNoAccountContainer.setVisibility(form ? View.VISIBLE : View.GONE);
    mPullToRefreshNestedScrollView.setVisibility(form ? View.GONE : View.VISIBLE);
  }

  void createAccount() {
    // The same button does two things. When the list is showing, the first tap only reveals the
    // form, and a later tap submits it.
    if (mNoAccountContainer.getVisibility() != View.VISIBLE) {
      showForm(true);
      return;
    }
    String account = mEditText.getText().toString().trim();
    String group = mGroupName.getText().toString();
    if (account.isEmpty() || group.isEmpty()) {
      // The account is checked first, so when both are blank the prompt asks for the account.
      ToastUtil.showShortToast(account.isEmpty() ? R.string.recharge_input_account : R.string.recharge_choose_group);
      return;
    }
    RxUtil.request(this, RetrofitManager.getInstance().getApiService()
        .addRechargeAccount(mType, account, group), added -> {
          // The list is refreshed and the new account's bill is opened at once, using the id the
          // server returns.
          load();
          NavigationUtil.toWaterRechargePay(this, added.accountId);
        });
  }

  void chooseGroup() {
    NavigationUtil.toWaterRechargeGroupChoose(this, REQUEST_GROUP);
  }

  @Override protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // A cancelled chooser leaves the group name unchanged.
    if (requestCode == REQUEST_GROUP && resultCode == RESULT_OK) {
      mGroupName.setText(data.getStringExtra("intent_key_string"));
    }
  }

  /** type 0 water, 1 electricity, 2 gas; status 0 to pay, 1 nothing to pay, 2 out of service, 3 unknown. */
  public static class RechargeAccount {

    int accountId;
    int type;
    String account;
    String groupName;
    String owed;
    int status;
  }
}
