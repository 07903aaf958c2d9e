/*
 * Switches SoLoader to test mode, which has to happen before the real application's start-up runs.
 */
package com.evmetro.znj;

import com.facebook.soloader.SoLoader;

/** The app under Robolectric: Fresco's native loader in test mode. */
public class TestZNJApplication extends ZNJApplication {

  @Override public void onCreate() {
    SoLoader.setInTestMode();
    super.onCreate();
  }
}
