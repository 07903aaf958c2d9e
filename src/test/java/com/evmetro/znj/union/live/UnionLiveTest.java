/*
 * Exercises live channels: openChannel goes from the channel list to a channel's detail screen.
 * The tests check the stream URL and the comment input: an empty send, an emoji from the face
 * panel, an anonymous comment and sharing. A picture comment takes one picture from the gallery
 * and one from the camera, and the saved comment is read straight from the server's HTTP endpoint.
 * A channel of type 1 must show its closed-comments state.
 */
package com.evmetro.znj.union.live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.butel.media.ui.PlayerCallViewController;
import com.evmetro.znj.R;
import com.evmetro.znj.ServerRule;
import com.evmetro.znj.Taps;
import com.evmetro.znj.zjfm.ZjTests;
import com.evmetro.znj.zjfm.view.ZjDialogSelectPic;

import java.net.URL;
import java.util.Arrays;
import java.util.Scanner;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class UnionLiveTest {

  @Rule public ServerRule rule = new ServerRule();

  /**
   * Robolectric records started activities without launching them, so the intent sent by tapping
   * the first row is captured and replayed into a new detail activity. The list is closed with its
   * back button first, and its finishing state is asserted along the way.
   */
  private static UnionLiveDetailActivity openChannel(int type) {
    UnionLiveListActivity list = Robolectric.buildActivity(UnionLiveListActivity.class,
        new Intent().putExtra("intent_key_type", type)).setup().get();
    ZjTests.tapRow(ZjTests.list(list.getWindow().getDecorView(), R.id.pull_to_recycler_view), 0);
    Intent next = ZjTests.opened(UnionLiveDetailActivity.class);
    Taps.click(list.findViewById(R.id.iv_back));
    assertTrue(list.isFinishing());
    return Robolectric.buildActivity(UnionLiveDetailActivity.class, next).setup().get();
  }

  private static void tap(Activity activity, int id) {
    Taps.click(activity.findViewById(id));
  }

  @Test public void aLivePlaysAndTakesComments() {
    rule.login("13900000005");
    // Channel type 0 is the list whose first row plays the l1 stream checked below.
    UnionLiveDetailActivity live = openChannel(0);
    assertEquals("https://media.example/l1.m3u8",
        ((PlayerCallViewController) live.findViewById(R.id.live_detail_player_controller)).getUrl());
    View mask = live.findViewById(R.id.view_input_mask);
    EditText input = live.findViewById(R.id.et_input);
    // Sending with an empty input must not post and must show a toast.
    input.onEditorAction(EditorInfo.IME_ACTION_SEND);
    assertEquals("请输入评论内容", ShadowToast.getTextOfLatestToast());

    // Opening the face panel shows a mask over the screen; tapping the mask hides it again.
    tap(live, R.id.iv_add_emoj);
    assertEquals(View.VISIBLE, mask.getVisibility());
    // This taps the third face on the first face page, which the expected comment shows in front
    // of the typed text.
    Taps.click(((ViewGroup) ((ViewGroup) live.findViewById(R.id.layout_face)).getChildAt(0))
        .getChildAt(2));
    Taps.click(mask);
    assertEquals(View.GONE, mask.getVisibility());

    // With the anonymous toggle on, the comment row is expected under an anonymous name instead of
    // the user's.
    tap(live, R.id.tv_anonymous);
    // append is used, not setText, so the face already in the input is kept in front of the text.
    input.append("精彩");
    input.onEditorAction(EditorInfo.IME_ACTION_SEND);
    assertEquals(Arrays.asList("匿名用户：👍精彩"),
        ZjTests.rows(ZjTests.list(live.getWindow().getDecorView(), R.id.pull_to_recycler_view)));
    tap(live, R.id.tv_new_msg_arrvie);
    tap(live, R.id.live_detail_no_live_share);
    // Sharing must start a chooser intent, not a specific app.
    assertEquals(Intent.ACTION_CHOOSER, shadowOf(live).getNextStartedActivity().getAction());
    tap(live, R.id.live_detail_no_live_back);
  }

  @Test public void picturesArePickedForAComment() throws Exception {
    rule.login("13900000006");
    UnionLiveDetailActivity live = openChannel(0);
    // Switching the comment type shows the picture row that the count views belong to.
    tap(live, R.id.iv_comment_type);
    assertEquals(View.VISIBLE, live.findViewById(R.id.layout_img).getVisibility());
    tap(live, R.id.iv_add_other);
    // The picker dialog is a child of the activity's first fragment, so it is reached through that
    // fragment's child manager.
    ZjDialogSelectPic pick = (ZjDialogSelectPic) live.getSupportFragmentManager().getFragments()
        .get(0).getChildFragmentManager().getFragments().get(0);
    Taps.click(pick.getDialog().findViewById(R.id.dialog_gallery));
    ShadowActivity.IntentForResult gallery = shadowOf(live).getNextStartedActivityForResult();
    assertEquals(Intent.ACTION_GET_CONTENT, gallery.intent.getAction());
    // A gallery result carries the picked content URI as its data, which raises the picture count
    // to 1.
    shadowOf(live).receiveResult(gallery.intent, Activity.RESULT_OK,
        new Intent().setData(Uri.parse("content://media/1")));
    assertEquals("1", ZjTests.text(live.getWindow().getDecorView(), R.id.tv_img_num));
    tap(live, R.id.iv_add_other);
    pick = (ZjDialogSelectPic) live.getSupportFragmentManager().getFragments().get(0)
        .getChildFragmentManager().getFragments().get(0);
    Taps.click(pick.getDialog().findViewById(R.id.dialog_take_picture));
    // A camera result carries a bitmap in the "data" extra; a 4x4 bitmap is enough, and it raises
    // the count to 2.
    shadowOf(live).receiveResult(shadowOf(live).getNextStartedActivityForResult().intent,
        Activity.RESULT_OK,
        new Intent().putExtra("data", Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888)));
    assertEquals("2", ZjTests.text(live.getWindow().getDecorView(), R.id.tv_img_num));
    EditText input = live.findViewById(R.id.et_input);
    input.append("看图");
    input.onEditorAction(EditorInfo.IME_ACTION_SEND);
    // The comment list is fetched over HTTP from the rule's server, and its first line must hold
    // the gallery URI under "imgs", which shows that the pictures were sent with the comment.
    assertTrue(new Scanner(new URL(rule.server.url() + "api/choice/commentList?id=l1").openStream(),
        "UTF-8").nextLine().contains("\"imgs\":\"content://media/1"));
  }

  @Test public void aChannelWithClosedCommentsSaysSo() {
    // No login is needed here; type 1 opens a channel whose comments are closed.
    UnionLiveDetailActivity tv = openChannel(1);
    assertEquals(View.VISIBLE, tv.findViewById(R.id.live_detail_no_live_container).getVisibility());
    tap(tv, R.id.view_unable);
    assertEquals("评论已关闭", ShadowToast.getTextOfLatestToast());
  }
}
