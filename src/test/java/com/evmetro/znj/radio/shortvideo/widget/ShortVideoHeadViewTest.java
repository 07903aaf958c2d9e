/*
 * Opens the short video comment fragment from the main screen and drives its head view. It checks
 * the shown title, time, source, author, description, comment and praise counts, and the play
 * count that only page 1 shows. It also checks that praise needs a login and that the comment sort
 * order is sent to the server and kept for the next opening. The activity field keeps the host so
 * its started intents can be read.
 */
package com.evmetro.znj.radio.shortvideo.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.evmetro.znj.R;
import com.evmetro.znj.Screens;
import com.evmetro.znj.ServerRule;
import com.evmetro.znj.Taps;
import com.evmetro.znj.login.LoginActivity;
import com.evmetro.znj.main.MainActivity;
import com.evmetro.znj.radio.shortvideo.model.ShortVideoPlayItem;
import com.evmetro.znj.util.NavigationUtil;
import com.evmetro.znj.util.RetrofitManager;
import com.google.gson.Gson;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ShortVideoHeadViewTest {

  @Rule public ServerRule rule = new ServerRule();

  private MainActivity activity;

  /** The head of video 7's page, shown from the launcher. */
  private ShortVideoHeadView head(int fromPage) {
    // Opens the main screen, navigates to video 7 and takes the fragment's empty-view slot as the
    // head; fromPage decides whether the play count shows.
    activity = Screens.open(MainActivity.class, new Intent());
    NavigationUtil.toShortVideo(activity, video("null"));
    ShortVideoHeadView head =
        (ShortVideoHeadView) ((ZjCommentFragment) Screens.shown(activity)).view_empty;
    head.setFromPage(fromPage);
    return head;
  }

  private static ShortVideoPlayItem video(String content) {
    // content is spliced into the JSON as it stands, so callers pass a quoted string, two quotes
    // for empty, or null.
    return new Gson().fromJson("{id:'7',title:'江边日落',createTime:0,isPraise:'0',praiseNum:'5',"
        + "source:'新闻广播',author:'小李',content:" + content + ",commentNum:12,viewed:23456}",
        ShortVideoPlayItem.class);
  }

  private static String text(View root, int id) {
    return ((TextView) root.findViewById(id)).getText().toString();
  }

  @Test public void showsTheVideoAndThePlayCountFromPageOneOnly() {
    ShortVideoHeadView head = head(1);
    head.setVideoInfo(video("'傍晚的江边'"));
    assertEquals("江边日落", text(head, R.id.tv_video_title));
    // createTime 0 is the epoch, whose year starts with 19 in every time zone.
    assertTrue(text(head, R.id.tv_video_pub_time).startsWith("发布时间：19"));
    assertEquals("来源：新闻广播", text(head, R.id.tv_video_from));
    assertEquals("作者：小李", text(head, R.id.tv_author));
    assertEquals("傍晚的江边", text(head, R.id.tv_desc));
    // Two spaces sit between the label and the bracketed count.
    assertEquals("全部评论  (12)", text(head, R.id.tv_comment_num));
    assertEquals("5", text(head, R.id.tv_praise));
    // 23456 views divided by ten thousand gives 2.3456, which is shown to one decimal with the
    // ten-thousand unit.
    assertEquals("2.3万次播放", text(head, R.id.tv_play_num));
    assertEquals(View.VISIBLE, head.findViewById(R.id.tv_play_num).getVisibility());

    // A fresh head from page 2 checks the empty-description placeholder and that the play count
    // hides.
    head = head(2);
    head.setVideoInfo(video("''"));
    assertEquals("暂无简介", text(head, R.id.tv_desc));
    assertEquals(View.GONE, head.findViewById(R.id.tv_play_num).getVisibility());
  }

  @Test public void praiseNeedsALogin() {
    ShortVideoHeadView head = head(0);
    head.setVideoInfo(video("null"));
    Taps.click(head.findViewById(R.id.tv_praise));
    // Without a login, the praise tap only starts the login screen.
    assertEquals(LoginActivity.class.getName(),
        shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

    rule.login("13900000011");
    Taps.click(head.findViewById(R.id.tv_praise));
    // After logging in, a tap shows 1 rather than the item's 5 plus one, and selects the button; a
    // second tap takes the count back to 0.
    assertEquals("1", text(head, R.id.tv_praise));
    assertTrue(head.findViewById(R.id.tv_praise).isSelected());
    Taps.click(head.findViewById(R.id.tv_praise));
    assertEquals("0", text(head, R.id.tv_praise));
  }

  @Test public void theChosenSortReachesTheServerAndIsReadBack() {
    rule.login("13900000012");
    // One comment is posted to "video7", the item's id, so the reloaded comment count reads 1.
    RetrofitManager.getInstance().getApiService().sendBcComment("video7", "好看", 0, "")
        .blockingFirst();
    ShortVideoHeadView head = head(0);
    head.setVideoInfo(video("null"));
    assertEquals("倒序", text(head, R.id.tv_sort));

    Taps.click(head.findViewById(R.id.tv_sort));
    // The sort choices sit in a popup window tracked by the application shadow; child 1 is the
    // other order.
    PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    Taps.click(((ViewGroup) popup.getContentView()).getChildAt(1));
    assertEquals("正序", text(head, R.id.tv_sort));
    // Changing the order reloads the comments, which brings the count from the server.
    assertEquals("全部评论  (1)", text(head, R.id.tv_comment_num));

    // A new head for the same video shows the chosen order, so the choice outlives the fragment.
    head = head(0);
    head.setVideoInfo(video("null"));
    assertEquals("正序", text(head, R.id.tv_sort));
  }
}
