/*
 * Checks the full-screen player for video intents and its effect on the shared radio player. play
 * builds the player with a chosen mobile-network flag and checks the resolved path, the cache
 * setting and that the flag is true after setup. The first test starts the radio, checks that the
 * video stops it, and checks that destroying the player restores both the radio and the flag. The
 * second test checks a path-key video without cache, the back button, and that a flag which was
 * already true stays true.
 */
package com.evmetro.znj.zjfm.anchor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Looper;

import com.dueeeke.videoplayer.player.IjkVideoView;
import com.dueeeke.videoplayer.player.PlayerConfig;
import com.dueeeke.videoplayer.util.PlayerConstants;
import com.evmetro.znj.R;
import com.evmetro.znj.zjfm.ZjTests;
import com.evmetro.znj.zjfm.view.ZjRadioPlayManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class ZjAnchorPlayerActivityTest {

  /**
   * The main looper is idled first so that posted playback changes have run before the private
   * player field is read.
   */
  private static boolean radioSounds() {
    shadowOf(Looper.getMainLooper()).idle();
    return ((MediaPlayer) ReflectionHelpers.getField(ZjRadioPlayManager.getInstance(), "mPlayer"))
        .isPlaying();
  }

  private static ActivityController<ZjAnchorPlayerActivity> play(String key, String url,
      String path, boolean mobile, boolean cached) {
    // The flag is static, so its value before setup is what the destroy step is later expected to
    // restore.
    PlayerConstants.IS_PLAY_ON_MOBILE_NETWORK = mobile;
    ActivityController<ZjAnchorPlayerActivity> player = Robolectric.buildActivity(
        ZjAnchorPlayerActivity.class, new Intent().putExtra(key, url)).setup();
    IjkVideoView view = player.get().findViewById(R.id.video_view);
    assertEquals(path, shadowOf(view).getVideoPath());
    PlayerConfig config = ReflectionHelpers.getField(view, "mPlayerConfig");
    assertEquals(cached, config.isCache);
    assertTrue(PlayerConstants.IS_PLAY_ON_MOBILE_NETWORK);
    return player;
  }

  @Test public void playsAnMp4WithCacheWhileTheRadioWaits() {
    // The singleton is cleared so the radio starts from a new manager, not one left by an earlier
    // test.
    ReflectionHelpers.setStaticField(ZjRadioPlayManager.class, "sInstance", null);
    ZjTests.playable("https://media.example/radio.m3u8");
    ZjRadioPlayManager.getInstance().toggle("https://media.example/radio.m3u8");
    assertTrue(radioSounds());
    ActivityController<ZjAnchorPlayerActivity> player =
        play("intent_key_string", " //v.example/a.mp4", "https://v.example/a.mp4", false, true);
    assertFalse(radioSounds());
    player.pause().stop().destroy();
    // The flag started false in this test and must be back to false after destroy.
    assertFalse(PlayerConstants.IS_PLAY_ON_MOBILE_NETWORK);
    assertTrue(radioSounds());
  }

  @Test public void otherUrlsUnderThePathKeyPlayWithoutCacheAndLeaveASetFlag() {
    ActivityController<ZjAnchorPlayerActivity> player =
        play("intent_key_key_video_path", "v.m3u8", "v.m3u8", true, false);
    player.get().findViewById(R.id.iv_back).performClick();
    assertTrue(player.get().isFinishing());
    player.pause().stop().destroy();
    assertTrue(PlayerConstants.IS_PLAY_ON_MOBILE_NETWORK);
  }
}
