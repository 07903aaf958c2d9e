/*
 * Checks rewarding another account with food stamps. The screen takes the author's uid, name and
 * content from the intent and shows the caller's balance. It refuses a submit with nothing chosen
 * or with more stamps than the balance. A valid choice moves stamps from the caller to the author
 * and closes the screen.
 */
package com.evmetro.znj.mine.reward;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.evmetro.znj.ServerRule;
import com.evmetro.znj.Taps;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import server.StubServer;

@RunWith(RobolectricTestRunner.class)
public class RewardDoActivityTest {

  @Rule public ServerRule rule = new ServerRule();

  @Test public void rewardsTheChosenFoodStamps() {
    StubServer.Account author = rule.server.addAccount("13900000042", "123456");
    StubServer.Account me = rule.login("13900000041");
    Intent intent = new Intent().putExtra("intent_key_uid", author.uid)
        .putExtra("intent_key_name", "作者").putExtra("intent_key_content", "好文");
    RewardDoActivity activity = Robolectric.buildActivity(RewardDoActivity.class, intent).setup().get();
    assertEquals("可用饭票：10张", activity.foodstamps_count_tv.getText().toString());

    Taps.click(activity.reward_do_btn_tv);
    assertEquals("请选择打赏的饭票数", ShadowToast.getTextOfLatestToast());

    // Grid position 3 asks for more than the 10 stamps available, which brings up the not-enough
    // toast.
    activity.gv_reward_foodstamps.performItemClick(null, 3, 3);
    Taps.click(activity.reward_do_btn_tv);
    assertEquals("饭票不足", ShadowToast.getTextOfLatestToast());

    activity.gv_reward_foodstamps.performItemClick(null, 1, 1);
    assertEquals("已选5张饭票", activity.foodstamps_select_tv.getText().toString());
    Taps.click(activity.reward_do_btn_tv);
    // Position 1 is 5 stamps, so the caller drops from 10 to 5 and the author rises from 10 to 15.
    assertEquals(5, me.info.get("foodstamps"));
    assertEquals(15, author.info.get("foodstamps"));
    assertTrue(activity.isFinishing());
  }
}
