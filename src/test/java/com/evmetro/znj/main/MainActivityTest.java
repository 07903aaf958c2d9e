package com.evmetro.znj.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.evmetro.znj.R;
import com.evmetro.znj.Screens;
import com.evmetro.znj.ServerRule;
import com.evmetro.znj.Taps;
import com.evmetro.znj.broadcast.radio.GbAllFmListActivity;
import com.evmetro.znj.broadcast.vdetail.VDetailFragment;
import com.evmetro.znj.mine.mainpage.ui.MyPageActivity;
import com.evmetro.znj.mine.vouchers.MyVouchersActivity;
import com.evmetro.znj.radio.shortvideo.widget.ZjCommentFragment;
import com.evmetro.znj.zjfm.ZjTests;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A user reaches each part from the launcher's list. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

  @Rule public ServerRule serverRule = new ServerRule();

  /** Opens the launcher and taps the entry. */
  public static MainActivity tap(int entry) {
    MainActivity main = Screens.open(MainActivity.class, new Intent());
    Taps.click(main.findViewById(entry));
    return main;
  }

  /** Taps the launcher's entry and tells the screen it opened. */
  private static String open(int entry) {
    return Screens.next(tap(entry));
  }

  @Test public void myPageOfTheLoggedInUser() {
    serverRule.login("13800000001");
    assertEquals(MyPageActivity.class.getName(), open(R.id.main_my_page));
  }

  @Test public void channelsVouchersAndAPickedLiveOrVideo() {
    serverRule.login("13800000002");
    assertEquals(GbAllFmListActivity.class.getName(), open(R.id.main_all_fm));
    assertEquals(MyVouchersActivity.class.getName(), open(R.id.main_vouchers));
    MainActivity main = tap(R.id.main_tv_live);
    ZjTests.dialogRows(3);
    assertTrue(Screens.shown(main) instanceof VDetailFragment);
    main = tap(R.id.main_short_video);
    ZjTests.dialogRows(0);
    assertTrue(Screens.shown(main) instanceof ZjCommentFragment);
  }
}
