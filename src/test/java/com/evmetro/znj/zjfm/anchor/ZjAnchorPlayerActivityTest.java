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

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class ZjAnchorPlayerActivityTest {

  private static final String RADIO = "https://media.example/radio.m3u8";

  @Before public void playRadio() {
    ReflectionHelpers.setStaticField(ZjRadioPlayManager.class, "sInstance", null);
    PlayerConstants.IS_PLAY_ON_MOBILE_NETWORK = false;
    ZjTests.playable(RADIO);
    ZjRadioPlayManager.getInstance().toggle(RADIO);
    shadowOf(Looper.getMainLooper()).idle();
  }

  private static boolean radioSounds() {
    MediaPlayer player = ReflectionHelpers.getField(ZjRadioPlayManager.getInstance(), "mPlayer");
    return player.isPlaying();
  }

  private static ActivityController<ZjAnchorPlayerActivity> open(String key, String url) {
    return Robolectric.buildActivity(ZjAnchorPlayerActivity.class, new Intent().putExtra(key, url))
        .setup();
  }

  private static IjkVideoView video(ZjAnchorPlayerActivity activity) {
    return activity.findViewById(R.id.video_view);
  }

  @Test public void playsAnMp4WithCacheWhileTheRadioWaits() {
    assertTrue(radioSounds());
    ActivityController<ZjAnchorPlayerActivity> player = open("intent_key_string", " //v.example/a.mp4");
    IjkVideoView view = video(player.get());
    assertEquals("https://v.example/a.mp4", shadowOf(view).getVideoPath());
    PlayerConfig config = ReflectionHelpers.getField(view, "mPlayerConfig");
    assertTrue(config.isCache);
    assertTrue(config.addToPlayerManager);
    assertTrue(PlayerConstants.IS_PLAY_ON_MOBILE_NETWORK);
    assertFalse(radioSounds());

    player.pause().stop().destroy();
    assertFalse(PlayerConstants.IS_PLAY_ON_MOBILE_NETWORK);
    assertTrue(radioSounds());
  }

  @Test public void otherUrlsUnderThePathKeyPlayWithoutCacheAndLeaveASetFlag() {
    PlayerConstants.IS_PLAY_ON_MOBILE_NETWORK = true;
    ActivityController<ZjAnchorPlayerActivity> player =
        open("intent_key_key_video_path", "https://v.example/live.m3u8");
    IjkVideoView view = video(player.get());
    assertEquals("https://v.example/live.m3u8", shadowOf(view).getVideoPath());
    assertFalse(((PlayerConfig) ReflectionHelpers.getField(view, "mPlayerConfig")).isCache);
    player.get().findViewById(R.id.iv_back).performClick();
    assertTrue(player.get().isFinishing());
    player.pause().stop().destroy();
    assertTrue(PlayerConstants.IS_PLAY_ON_MOBILE_NETWORK);
  }
}
