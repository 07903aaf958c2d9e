/*
 * Drives the visitor add-or-edit screen and the visitor list under Robolectric against the stub
 * server held by ServerRule. It checks that a saved visitor comes back in the result intent,
 * appears in the list, keeps its id when edited and keeps its self flag. The save helper fills in
 * and submits the form, and the saved helper reads back the parcel the screen returned. Each test
 * therefore logs in first, opens the form through save and reads the outcome through saved.
 */
package com.evmetro.znj.mine.settings.visitor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.ViewGroup;

import com.evmetro.lib.widget.pulltorefresh.PullToRefreshRecyclerView;
import com.evmetro.znj.R;
import com.evmetro.znj.Screens;
import com.evmetro.znj.ServerRule;
import com.evmetro.znj.Taps;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class VisitorTest {

  @Rule public ServerRule rule = new ServerRule();

  /**
   * Fills in the name, a fixed phone and the given id, then submits, and returns the activity so
   * its result intent can be read afterwards.
   */
  private static VisitorAddOrEditActivity save(Intent intent, String name, String id) {
    VisitorAddOrEditActivity activity = Screens.open(VisitorAddOrEditActivity.class, intent);
    activity.nameEditText.setText(name);
    activity.phoneEditText.setText("13800000000");
    activity.idEditText.setText(id);
    // Focus and a cursor placed after the 17 typed characters make the press on the first key of
    // the keyboard's fifth row land at the end of the id; the first test expects the saved id to
    // be those characters followed by X.
    activity.idEditText.requestFocus();
    activity.idEditText.setSelection(id.length());
    ((ViewGroup) activity.mKeyBoardView.getChildAt(4)).getChildAt(0).performClick();
    Taps.click(activity.saveTv);
    return activity;
  }

  private static VisitorInfo saved(VisitorAddOrEditActivity activity) {
    // Reads the VisitorInfo parcel under the same key that edit intents use to pass a visitor in,
    // so the result of one save can feed the next edit.
    return shadowOf(activity).getResultIntent().getParcelableExtra("INTENT_KEY_VISITOR_INFO");
  }

  @Test public void aSavedVisitorComesBackAndShowsInTheList() {
    rule.login("13900000041");
    VisitorInfo added = saved(save(new Intent(), "张三", "11010519491231002"));
    assertEquals("11010519491231002X", added.getIdCard());

    VisitorListActivity list = Screens.open(VisitorListActivity.class, new Intent());
    PullToRefreshRecyclerView rows = list.findViewById(R.id.ptr_recycler_view);
    // The row joins the name, two spaces, the phone with its middle four digits masked, a line
    // break and the full id.
    assertEquals("张三  138****0000\n11010519491231002X",
        Screens.text(rows.getRefreshableView(), 0));

    // Passing the saved visitor back in makes this an edit; an unchanged id shows the save updated
    // the entry instead of adding another.
    Intent edit = new Intent().putExtra("INTENT_KEY_VISITOR_INFO", added);
    assertEquals(added.getId(), saved(save(edit, "李四", "11010519491231002")).getId());
  }

  @Test public void editingTheUserThemselfKeepsThemTheUser() {
    rule.login("13900000042");
    // Built with the server's own Gson so the field mapping matches what the app parses; only
    // isSelf is set.
    VisitorInfo self = rule.server.gson().fromJson("{isSelf:true}", VisitorInfo.class);
    VisitorAddOrEditActivity edit = save(new Intent().putExtra("INTENT_KEY_VISITOR_INFO", self),
        "张三", "11010519491231002");
    assertTrue(saved(edit).isSelf());
  }
}
