/*
 * Robolectric tests of the all-channels radio list: its pager of three categories, the pull-down
 * category picker, a row opening a live channel, and the error view that retries once a server is
 * back.
 */
package com.evmetro.znj.broadcast.radio;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import com.evmetro.znj.R;
import com.evmetro.znj.Screens;
import com.evmetro.znj.ServerRule;
import com.evmetro.znj.Taps;
import com.evmetro.znj.radio.bcastlive.BroadCastLiveFragment;
import com.evmetro.znj.util.RetrofitManager;
import com.evmetro.znj.zjfm.ZjTests;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import server.StubServer;

@RunWith(RobolectricTestRunner.class)
public class GbAllFmListActivityTest {

  @Rule public ServerRule rule = new ServerRule();

  @Test public void listsTheChannelsByCategoryAndJumpsToOne() {
    GbAllFmListActivity activity =
        Robolectric.buildActivity(GbAllFmListActivity.class).setup().get();
    ViewPager pager = activity.findViewById(R.id.all_fm_pager);
    assertEquals(3, pager.getAdapter().getCount());
    assertEquals("音乐", pager.getAdapter().getPageTitle(1));

    LinearLayout categories = activity.findViewById(R.id.ll_show_pull_up);
    // Pulling down swaps the collapsed bar for the expanded category list. Choosing the third
    // child moves the pager to index 2 and collapses the list again.
    Taps.click(activity.findViewById(R.id.iv_pull_down));
    assertEquals(View.VISIBLE, categories.getVisibility());
    assertEquals(View.GONE, activity.findViewById(R.id.ll_show_pull_down).getVisibility());
    Taps.click(categories.getChildAt(2));
    assertEquals(2, pager.getCurrentItem());
    assertEquals(View.GONE, categories.getVisibility());
  }

  @Test public void aRowPlaysItsChannel() {
    GbAllFmListActivity activity = Screens.open(GbAllFmListActivity.class, new Intent());
    ViewPager pager = activity.findViewById(R.id.all_fm_pager);
    // The pager's first child is the first page's RecyclerView. Tapping row 1 is expected to open
    // the live fragment with id 2, so the channel id differs from the row position.
    ZjTests.tapRow((RecyclerView) pager.getChildAt(0), 1);
    BroadCastLiveFragment live = Screens.shown(activity);
    assertEquals(2, live.getArguments().getInt("id"));
  }

  @Test public void aFailedLoadShowsTheErrorViewThatTriesAgain() throws Exception {
    // Stopping the server before the screen starts makes the first load fail, so the error view
    // replaces the normal layout.
    rule.server.stop();
    GbAllFmListActivity activity =
        Robolectric.buildActivity(GbAllFmListActivity.class).setup().get();
    View error = activity.findViewById(R.id.error_view);
    assertEquals(View.VISIBLE, error.getVisibility());
    assertEquals(View.GONE, activity.findViewById(R.id.layout_normal).getVisibility());

    // A new server on a new port, with the property updated and stored back into rule so after()
    // stops this one. The tap on the error view then reloads against it.
    rule.server = new StubServer().start("127.0.0.1", 0);
    System.setProperty(RetrofitManager.SERVER_PROPERTY, rule.server.url());
    Taps.click(error);
    assertEquals(View.GONE, error.getVisibility());
    assertEquals(3, ((ViewPager) activity.findViewById(R.id.all_fm_pager)).getAdapter().getCount());
  }
}
