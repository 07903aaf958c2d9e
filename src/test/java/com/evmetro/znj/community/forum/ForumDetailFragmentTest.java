/*
 * Robolectric tests of a forum post's page: reply order and sorting, reply checks and picture
 * picking, a post's linked goods, and the reward entry. show creates a post through the API as the
 * logged-in user and opens it with NavigationUtil over the screen from
 * ForumModuleDetailActivityTest.open. It keeps that screen in activity so tests can read what it
 * started; every test logs in before calling it.
 */
package com.evmetro.znj.community.forum;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.evmetro.znj.R;
import com.evmetro.znj.ServerRule;
import com.evmetro.znj.Taps;
import com.evmetro.znj.community.forum.ui.ForumModuleDetailActivityTest;
import com.evmetro.znj.locallife.productdetail.GoodsDetailActivity;
import com.evmetro.znj.login.LoginActivity;
import com.evmetro.znj.login.LoginManager;
import com.evmetro.znj.util.NavigationUtil;
import com.evmetro.znj.util.RetrofitManager;

import java.util.HashMap;
import java.util.Map;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ForumDetailFragmentTest {

  @Rule public ServerRule rule = new ServerRule();

  private FragmentActivity activity;

  /** A post made through the app's API, shown in its page. */
  private ForumDetailFragment show(Map<String, Object> post) {
    // Title and content are always set here, so callers add only extra fields such as goods. The
    // caller's map is changed in place.
    post.put("title", "标题");
    post.put("content", "内容");
    int pid = RetrofitManager.getInstance().getApiService().postForum(post).blockingFirst()
        .getData();
    activity = ForumModuleDetailActivityTest.open();
    Bundle bundle = new Bundle();
    bundle.putInt("intent_key_post_id", pid);
    NavigationUtil.toForumDetail(activity, bundle);
    // Drains the looper so the fragment transaction is committed before the lookup.
    shadowOf(Looper.getMainLooper()).idle();
    return (ForumDetailFragment) activity.getSupportFragmentManager()
        .findFragmentById(android.R.id.content);
  }

  private static String reply(RecyclerView list, int position) {
    // RecyclerView.getChildAt counts attached rows, so positions are rows on screen. Row 0 is the
    // post itself, which holds the sort control and reward entry.
    return ((TextView) list.getChildAt(position).findViewById(R.id.reply_content)).getText()
        .toString();
  }

  @Test public void repliesComeNewestFirstUntilTheSortIsChanged() {
    rule.login("13900000021");
    ForumDetailFragment page = show(new HashMap<>());
    for (String text : new String[] {"一楼", "二楼"}) {
      page.etReply.setText(text);
      Taps.click(page.btnSend);
    }
    // Anonymous mode is turned on only before the third reply, whose author then reads as
    // anonymous. Newest first puts it at row 1 and the first reply at row 3.
    Taps.click(page.anonyBtn);
    page.etReply.setText("三楼");
    Taps.click(page.btnSend);
    RecyclerView list = ForumModuleDetailActivityTest.rows(page.getView());
    assertEquals("三楼", reply(list, 1));
    assertEquals("一楼", reply(list, 3));
    assertEquals("匿名用户", ((TextView) list.getChildAt(1).findViewById(R.id.reply_user))
        .getText().toString().split(" ")[0]);

    TextView sort = list.getChildAt(0).findViewById(R.id.tv_sort);
    assertEquals("倒序", sort.getText().toString());
    // The sort label opens a popup window. Its second option switches to oldest first, moving the
    // first reply to row 1 and changing the label.
    sort.performClick();
    View options = shadowOf(activity.getApplication()).getLatestPopupWindow().getContentView();
    Taps.click(((android.view.ViewGroup) options).getChildAt(1));
    list = ForumModuleDetailActivityTest.rows(page.getView());
    assertEquals("一楼", reply(list, 1));
    assertEquals("正序", ((TextView) list.getChildAt(0).findViewById(R.id.tv_sort)).getText()
        .toString());
  }

  @Test public void aReplyNeedsTextOrAnImageAndALogin() {
    rule.login("13900000022");
    ForumDetailFragment page = show(new HashMap<>());
    Taps.click(page.btnSend);
    assertEquals("请输入回复内容", ShadowToast.getTextOfLatestToast());

    Taps.click(page.imgBtn);
    Taps.click(page.getView().findViewById(R.id.icon_forum_post_add));
    Intent pick = shadowOf(activity).getNextStartedActivityForResult().intent;
    assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
    // Returning a content URI as the picker's result adds one image, so the counter reads 1 and
    // the reply is valid. After logout, send then starts LoginActivity instead of posting.
    shadowOf(activity).receiveResult(pick, Activity.RESULT_OK,
        new Intent().setData(Uri.parse("content://images/1")));
    assertEquals("1", page.imgNum.getText().toString());

    LoginManager.logout();
    Taps.click(page.btnSend);
    Intent next = shadowOf(activity).getNextStartedActivity();
    assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
  }

  @Test public void theGoodsOfAPostOpensItsDetail() {
    rule.login("13900000023");
    Map<String, Object> post = new HashMap<>();
    // With goodsId 42 on the post, the page shows the goods box, and its button opens
    // GoodsDetailActivity carrying 42.
    post.put("goodsId", 42);
    post.put("goodsName", "门票");
    ForumDetailFragment page = show(post);
    assertEquals(View.VISIBLE, page.goodsInfoBox.getVisibility());
    assertEquals("门票", page.goodsName.getText().toString());
    Taps.click(page.intoGoodsDetail);
    Intent next = shadowOf(activity).getNextStartedActivity();
    assertEquals(GoodsDetailActivity.class.getName(), next.getComponent().getClassName());
    assertEquals(42, next.getIntExtra("intent_key_goods_id", 0));
  }

  @Test public void theRewardEntryRewardsThePostsWriter() {
    // The logged-in account writes the post, so the reward entry on the post's row starts a screen
    // carrying that account's uid.
    int uid = rule.login("13900000024").uid;
    RecyclerView list = ForumModuleDetailActivityTest.rows(show(new HashMap<>()).getView());
    Taps.click(list.getChildAt(0).findViewById(R.id.reward_enter_layout));
    assertEquals(uid, shadowOf(activity).getNextStartedActivity().getIntExtra("intent_key_uid", 0));
  }
}
