/*
 * Shared helpers for the radio and union screen tests. They read view text, unwrap pull-to-refresh
 * lists, lay lists out so their rows exist, tap rows, read and tap the rows of the latest list
 * dialog, and check the next started activity. playable registers a URL with Robolectric's media
 * player shadow so playback code can use it.
 */
package com.evmetro.znj.zjfm;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.evmetro.lib.widget.pulltorefresh.PullToRefreshRecyclerView;
import com.evmetro.znj.Taps;

import java.util.ArrayList;
import java.util.List;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

/** Radio test helpers. */
public class ZjTests {

  public static String text(View root, int id) {
    return ((TextView) root.findViewById(id)).getText().toString();
  }

  /**
   * The id must point to a PullToRefreshRecyclerView; the RecyclerView inside it is returned.
   */
  public static RecyclerView list(View root, int id) {
    return ((PullToRefreshRecyclerView) root.findViewById(id)).getRefreshableView();
  }

  /**
   * Robolectric does not lay out a detached or unmeasured RecyclerView, so it has no children
   * until it is measured and laid out. An exact 2000 by 2000 pixel size is large enough for the
   * short lists in these tests. Every row must be a TextView, or the cast fails.
   */
  public static List<String> rows(RecyclerView list) {
    int spec = View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY);
    list.measure(spec, spec);
    list.layout(0, 0, 2000, 2000);
    List<String> rows = new ArrayList<>();
    for (int i = 0; i < list.getChildCount(); i++) {
      rows.add(((TextView) list.getChildAt(i)).getText().toString());
    }
    return rows;
  }

  public static void tapRow(RecyclerView list, int row) {
    // The rows are laid out first so that getChildAt returns the row to tap instead of null.
    rows(list);
    Taps.click(list.getChildAt(row));
  }

  /** The rows of the list dialog shown last; taps the row given, if any. */
  public static List<String> dialogRows(int tap) {
    ListView list = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
    List<String> rows = new ArrayList<>();
    // The rows are collected before the click, so the list returned is the one that was shown.
    for (int i = 0; i < list.getCount(); i++) rows.add(list.getItemAtPosition(i).toString());
    if (tap >= 0) list.performItemClick(null, tap, tap);
    return rows;
  }

  public static Intent opened(Class<?> screen) {
    // The application shadow sees starts made from any activity. Each call takes the next recorded
    // intent, so calls check starts in order, and a missing start fails on the null intent.
    Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    org.junit.Assert.assertEquals(screen.getName(), next.getComponent().getClassName());
    return next;
  }

  public static void playable(String url) {
    // Robolectric's media player shadow rejects a data source it has no info for. Here the URL is
    // registered with a duration of 1000 ms and no preparation delay.
    ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(url), new ShadowMediaPlayer.MediaInfo(1000, 0));
  }
}
