/*
 * Checks the ranking screen for album type 1 against the rule's server. Rows must show each album
 * with its play count, highest count first. Tapping the top row opens that album's detail screen,
 * and the back button finishes the screen.
 */
package com.evmetro.znj.zjfm.choice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.evmetro.znj.R;
import com.evmetro.znj.ServerRule;
import com.evmetro.znj.Taps;
import com.evmetro.znj.union.choice.UnionVideoDetailActivity;
import com.evmetro.znj.zjfm.ZjTests;

import java.util.Arrays;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ZjChoiceRankListActivityTest {

  @Rule public ServerRule rule = new ServerRule();

  @Test public void listsTheTypesAlbumsByPlays() {
    ZjChoiceRankListActivity activity = Robolectric.buildActivity(ZjChoiceRankListActivity.class,
        new Intent().putExtra("intent_key_type", 1)).setup().get();
    RecyclerView list = ZjTests.list(activity.getWindow().getDecorView(), R.id.pull_to_recycler_view);
    // The order is by play count, descending: 400 plays before 200.
    assertEquals(Arrays.asList("专辑4  400次播放", "专辑2  200次播放"), ZjTests.rows(list));
    ZjTests.tapRow(list, 0);
    // Row 0 is the album with 400 plays, so its id "al4" is passed on.
    assertEquals("al4", ZjTests.opened(UnionVideoDetailActivity.class).getStringExtra("intent_key_id"));
    Taps.click(activity.findViewById(R.id.btn_back));
    assertTrue(activity.isFinishing());
  }
}
