package com.evmetro.znj.zjfm.anchor;

import static com.evmetro.znj.zjfm.ZjTests.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import com.evmetro.znj.R;
import com.evmetro.znj.ServerRule;
import com.evmetro.znj.Taps;
import com.evmetro.znj.zjfm.ZjTests;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ZjAnchorScreensTest {

  @Rule public ServerRule rule = new ServerRule();

  @Test public void followingAnAnchorGoesThroughTheServerAndReadsBack() {
    rule.login("13900000001");
    View page = Robolectric.buildActivity(ZjAnchorDetailActivity.class,
        new Intent().putExtra("intent_key_id", "a1")).setup().get().getWindow().getDecorView();
    assertEquals("主播1", text(page, R.id.tv_name));
    Taps.click(page.findViewById(R.id.tv_attention));
    assertEquals("已关注", text(page, R.id.tv_attention));
    assertEquals("粉丝 1", text(page, R.id.tv_anchor_fans_num));
    Taps.click(page.findViewById(R.id.tv_attention));
    assertEquals("粉丝 0", text(page, R.id.tv_anchor_fans_num));

    Taps.click(page.findViewById(R.id.head_top));
    ZjAnchorInfoActivity info = Robolectric.buildActivity(ZjAnchorInfoActivity.class,
        ZjTests.opened(ZjAnchorInfoActivity.class)).setup().get();
    assertEquals("城市之声主持人1", text(info.getWindow().getDecorView(), R.id.tv_info_des));
    Taps.click(info.findViewById(R.id.iv_close));
    assertTrue(info.isFinishing());
  }

  @Test public void aPostsVideoIsShownAndPlaysFullScreen() {
    ZjPubDynamicActivity activity = Robolectric.buildActivity(ZjPubDynamicActivity.class,
        new Intent().putExtra("intent_key_key_video_path", "/sdcard/v.mp4")).setup().get();
    assertEquals(View.VISIBLE, activity.findViewById(R.id.layout_video).getVisibility());
    Taps.click(activity.findViewById(R.id.iv_privacy));
    assertTrue(activity.findViewById(R.id.iv_privacy).isSelected());
    Taps.click(activity.findViewById(R.id.video_view));
    assertEquals("/sdcard/v.mp4",
        ZjTests.opened(ZjAnchorPlayerActivity.class).getStringExtra("intent_key_string"));
  }
}
