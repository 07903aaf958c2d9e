/*
 * Refund form. On view creation it loads RefundInfo, shows the card, the balance and the free
 * refunds left, and picks the free way when any remain. The fee is recomputed whenever the amount
 * or the way changes. onNextClick checks the amount against the balance and the agreement box,
 * then replaces this fragment with ConfirmRefundFragment on the back stack. Handlers that need the
 * info return early until it has loaded.
 */
package com.evmetro.znj.mine.refund;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.evmetro.lib.view.MoneyTextView;
import com.evmetro.lib.widget.textview.TextImageView;
import com.evmetro.znj.R;
import com.evmetro.znj.common.BaseFragment;
import com.evmetro.znj.util.RetrofitManager;
import com.evmetro.znj.util.RxUtil;
import com.evmetro.znj.util.ToastUtil;
import com.evmetro.znj.util.Util;

import java.math.BigDecimal;

/**
 * A refund of the balance to the user's bank card: the amount, the way and its fee, and the
 * agreement; next confirms it with a code.
 */
public class RefundFragment extends BaseFragment {

  static final String URL_PROTOCOL = "https://www.znj.example/refund.html";
  static final String SERVICE_PHONE = "4008000000";

  BankCardLayout mBankCardContainer;
  MoneyTextView mMaxRefundAmount;
  AmountEditText mEditText;
  RefundFreeTimesLayout mFreeRefundCount;
  TextImageView mRefundWay;
  MoneyTextView mRefundPoundageFee;
  ImageView mCheckbox;
  TextView mRefundTips;

  private RefundInfo mInfo;
  private boolean mFree;

  @Override protected int getLayoutId() {
    return R.layout.fragment_refund;
  }

  @Override public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    // The checkbox is an image whose selected state records agreement; onNextClick reads it.
    mCheckbox.setOnClickListener(v -> v.setSelected(!v.isSelected()));
    mEditText.setOnAmountChanged(() -> mRefundPoundageFee.setMoney(fee()));
    RxUtil.request(this, RetrofitManager.getInstance().getApiService().getRefundInfo(), info -> {
      mInfo = info;
      mBankCardContainer.setBankCard(info.bankCard);
      mMaxRefundAmount.setMoney(info.balance);
      mFreeRefundCount.setCount(info.freeTimes);
      // Free is the default whenever free refunds remain.
      setWay(info.freeTimes > 0);
    });
  }

  private void setWay(boolean free) {
    mFree = free;
    mRefundWay.setText(free ? R.string.refund_way_free : R.string.refund_way_normal);
    mRefundTips.setText(free ? R.string.refund_arrive_free : R.string.refund_arrive_normal);
    mRefundPoundageFee.setMoney(fee());
  }

  /** Nothing for a free refund, else the amount times the rate, rounded up to the fen. */
  private String fee() {
    // Before the info loads the fee is "0". Otherwise, for example, 100.01 at rate "0.006" gives
    // 0.60006, rounded up to 0.61. rate must be a decimal string, or BigDecimal throws.
    return mFree || mInfo == null ? "0" : mEditText.getAmount()
        .multiply(new BigDecimal(mInfo.rate)).setScale(2, BigDecimal.ROUND_UP).toPlainString();
  }

  void onClickRefundWay() {
    if (mInfo == null) return;
    RefundWayOptionsLayout options = (RefundWayOptionsLayout) LayoutInflater.from(getContext())
        .inflate(R.layout.layout_refund_way_options, null);
    AlertDialog dialog = new AlertDialog.Builder(getContext()).setView(options).show();
    // The free option is enabled only while free refunds remain. Picking a way applies it and
    // closes the dialog.
    options.setup(mFree, mInfo.freeTimes > 0, free -> {
      setWay(free);
      dialog.dismiss();
    });
  }

  void onNextClick() {
    if (mInfo == null) return;
    BigDecimal amount = mEditText.getAmount();
    if (amount.signum() <= 0) {
      ToastUtil.showShortToast(R.string.refund_amount_empty);
    } else if (amount.compareTo(new BigDecimal(mInfo.balance)) > 0) {
      ToastUtil.showShortToast(R.string.refund_amount_over);
    } else if (!mCheckbox.isSelected()) {
      ToastUtil.showShortToast(R.string.refund_protocol_unchecked);
    } else {
      // getId() is the container this fragment sits in. The back stack entry lets Back, and
      // ConfirmRefundFragment's pop, return here.
      getFragmentManager().beginTransaction().replace(getId(),
          ConfirmRefundFragment.newInstance(mInfo, amount.toPlainString(), fee(), mFree))
          .addToBackStack(null).commit();
    }
  }

  void onRefundProtocolClick() {
    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(URL_PROTOCOL)));
  }

  void onClickPanel() {
    Util.hideSoftInputFromWindow(getActivity());
  }

  void onTelClick() {
    // ACTION_DIAL only opens the dialer with the number filled in, so no call permission is
    // needed.
    startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + SERVICE_PHONE)));
  }
}
