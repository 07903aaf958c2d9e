/*
 * Opens the tag application screen for a tag name passed as an intent extra, then checks the
 * title, that applying stores the tag on the logged-in account on the stub server, and that the
 * screen closes.
 */
package com.evmetro.znj.mine.tag.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.evmetro.znj.R;
import com.evmetro.znj.ServerRule;
import com.evmetro.znj.Taps;

import java.util.Arrays;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import server.StubServer;

@RunWith(RobolectricTestRunner.class)
public class TagApplicationActivityTest {

  @Rule public ServerRule rule = new ServerRule();

  @Test public void applyingAddsTheTagToTheUsersPage() {
    // The returned account gives direct access to the server-side info map that is checked after
    // the tap.
    StubServer.Account me = rule.login("13900000051");
    Intent intent = new Intent().putExtra("intent_key_string", "摄影达人");
    TagApplicationActivity activity =
        Robolectric.buildActivity(TagApplicationActivity.class, intent).setup().get();
    assertEquals("申请标签：摄影达人", activity.mToolbar.getTitle().toString());
    Taps.click(activity.findViewById(R.id.tag_application_button));
    // Exactly one tag, the applied one, ends up in the account's "tags" list.
    assertEquals(Arrays.asList("摄影达人"), me.info.get("tags"));
    assertTrue(activity.isFinishing());
  }
}
