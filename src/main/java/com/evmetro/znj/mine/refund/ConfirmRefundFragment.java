/*
 * Second step of a refund. newInstance packs the refund info, amount, fee and way into the
 * arguments, onViewCreated shows them, and onNextClick sends the refund with the phone code. On
 * success the whole fragment back stack is popped, which returns to the refund form.
 */
package com.evmetro.znj.mine.refund;

import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.view.View;
import android.widget.TextView;

import com.evmetro.lib.view.MoneyTextView;
import com.evmetro.znj.R;
import com.evmetro.znj.common.BaseFragment;
import com.evmetro.znj.util.RetrofitManager;
import com.evmetro.znj.util.RxUtil;
import com.evmetro.znj.util.ToastUtil;

/**
 * Confirms a refund: its card, amount, fee and arrival, with a code sent to the user's phone.
 */
public class ConfirmRefundFragment extends BaseFragment {

  BankCardLayout mBankLayout;
  MoneyTextView mRefundAmount;
  MoneyTextView mRefundPoundage;
  TextView mArriveTime;
  PhoneVCodeLayout mPhoneVCodeLayout;

  static ConfirmRefundFragment newInstance(RefundInfo info, String amount, String fee,
      boolean free) {
    // Arguments, unlike fields, survive the fragment being recreated by the system.
    Bundle args = new Bundle();
    args.putSerializable("info", info);
    args.putString("amount", amount);
    args.putString("fee", fee);
    args.putBoolean("free", free);
    ConfirmRefundFragment fragment = new ConfirmRefundFragment();
    fragment.setArguments(args);
    return fragment;
  }

  @Override protected int getLayoutId() {
    return R.layout.fragment_confirm_refund;
  }

  @Override public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    RefundInfo info = (RefundInfo) getArguments().getSerializable("info");
    mBankLayout.setBankCard(info.bankCard);
    mRefundAmount.setMoney(getArguments().getString("amount"));
    mRefundPoundage.setMoney(getArguments().getString("fee"));
    // The free way has its own arrival note, the same one the form shows.
    mArriveTime.setText(getArguments().getBoolean("free") ? R.string.refund_arrive_free
        : R.string.refund_arrive_normal);
    mPhoneVCodeLayout.setPhone(info.phone);
  }

  void onNextClick() {
    String code = mPhoneVCodeLayout.getCode();
    // getCode trims, so a code made only of spaces is refused here too.
    if (code.isEmpty()) {
      ToastUtil.showShortToast(R.string.refund_code_empty);
      return;
    }
    RxUtil.request(this, RetrofitManager.getInstance().getApiService().applyRefund(
        getArguments().getString("amount"), getArguments().getBoolean("free") ? 1 : 0, code), ok -> {
      ToastUtil.showShortToast(R.string.refund_success);
      // A null name with POP_BACK_STACK_INCLUSIVE pops every entry. This undoes the replace, so
      // the refund form's view is rebuilt and loads the info again.
      getFragmentManager().popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
    });
  }
}
