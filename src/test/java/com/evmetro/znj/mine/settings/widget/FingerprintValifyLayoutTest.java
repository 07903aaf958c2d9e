package com.evmetro.znj.mine.settings.widget;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.pm.PackageManager;
import android.hardware.fingerprint.FingerprintManager;
import android.support.v4.app.FragmentActivity;
import android.view.View;

import com.evmetro.znj.R;
import com.evmetro.znj.Screens;
import com.evmetro.znj.Taps;
import com.evmetro.znj.login.LoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowFingerprintManager;

@RunWith(RobolectricTestRunner.class)
public class FingerprintValifyLayoutTest {

  @Test public void aKnownFingerprintLiftsTheLockAndTheOtherWayIsALogin() {
    FragmentActivity activity = Robolectric.setupActivity(FragmentActivity.class);
    activity.setContentView(R.layout.layout_fingerprint_valify);
    FingerprintValifyLayout lock = (FingerprintValifyLayout) activity.findViewById(R.id.toolbar)
        .getParent();
    shadowOf(activity.getPackageManager())
        .setSystemFeature(PackageManager.FEATURE_FINGERPRINT, true);
    ShadowFingerprintManager fingerprints =
        Shadow.extract(activity.getSystemService(FingerprintManager.class));
    fingerprints.setIsHardwareDetected(true);
    fingerprints.setDefaultFingerprints(1);
    Taps.click(lock.mFingerprintTextView);
    assertEquals(View.VISIBLE, lock.mDialogContainer.getVisibility());
    fingerprints.authenticationSucceeds();
    assertEquals(View.GONE, lock.getVisibility());
    Taps.click(lock.mSwithValifyWay);
    assertEquals(LoginActivity.class.getName(), Screens.next(activity));
  }
}
