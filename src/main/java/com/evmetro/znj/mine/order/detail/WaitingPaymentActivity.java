/*
 * Shows a page for an unpaid order that can open the order's detail or return to shopping.
 */
package com.evmetro.znj.mine.order.detail;

import android.os.Bundle;
import android.widget.LinearLayout;

import com.evmetro.znj.R;
import com.evmetro.znj.common.BaseActivity;
import com.evmetro.znj.common.ToolbarActionbar;
import com.evmetro.znj.util.NavigationUtil;

/** An order ("intent_key_order_id") whose payment has not come through yet. */
public class WaitingPaymentActivity extends BaseActivity {

  ToolbarActionbar mToolbar;
  LinearLayout mContainer;

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    mToolbar.setTitle(R.string.wait_pay_title);
  }

  @Override protected void setContentView() {
    setContentView(R.layout.activity_waiting_payment);
  }

  void onQueryOrder() {
    // Forwards all the launch extras, so intent_key_order_id reaches the order detail unchanged;
    // without extras, null is passed.
    NavigationUtil.toVirtualOrderDetail(this, getIntent().getExtras());
  }

  void onContinueBuy() {
    NavigationUtil.toLocalLife(this);
  }
}
