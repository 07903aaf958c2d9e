/*
 * A linear layout showing the refund amount and the chosen return reason. ButterKnife binds its
 * two views once inflation finishes, so setMoney and getReason work only after onFinishInflate.
 * The reason is picked from the same string array as the unsent-goods screen, and getReason
 * returns whatever text the view holds.
 */
package com.evmetro.znj.mine.returngoods.widget;

import android.content.Context;
import android.support.v7.app.AlertDialog;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.evmetro.lib.view.MoneyTextView;
import com.evmetro.znj.R;

public class RegoodsAccountLayout extends LinearLayout {

  MoneyTextView moneyTv;
  TextView sendedReasonTv;

  public RegoodsAccountLayout(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  @Override protected void onFinishInflate() {
    super.onFinishInflate();
    ButterKnife.bind(this);
  }

  public void setMoney(String money) {
    moneyTv.setMoney(money);
  }

  public String getReason() {
    return sendedReasonTv.getText().toString();
  }

  void showReasonDialog() {
    String[] reasons = getResources().getStringArray(R.array.returngoods_reasons);
    new AlertDialog.Builder(getContext())
        .setItems(reasons, (dialog, which) -> sendedReasonTv.setText(reasons[which])).show();
  }
}
