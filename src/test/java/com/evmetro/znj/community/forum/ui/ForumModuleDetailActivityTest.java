/*
 * Drives the forum module screen end to end against the stub server held by ServerRule. A
 * signed-in user posts a topic, lands on its detail page and replies, then returns to find the
 * module's counters and lists updated. open() starts the activity for forum module 1 through
 * Robolectric's setup, and rows() forces a layout so RecyclerView children exist for the text
 * checks. The second test shows that the follow button sends the user to the login screen until
 * rule.login has run, and after that toggles the follow state.
 */
package com.evmetro.znj.community.forum.ui;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evmetro.lib.widget.pulltorefresh.PullToRefreshRecyclerView;
import com.evmetro.znj.R;
import com.evmetro.znj.ServerRule;
import com.evmetro.znj.Taps;
import com.evmetro.znj.community.forum.ForumDetailFragment;
import com.evmetro.znj.community.forum.PostNewForumFragment;
import com.evmetro.znj.login.LoginActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ForumModuleDetailActivityTest {

  @Rule public ServerRule rule = new ServerRule();

  public static ForumModuleDetailActivity open() {
    // The screen is opened for forum id 1 and run through setup, so its views are ready when it
    // returns; it is public so other tests can reuse it.
    Intent intent = new Intent().putExtra("intent_key_forum_id", 1);
    return Robolectric.buildActivity(ForumModuleDetailActivity.class, intent).setup().get();
  }

  private static String text(View root, int id) {
    return ((TextView) root.findViewById(id)).getText().toString();
  }

  /** The list's row views, laid out. */
  public static RecyclerView rows(View fragment) {
    RecyclerView list = ((PullToRefreshRecyclerView) fragment.findViewById(R.id.recycler_view))
        .getRefreshableView();
    // Measuring and laying out at an exact 1080 by 5000 makes the list bind its rows, so
    // getChildAt has views to read; rows() is called again after the reply so the new row is bound
    // too.
    list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
        View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.EXACTLY));
    list.layout(0, 0, 1080, 5000);
    return list;
  }

  @Test public void aPostAndAReplyAreSentAndReadBack() {
    // The poster's name on the detail page is this login number masked to its first three and last
    // four digits, which gives 139****0011.
    rule.login("13900000011");
    ForumModuleDetailActivity activity = open();
    assertEquals("智能家社区", activity.mTitle.getText().toString());
    assertEquals("主题 0", activity.mSubjectNum.getText().toString());

    Taps.click(activity.postNewBtn);
    // The new-post form replaces the activity's content, so findFragmentById on
    // android.R.id.content returns whichever fragment is on top.
    Fragment post = activity.getSupportFragmentManager().findFragmentById(android.R.id.content);
    assertEquals(PostNewForumFragment.class, post.getClass());
    View form = post.getView();
    assertEquals("智能家社区", text(form, R.id.publish_forum_name));
    ((EditText) form.findViewById(R.id.et_forum_post_topic)).setText("周末去哪儿");
    ((EditText) form.findViewById(R.id.et_forum_post_content)).setText("求推荐");
    Taps.click(form.findViewById(R.id.container_top));
    Taps.click(form.findViewById(R.id.btn_publish));

    // Publishing swaps the form for the detail page of the new topic, whose first row is the topic
    // itself.
    Fragment detail = activity.getSupportFragmentManager().findFragmentById(android.R.id.content);
    assertEquals(ForumDetailFragment.class, detail.getClass());
    View page = detail.getView();
    RecyclerView list = rows(page);
    assertEquals("周末去哪儿", text(list.getChildAt(0), R.id.tv_forum_title));
    assertEquals("求推荐", text(list.getChildAt(0), R.id.forum_content));
    assertEquals("139****0011", text(list.getChildAt(0), R.id.tv_username));

    ((EditText) page.findViewById(R.id.topic_et_reply)).setText("去江边");
    // After sending, the list holds the topic plus one reply, so the count is 2, and the reply box
    // is emptied.
    Taps.click(page.findViewById(R.id.send_msg));
    list = rows(page);
    assertEquals(2, list.getAdapter().getItemCount());
    assertEquals("去江边", text(list.getChildAt(1), R.id.reply_content));
    assertEquals("", text(page, R.id.topic_et_reply));

    // popBackStack is asynchronous, so the main looper is idled before the module screen's
    // counters are read; after that the module shows one topic, one reply, one child in
    // mTopPostContainer and one row on the pager's first page.
    activity.getSupportFragmentManager().popBackStack();
    shadowOf(Looper.getMainLooper()).idle();
    assertEquals("主题 1", activity.mSubjectNum.getText().toString());
    assertEquals("回复 1", activity.mReplyNum.getText().toString());
    assertEquals(1, activity.mTopPostContainer.getChildCount());
    LinearLayout newest = (LinearLayout) ((android.view.ViewGroup) activity.mPager.getChildAt(0));
    assertEquals(1, newest.getChildCount());
  }

  @Test public void followingNeedsALogin() {
    ForumModuleDetailActivity activity = open();
    // Without a login, the follow tap starts LoginActivity rather than following.
    Taps.click(activity.mFollow);
    Intent next = shadowOf(activity).getNextStartedActivity();
    assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());

    rule.login("13900000012");
    // Once logged in, each tap flips the follow label between followed and unfollowed.
    Taps.click(activity.mFollow);
    assertEquals("已关注", activity.tvFollow.getText().toString());
    Taps.click(activity.mFollow);
    assertEquals("关注", activity.tvFollow.getText().toString());
  }
}
