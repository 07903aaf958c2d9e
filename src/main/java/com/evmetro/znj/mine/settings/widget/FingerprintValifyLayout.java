/*
 * Covers a screen until the user proves their identity by fingerprint or leaves for the login
 * screen. A click first checks for a sensor and an enrolled finger, then shows the dialog
 * container and starts listening with a fresh CancellationSignal. A match hides both the dialog
 * and this whole layout; a miss only shows a tip while listening goes on. Tapping the container,
 * or onCancel, stops listening through the same signal and hides the dialog.
 */
package com.evmetro.znj.mine.settings.widget;

import android.content.Context;
import android.support.v4.hardware.fingerprint.FingerprintManagerCompat;
import android.support.v4.os.CancellationSignal;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.evmetro.lib.widget.textview.PlaceHolderTextView;
import com.evmetro.lib.widget.textview.TextImageView;
import com.evmetro.znj.R;
import com.evmetro.znj.common.ToolbarActionbar;
import com.evmetro.znj.login.LoginManager;
import com.evmetro.znj.util.NavigationUtil;
import com.evmetro.znj.util.Tool;
import com.facebook.drawee.view.SimpleDraweeView;

/**
 * The fingerprint lock over a screen: the user's phone, and a fingerprint check that lifts the
 * lock; the other way is a login.
 */
public class FingerprintValifyLayout extends LinearLayout {

  ToolbarActionbar mToolbar;
  SimpleDraweeView mAvatar;
  TextView mPhone;
  PlaceHolderTextView mLoginErrorTips;
  TextImageView mFingerprintTextView;
  TextView mSwithValifyWay;
  LinearLayout mDialogLayout;
  FrameLayout mDialogContainer;

  /**
   * Replaced on each fingerprint attempt; null until the first one.
   */
  private CancellationSignal mCancellationSignal;

  public FingerprintValifyLayout(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  @Override protected void onFinishInflate() {
    super.onFinishInflate();
    ButterKnife.bind(this);
    // The phone line is filled only when someone is logged in.
    if (LoginManager.checkLoginState()) mPhone.setText(Tool.getPhone(LoginManager.getUser().getPhone()));
  }

  void onClickValifyFingerprint() {
    FingerprintManagerCompat manager = FingerprintManagerCompat.from(getContext());
    if (!manager.isHardwareDetected() || !manager.hasEnrolledFingerprints()) {
      mLoginErrorTips.setText(R.string.settings_fingerprint_unavailable);
      return;
    }
    mDialogContainer.setVisibility(VISIBLE);
    mCancellationSignal = new CancellationSignal();
    // No crypto object, no flags and no handler are passed; only the match result is used.
    manager.authenticate(null, 0, mCancellationSignal,
        new FingerprintManagerCompat.AuthenticationCallback() {
          @Override public void onAuthenticationSucceeded(
              FingerprintManagerCompat.AuthenticationResult result) {
            mDialogContainer.setVisibility(GONE);
            setVisibility(GONE);
          }

          @Override public void onAuthenticationFailed() {
            mLoginErrorTips.setText(R.string.settings_fingerprint_failed);
          }
        }, null);
  }

  void switchValifyWay() {
    NavigationUtil.toLogin(getContext());
  }

  void onClickDialogContainer() {
    onCancel();
  }

  void onCancel() {
    // Null when no attempt has started, so cancelling at that point only hides the dialog.
    if (mCancellationSignal != null) mCancellationSignal.cancel();
    mDialogContainer.setVisibility(GONE);
  }
}
