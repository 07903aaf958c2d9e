/*
 * Checks the city radio detail screen with a channel item passed as the intent object. The play
 * button starts the channel in the shared radio manager. A toolbar added to the same window pauses
 * it through that shared manager. The title icon hides the channel description, and the left
 * toolbar button finishes the screen.
 */
package com.evmetro.znj.zjfm.city_broadcast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import com.evmetro.znj.R;
import com.evmetro.znj.Taps;
import com.evmetro.znj.zjfm.ZjTests;
import com.evmetro.znj.zjfm.bean.home.ZjNaviItem;
import com.evmetro.znj.zjfm.view.ZjRadioPlayManager;
import com.evmetro.znj.zjfm.view.ZjToolbar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class ZjCityRadioDetailActivityTest {

  @Test public void playsTheChannelAndTheToolbarPausesIt() {
    // The singleton is cleared so the playing state starts empty instead of coming from an earlier
    // test.
    ReflectionHelpers.setStaticField(ZjRadioPlayManager.class, "sInstance", null);
    ZjNaviItem channel = new ZjNaviItem();
    channel.url = "https://media.example/c1.m3u8";
    // Without this the media player shadow would refuse the channel URL and the play step would
    // fail.
    ZjTests.playable(channel.url);
    ZjCityRadioDetailActivity activity = Robolectric.buildActivity(ZjCityRadioDetailActivity.class,
        new Intent().putExtra("intent_key_object", channel)).setup().get();
    View play = activity.findViewById(R.id.iv_play);
    Taps.click(play);
    assertTrue(play.isSelected());

    // The toolbar is built by the test and added to the content view; its play icon affects the
    // channel only through the shared manager, which is why the manager is asked afterwards.
    ZjToolbar toolbar = new ZjToolbar(activity, null);
    ((ViewGroup) activity.findViewById(android.R.id.content)).addView(toolbar);
    Taps.click(toolbar.findViewById(R.id.iv_playing));
    assertFalse(ZjRadioPlayManager.getInstance().isPlaying(channel.url));

    // The title icon toggles the description, and it is expected to be gone after one tap.
    Taps.click(activity.findViewById(R.id.toolbar_title_icon));
    assertEquals(View.GONE, activity.findViewById(R.id.tv_channel_desc).getVisibility());
    Taps.click(activity.findViewById(R.id.toolbar_left));
    assertTrue(activity.isFinishing());
  }
}
