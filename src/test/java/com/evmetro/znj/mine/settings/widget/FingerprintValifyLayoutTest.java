/*
 * Opens the fingerprint lock from the main screen and fakes fingerprint hardware with one enrolled
 * print through Robolectric shadows. It then checks that a tap opens the prompt, that a successful
 * match hides the whole lock layout, and that the alternative route leads to the login screen.
 */
package com.evmetro.znj.mine.settings.widget;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.pm.PackageManager;
import android.hardware.fingerprint.FingerprintManager;
import android.view.View;

import com.evmetro.znj.R;
import com.evmetro.znj.Screens;
import com.evmetro.znj.ServerRule;
import com.evmetro.znj.Taps;
import com.evmetro.znj.login.LoginActivity;
import com.evmetro.znj.main.MainActivity;
import com.evmetro.znj.main.MainActivityTest;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowFingerprintManager;

@RunWith(RobolectricTestRunner.class)
public class FingerprintValifyLayoutTest {

  @Rule public ServerRule rule = new ServerRule();

  @Test public void aKnownFingerprintLiftsTheLockAndTheOtherWayIsALogin() {
    rule.login("13900000091");
    MainActivity activity = MainActivityTest.tap(R.id.main_fingerprint);
    // The lock layout is reached as the parent of its toolbar rather than by an id of its own.
    FingerprintValifyLayout lock = (FingerprintValifyLayout) activity.findViewById(R.id.toolbar)
        .getParent();
    // The feature, the hardware and the enrolled prints are set before the tap, because the
    // assertions after it need the prompt to open and a match to reach the layout.
    shadowOf(activity.getPackageManager())
        .setSystemFeature(PackageManager.FEATURE_FINGERPRINT, true);
    ShadowFingerprintManager fingerprints =
        Shadow.extract(activity.getSystemService(FingerprintManager.class));
    fingerprints.setIsHardwareDetected(true);
    fingerprints.setDefaultFingerprints(1);
    Taps.click(lock.mFingerprintTextView);
    assertEquals(View.VISIBLE, lock.mDialogContainer.getVisibility());
    // Fires success on the callback the layout registered when the prompt opened.
    fingerprints.authenticationSucceeds();
    assertEquals(View.GONE, lock.getVisibility());
    Taps.click(lock.mSwithValifyWay);
    // Compared against the class name of the next activity the main screen started.
    assertEquals(LoginActivity.class.getName(), Screens.next(activity));
  }
}
