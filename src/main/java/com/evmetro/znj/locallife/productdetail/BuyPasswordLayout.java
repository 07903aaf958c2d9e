/*
 * Gates a click behind a goods' buy password. The caller sets the expected password, the view to
 * report and the listener. On confirm, the trimmed input must be non-empty and equal to the
 * expected password before the listener runs with the stored view.
 */
package com.evmetro.znj.locallife.productdetail;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.evmetro.lib.utils.StringUtils;
import com.evmetro.znj.R;
import com.evmetro.znj.util.ToastUtil;

/**
 * Asks for a goods' buy password; a right one goes on to the click listener.
 */
public class BuyPasswordLayout extends LinearLayout {

  EditText mInputPwdEditText;
  Button mConfirmButton;
  private String mBuyPassword;
  private View mClickView;
  private OnClickListener mClickListener;

  public BuyPasswordLayout(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  @Override protected void onFinishInflate() {
    super.onFinishInflate();
    ButterKnife.bind(this);
  }

  public void setBuyPassword(String buyPassword) {
    mBuyPassword = buyPassword;
    // Clears any earlier entry whenever a new password is set.
    mInputPwdEditText.setText("");
  }

  public void setClickView(View view) {
    mClickView = view;
  }

  public void setClickListener(OnClickListener listener) {
    mClickListener = listener;
  }

  public String getPlaintextPassword() {
    return mInputPwdEditText.getText().toString().trim();
  }

  void onConfirmClick() {
    String password = getPlaintextPassword();
    if (StringUtils.isEmpty(password)) {
      ToastUtil.showShortToast(R.string.buy_password_empty);
      return;
    }
    // An exact, case-sensitive comparison of the trimmed input.
    if (!password.equals(mBuyPassword)) {
      ToastUtil.showShortToast(R.string.buy_password_error);
      return;
    }
    // The listener receives the view set earlier, not the confirm button.
    mClickListener.onClick(mClickView);
  }
}
