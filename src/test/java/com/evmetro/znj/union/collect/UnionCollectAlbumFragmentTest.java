/*
 * Checks the collected albums list on the user's radio page against the rule's server. Two albums
 * are collected through the service before the page opens, and the list must show both in order.
 * Tapping one opens its detail screen, and the cancel button must empty the list both on the page
 * and on the server, read back through the same service.
 */
package com.evmetro.znj.union.collect;

import static org.junit.Assert.assertEquals;

import android.view.View;

import com.evmetro.znj.R;
import com.evmetro.znj.ServerRule;
import com.evmetro.znj.Taps;
import com.evmetro.znj.union.choice.UnionVideoDetailActivity;
import com.evmetro.znj.main.MainActivityTest;
import com.evmetro.znj.union.choice.fragment.VideoDetaiHead;
import com.evmetro.znj.zjfm.ZjTests;
import com.evmetro.znj.zjfm.net.ZjJsonCallback;

import java.util.Arrays;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class UnionCollectAlbumFragmentTest {

  @Rule public ServerRule rule = new ServerRule();

  @Test public void cancellingTheCollectionGoesThroughTheServerAndReadsBack() {
    rule.login("13900000007");
    for (String album : Arrays.asList("al1", "al2")) {
      // blockingFirst waits for each collect call to finish, so both albums are stored before the
      // page loads its list.
      ZjJsonCallback.data(s -> s.setCollectStatus(VideoDetaiHead.collect(album, 1))).blockingFirst();
    }
    // The user's radio page opens the collected albums.
    View page = MainActivityTest.tap(R.id.main_radio_mine).findViewById(android.R.id.content);
    // This tap switches the page to the collected albums list that the assertions read.
    Taps.click(page.findViewById(R.id.tv_selected));
    assertEquals(Arrays.asList("专辑1", "专辑2"),
        ZjTests.rows(ZjTests.list(page, R.id.pull_to_recycler_view)));
    // Row 1 is the second album, so the detail screen should get "al2".
    ZjTests.tapRow(ZjTests.list(page, R.id.pull_to_recycler_view), 1);
    assertEquals("al2", ZjTests.opened(UnionVideoDetailActivity.class).getStringExtra("intent_key_id"));
    Taps.click(page.findViewById(R.id.btn_collect_cancel));
    assertEquals(0, ZjTests.rows(ZjTests.list(page, R.id.pull_to_recycler_view)).size());
    // The emptied list is read back from the server, so the test proves the cancel reached it and
    // not only the adapter.
    assertEquals(0, ZjJsonCallback.data(s -> s.getMyMultAlbumList(1, 10)).blockingFirst().list.size());
  }
}
