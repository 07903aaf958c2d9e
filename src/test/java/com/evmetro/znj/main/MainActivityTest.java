package com.evmetro.znj.main;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;

import com.evmetro.znj.R;
import com.evmetro.znj.Screens;
import com.evmetro.znj.ServerRule;
import com.evmetro.znj.Taps;
import com.evmetro.znj.mine.mainpage.ui.MyPageActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A user reaches each part from the launcher's list. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

  @Rule public ServerRule serverRule = new ServerRule();

  /** Taps the launcher's entry and tells the screen it opened. */
  private static String open(int entry) {
    Activity main = Screens.open(MainActivity.class, new Intent());
    Taps.click(main.findViewById(entry));
    return Screens.next(main);
  }

  @Test public void myPageOfTheLoggedInUser() {
    serverRule.login("13800000001");
    assertEquals(MyPageActivity.class.getName(), open(R.id.main_my_page));
  }
}
