/*
 * Drives the post detail screen for post d1 against the stub server. It checks the read count, the
 * comments dialog and the reward dialog by tapping views and reading texts and toasts. open() must
 * run first in each test, because dialog() reads the activity that it stores. A closed dialog
 * leaves no fragment behind, so dialog() returning null is how a test sees that a dialog was
 * closed.
 */
package com.evmetro.znj.zjfm.post_detail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.view.View;

import com.evmetro.znj.R;
import com.evmetro.znj.ServerRule;
import com.evmetro.znj.Taps;
import com.evmetro.znj.login.LoginActivity;
import com.evmetro.znj.zjfm.ZjTests;

import java.util.Arrays;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import server.StubServer;

@RunWith(RobolectricTestRunner.class)
public class ZjPostDetailActivityTest {

  @Rule public ServerRule rule = new ServerRule();

  private ZjPostDetailActivity activity;

  private View open() {
    // setup() takes the activity through create, start and resume to a visible window, so its
    // first data is already loaded before any assertion runs.
    activity = Robolectric.buildActivity(ZjPostDetailActivity.class,
        new Intent().putExtra("intent_key_id", "d1")).setup().get();
    return activity.getWindow().getDecorView();
  }

  /** The dialog shown now, or null. */
  private View dialog() {
    List<Fragment> shown = activity.getSupportFragmentManager().getFragments();
    // Takes the fragment at index 0 as the dialog, which assumes the screen holds no other
    // fragment. An empty list means no dialog is showing.
    return shown.isEmpty() ? null
        : ((DialogFragment) shown.get(0)).getDialog().getWindow().getDecorView();
  }

  @Test public void showsThePostAndItsComments() {
    View page = open();
    assertEquals("阅读 1", ZjTests.text(page, R.id.tv_read_count));
    Taps.click(page.findViewById(R.id.iv_comment));
    assertEquals("共1条评论", ZjTests.text(dialog(), R.id.tv_total_num));
    assertEquals(Arrays.asList("听众：说得好"),
        ZjTests.rows(ZjTests.list(dialog(), R.id.pull_to_recycler_view)));
    Taps.click(dialog().findViewById(R.id.iv_close));
    assertTrue(dialog() == null);
  }

  /**
   * Takes a reward through each refusal in turn. With no amount chosen the dialog shows a toast.
   * Logged out, a chosen amount opens the login screen and the dialog stays up, since its confirm
   * button is found again. Logged in with too little balance, another toast appears. Only after
   * that is the reward sent.
   */
  @Test public void rewardsWithAChosenAmountOnceLoggedIn() {
    View page = open();
    Taps.click(page.findViewById(R.id.iv_reward));
    Taps.click(dialog().findViewById(R.id.tv_confirm));
    assertEquals("请选择或输入打赏金额", ShadowToast.getTextOfLatestToast());
    Taps.click(dialog().findViewById(R.id.rb_2));
    Taps.click(dialog().findViewById(R.id.tv_confirm));
    ZjTests.opened(LoginActivity.class);

    StubServer.Account me = rule.login("13900000004");
    Taps.click(dialog().findViewById(R.id.tv_confirm));
    assertEquals("余额不足", ShadowToast.getTextOfLatestToast());
    // Writes the stub server's account record directly, so the next reward request sees the new
    // balance. Paying from 100.00 leaves 95.00 below, which shows that rb_2 stands for 5.
    me.info.put("balance", "100.00");
    Taps.click(dialog().findViewById(R.id.tv_confirm));
    assertEquals("1人打赏", ZjTests.text(page, R.id.tv_reward_num));
    assertTrue(dialog() == null);
    Taps.click(page.findViewById(R.id.iv_reward));
    assertEquals("可用余额：95.00元", ZjTests.text(dialog(), R.id.tv_remain_num));
    Taps.click(dialog().findViewById(R.id.tv_cancel));
    assertTrue(dialog() == null);
  }
}
