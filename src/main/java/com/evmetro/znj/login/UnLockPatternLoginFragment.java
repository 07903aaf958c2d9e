/*
 * The screen a returning user sees first: it hides its own toolbar, shows the last phone that
 * logged in, and offers the switch to password login.
 */
package com.evmetro.znj.login;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.evmetro.lib.widget.textview.PlaceHolderTextView;
import com.evmetro.znj.R;
import com.evmetro.znj.common.BaseFragment;
import com.evmetro.znj.common.ToolbarActionbar;
import com.evmetro.znj.login.widget.UnLockView;
import com.evmetro.znj.util.Tool;
import com.facebook.drawee.view.SimpleDraweeView;

/**
 * The returning user's screen: their phone, and the way to log in again.
 */
public class UnLockPatternLoginFragment extends BaseFragment {

  ToolbarActionbar mToolbar;
  SimpleDraweeView mAvatar;
  TextView mNickname;
  PlaceHolderTextView mLoginErrorTips;
  UnLockView mPatternView;

  @Override protected int getLayoutId() {
    return R.layout.fragment_unlock_login;
  }

  @Override public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    // LoginActivity's bar already titles the screen.
    mToolbar.setVisibility(View.GONE);
    // LoginActivity creates this screen only when getLastPhone is non-null, so there is a phone to
    // show.
    mNickname.setText(Tool.getPhone(LoginManager.getLastPhone()));
  }

  /**
   * Replaces this screen with the password mode, which is not added to the back stack.
   */
  void onSwitchLoginWayClick() {
    ((LoginActivity) getActivity()).showPwdLogin();
  }
}
