package com.evmetro.znj.zjfm;

import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.evmetro.znj.Taps;

import java.util.ArrayList;
import java.util.List;

import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

/** Radio test helpers: the rows of a list or a list dialog, and streams that play. */
public class ZjTests {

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
    rows(list);
    Taps.click(list.getChildAt(row));
  }

  public static List<String> dialogRows() {
    ListView list = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
    List<String> rows = new ArrayList<>();
    for (int i = 0; i < list.getAdapter().getCount(); i++) rows.add(list.getAdapter().getItem(i).toString());
    return rows;
  }

  public static void tapDialogRow(int row) {
    ListView list = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
    list.performItemClick(list.getAdapter().getView(row, null, list), row, row);
  }

  public static void playable(String url) {
    ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(url), new ShadowMediaPlayer.MediaInfo(1000, 0));
  }
}
