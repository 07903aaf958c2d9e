/*
 * A dialog that rewards a post. On creation it shows the balance when logged in, and a tap on a
 * preset amount copies its text into the input. Confirm checks the typed amount and sends it with
 * the id and type from the arguments. On success the new count goes to the host, so the dialog
 * must be shown from a ZjPostDetailActivity that is also a BaseView.
 */
package com.evmetro.znj.zjfm.post_detail;

import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.evmetro.lib.base.BaseView;
import com.evmetro.lib.widget.textview.AwesomeTextView;
import com.evmetro.znj.R;
import com.evmetro.znj.login.LoginManager;
import com.evmetro.znj.util.RetrofitManager;
import com.evmetro.znj.util.RxUtil;
import com.evmetro.znj.util.ToastUtil;

/**
 * Rewards the post of its ZjPostDetailActivity with one of four amounts, or one typed in.
 */
public class ZjDlgPostRewardFragment extends DialogFragment {

  TextView rb1;
  TextView rb2;
  TextView rb3;
  TextView rb4;
  LinearLayout rg;
  EditText etInput;
  TextView tvRemainNum;
  TextView tvConfirm;
  AwesomeTextView tvCancel;

  /** type: ZjConfig.REWARD_TOPIC_POST or REWARD_INTERACT_POST. */
  public static ZjDlgPostRewardFragment newInstance(String id, String type) {
    Bundle args = new Bundle();
    args.putString("intent_key_id", id);
    args.putString("intent_key_type", type);
    ZjDlgPostRewardFragment fragment = new ZjDlgPostRewardFragment();
    fragment.setArguments(args);
    return fragment;
  }

  @Override public View onCreateView(LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.zj_dlg_reward, container, false);
    ButterKnife.bind(this, view);
    // Asks for the balance only when logged in; otherwise tvRemainNum keeps its layout text.
    if (LoginManager.checkLoginState()) {
      RxUtil.request((BaseView<?>) getActivity(), RetrofitManager.getInstance().getApiService()
          .getBalanceInfo(),
          info -> tvRemainNum.setText(getString(R.string.mypage_balance, info.balance)));
    }
    return view;
  }

  /**
   * Reads the amount before branching, so confirm checks whatever the input holds at the moment of
   * the tap.
   */
  public void onViewClicked(View view) {
    String amount = etInput.getText().toString().trim();
    if (view == tvCancel) {
      dismiss();
    } else if (view != tvConfirm) {
      etInput.setText(((TextView) view).getText());
    } else if (!amount.matches("[1-9][0-9]{0,5}")) {
      ToastUtil.showShortToast(R.string.zj_choose_amount);
    } else {
      RxUtil.request((BaseView<?>) getActivity(), RetrofitManager.getInstance().getApiService()
          .zjReward(getArguments().getString("intent_key_id"),
              getArguments().getString("intent_key_type"), Integer.parseInt(amount))
          .map(c -> c), count -> {
            ((ZjPostDetailActivity) getActivity()).onRewarded(count);
            dismiss();
          });
    }
  }
}
