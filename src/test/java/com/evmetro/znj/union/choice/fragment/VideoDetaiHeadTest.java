/*
 * Checks the album detail head against the rule's server for album "al3". The test logs in, then
 * checks the play count, collecting, the expand toggle and the sort switch that reverses the
 * episode strip. It then opens the full episode dialog, taps an episode, which should start the
 * player with that episode's media URL, and closes the dialog.
 */
package com.evmetro.znj.union.choice.fragment;

import static com.evmetro.znj.zjfm.ZjTests.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import com.evmetro.znj.R;
import com.evmetro.znj.Screens;
import com.evmetro.znj.ServerRule;
import com.evmetro.znj.Taps;
import com.evmetro.znj.union.choice.UnionVideoDetailActivity;
import com.evmetro.znj.zjfm.ZjTests;
import com.evmetro.znj.zjfm.anchor.ZjAnchorPlayerActivity;

import java.util.Arrays;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class VideoDetaiHeadTest {

  @Rule public ServerRule rule = new ServerRule();

  @Test public void showsTheAlbumCollectsItAndListsItsPrograms() {
    // Collecting is done as this logged-in user; the label changes only after the tap is handled.
    rule.login("13900000006");
    UnionVideoDetailActivity main = Screens.open(UnionVideoDetailActivity.class,
        new Intent().putExtra("intent_key_id", "al3"));
    // All lookups use the window's decor view, so views in the head and in the rest of the window
    // are found from one root.
    View head = main.getWindow().getDecorView();
    assertEquals("300次播放", text(head, R.id.tv_video_play_num));
    Taps.click(head.findViewById(R.id.tv_collect));
    assertEquals("已收藏", text(head, R.id.tv_collect));
    Taps.click(head.findViewById(R.id.iv_open_close));
    assertTrue(head.findViewById(R.id.iv_open_close).isSelected());
    // One tap switches the order, so the strip below is expected in reverse, second episode first.
    Taps.click(head.findViewById(R.id.tv_sort_type));
    assertEquals("倒序", text(head, R.id.tv_sort_type));
    assertEquals(Arrays.asList("第2集", "第1集"), ZjTests.rows(head.findViewById(R.id.rv_selections)));

    Taps.click(head.findViewById(R.id.tv_selections));
    // The anthology dialog is taken as fragment 0, so the test assumes no other fragment is
    // attached; after closing, the list is expected to be empty.
    DialogVideoAnthologyFragment all =
        (DialogVideoAnthologyFragment) main.getSupportFragmentManager().getFragments().get(0);
    // Row 1 is the second episode, which is why the player should get the "al3-2" URL.
    ZjTests.tapRow(ZjTests.list(all.getDialog().getWindow().getDecorView(),
        R.id.pull_to_recycler_view), 1);
    assertEquals("https://media.example/al3-2.mp4",
        ZjTests.opened(ZjAnchorPlayerActivity.class).getStringExtra("intent_key_string"));
    Taps.click(all.getDialog().findViewById(R.id.iv_close));
    assertTrue(main.getSupportFragmentManager().getFragments().isEmpty());
  }
}
