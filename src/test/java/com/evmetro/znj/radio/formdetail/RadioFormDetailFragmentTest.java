/*
 * Opens a live-forum post's detail fragment over the channel list and walks through what it shows:
 * the post body, masked author, view count, images and channel name. It then walks through what it
 * does: a picture pick, text and voice replies, playing a voice reply, praise, reply order and the
 * programme link. A second test checks that the voice button swaps the text input for the record
 * button and that back closes the host.
 */
package com.evmetro.znj.radio.formdetail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.evmetro.lib.widget.pulltorefresh.PullToRefreshRecyclerView;
import com.evmetro.znj.R;
import com.evmetro.znj.Screens;
import com.evmetro.znj.ServerRule;
import com.evmetro.znj.Taps;
import com.evmetro.znj.broadcast.TextListAdapter;
import com.evmetro.znj.broadcast.bean.CommentItem;
import com.evmetro.znj.broadcast.radio.GbAllFmListActivity;
import com.evmetro.znj.radio.bcastlive.infomation.PostInfoActivity;
import com.evmetro.znj.util.NavigationUtil;
import com.evmetro.znj.util.RetrofitManager;
import com.evmetro.znj.zjfm.view.ZjRadioPlayManager;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowMediaPlayer;

@RunWith(RobolectricTestRunner.class)
public class RadioFormDetailFragmentTest {

  @Rule public ServerRule rule = new ServerRule();

  /** The post, shown as a row of its channel's live forum opens it. */
  private static RadioFormDetailFragment open(int post) {
    // Opens the list screen, navigates to the post with the given id and returns the fragment then
    // shown.
    GbAllFmListActivity list = Screens.open(GbAllFmListActivity.class, new Intent());
    NavigationUtil.toRadioFormDetail(list, post);
    return Screens.shown(list);
  }

  private static String text(View root, int id) {
    return ((TextView) root.findViewById(id)).getText().toString();
  }

  @Test public void showsAPostWithItsProgrammeTakesRepliesAndPraise() {
    rule.login("13900000061");
    // The post is created through the app's own API client on channel "live3" with one image URI,
    // which is why the detail shows one image and that channel's name.
    CommentItem post = RetrofitManager.getInstance().getApiService()
        .sendBcComment("live3", "今天的歌真好听", 0, "content://p/1").blockingFirst().getData();
    RadioFormDetailFragment fragment = open(post.getId());
    View root = fragment.getView();
    assertEquals("今天的歌真好听", text(root, R.id.tv_forum_content));
    // The author's phone keeps its first three and last four digits, with the middle four masked.
    assertEquals("139****0061", text(root, R.id.tv_username));
    // Opening the detail counts one view.
    assertEquals("1", text(root, R.id.tv_viewcount));
    assertEquals(1, ((ViewGroup) root.findViewById(R.id.view_container)).getChildCount());
    assertEquals("音乐广播", text(root, R.id.tv_forum_title));
    assertEquals("评论 (0)", text(root, R.id.tv_assess_count));
    // The empty placeholder shows while the post has no replies.
    assertEquals(View.VISIBLE, root.findViewById(R.id.rel_empty).getVisibility());

    ShadowActivity host = shadowOf(fragment.getActivity());
    Taps.click(root.findViewById(R.id.gb_pb_comment_btn_ll));
    Taps.click(root.findViewById(R.id.icon_forum_post_add));
    Taps.click(root.findViewById(R.id.btn_img));
    // The image button asks for a picture with startActivityForResult; feeding back a content URI
    // adds one pending image.
    Intent pick = host.getNextStartedActivityForResult().intent;
    host.receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.parse("content://p/2")));
    assertEquals("1", text(root, R.id.forum_detail_img_num));
    ((EditText) root.findViewById(R.id.topic_et_reply)).setText("同感");
    // Sending the text reply raises the count, hides the placeholder and clears the pending image,
    // so its counter hides.
    Taps.click(root.findViewById(R.id.send_msg));
    assertEquals("评论 (1)", text(root, R.id.tv_assess_count));
    assertEquals(View.GONE, root.findViewById(R.id.rel_empty).getVisibility());
    assertEquals(View.GONE, root.findViewById(R.id.forum_detail_img_num).getVisibility());

    Taps.click(root.findViewById(R.id.topic_detail_voice));
    View speak = root.findViewById(R.id.topic_detail_audio_record_button);
    // MotionEvent.obtain takes down time, event time, action, x, y and meta state; a press and
    // release on the record button records and sends a voice reply.
    speak.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
    speak.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0, 0, 0));
    assertEquals("评论 (2)", text(root, R.id.tv_assess_count));
    RecyclerView replies = ((PullToRefreshRecyclerView) root.findViewById(R.id.recycler_view))
        .getRefreshableView();
    // A spec of 0 is UNSPECIFIED, and the layout that follows creates the rows so that getChildAt
    // works.
    replies.measure(0, 0);
    replies.layout(0, 0, 2000, 2000);
    // The voice reply, sent last, is row 0, so the default order puts the newest reply first.
    assertEquals("139****0061：[语音]", ((TextView) replies.getChildAt(0)).getText().toString());
    // Media info is supplied before the tap so the player can prepare the reply's voice.
    ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
    Taps.click(replies.getChildAt(0));
    // The play manager reports that exact item's voice as playing.
    assertTrue(ZjRadioPlayManager.getInstance().isPlaying(((CommentItem) ((TextListAdapter)
        replies.getAdapter()).getItems().get(0)).getVoice()));

    Taps.click(root.findViewById(R.id.tv_recommend));
    // Praise raises the count to 1 and selects the button.
    assertEquals("1", text(root, R.id.tv_recommend));
    assertTrue(root.findViewById(R.id.tv_recommend).isSelected());
    Taps.click(root.findViewById(R.id.tv_order));
    // One tap switches the reply order to the other direction and changes its label.
    assertEquals("正序", text(root, R.id.tv_order));

    Taps.click(root.findViewById(R.id.item_fm_image));
    assertEquals(PostInfoActivity.class.getName(),
        host.getNextStartedActivity().getComponent().getClassName());
  }

  @Test public void theVoiceButtonSwitchesTheReplyToSpeech() {
    RadioFormDetailFragment fragment = open(1);
    View root = fragment.getView();
    // The voice button toggles: the first tap shows the record button and hides the text input,
    // and the second tap restores the input.
    Taps.click(root.findViewById(R.id.topic_detail_voice));
    assertEquals(View.VISIBLE,
        root.findViewById(R.id.topic_detail_audio_record_button).getVisibility());
    assertEquals(View.GONE, root.findViewById(R.id.topic_et_reply).getVisibility());
    Taps.click(root.findViewById(R.id.topic_detail_voice));
    assertEquals(View.VISIBLE, root.findViewById(R.id.topic_et_reply).getVisibility());
    Taps.click(root.findViewById(R.id.iv_back));
    // The back button finishes the host activity.
    assertTrue(fragment.getActivity().isFinishing());
  }
}
