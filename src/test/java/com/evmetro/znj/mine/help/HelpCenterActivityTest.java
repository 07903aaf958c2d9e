/*
 * Opens the help centre and checks that its first row starts with the expected question followed
 * by a line break, and that the back button finishes the screen.
 */
package com.evmetro.znj.mine.help;

import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.evmetro.znj.R;
import com.evmetro.znj.Screens;
import com.evmetro.znj.ServerRule;
import com.evmetro.znj.Taps;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HelpCenterActivityTest {

  @Rule public ServerRule rule = new ServerRule();

  @Test public void showsTheQuestionsAndGoesBack() {
    HelpCenterActivity activity = Screens.open(HelpCenterActivity.class, new Intent());
    // Only the question part is matched, so the answer text can change without breaking this
    // check.
    assertTrue(Screens.text(activity.refreshRecyclerView.getRefreshableView(), 0)
        .startsWith("退款多久到账？\n"));
    Taps.click(activity.findViewById(R.id.btn_back));
    assertTrue(activity.isFinishing());
  }
}
