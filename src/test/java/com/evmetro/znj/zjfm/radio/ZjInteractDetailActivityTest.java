/*
 * Opens the interaction detail for i2 and checks that its content shows. Tapping the head must
 * open the anchor page, passing anchor a2 under the same intent key used here. Tapping the comment
 * icon must show the sound comments dialog from the post detail package.
 */
package com.evmetro.znj.zjfm.radio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.evmetro.znj.R;
import com.evmetro.znj.ServerRule;
import com.evmetro.znj.Taps;
import com.evmetro.znj.zjfm.ZjTests;
import com.evmetro.znj.zjfm.anchor.ZjAnchorDetailActivity;
import com.evmetro.znj.zjfm.post_detail.ZjDlgPostCmtsSoundFragment;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ZjInteractDetailActivityTest {

  @Rule public ServerRule rule = new ServerRule();

  @Test public void showsTheInteractionItsAnchorAndItsComments() {
    ZjInteractDetailActivity activity = Robolectric.buildActivity(ZjInteractDetailActivity.class,
        new Intent().putExtra("intent_key_id", "i2")).setup().get();
    assertEquals("聊聊第2个话题", ZjTests.text(activity.getWindow().getDecorView(), R.id.tv_content));
    Taps.click(activity.findViewById(R.id.iv_head));
    assertEquals("a2",
        ZjTests.opened(ZjAnchorDetailActivity.class).getStringExtra("intent_key_id"));
    Taps.click(activity.findViewById(R.id.iv_comment));
    // Only the first fragment is checked, so this assumes the comment dialog is the only fragment
    // the screen has added.
    assertTrue(activity.getSupportFragmentManager().getFragments().get(0)
        instanceof ZjDlgPostCmtsSoundFragment);
  }
}
