/*
 * Checks the radio home pages opened from the launcher entries against the rule's server. The
 * choice page has strips of hot, audio, video and latest albums, and its heads open the rank
 * screens. The radio page shows headlines and strips for listening, quality content, activities,
 * topics and anchors. The personal page shows the user's level, follow count, messages, follows
 * and collections. Service calls made through ZjJsonCallback set up comments, follows and login
 * state before a page opens.
 */
package com.evmetro.znj.zjfm.home;

import static com.evmetro.znj.zjfm.ZjTests.dialogRows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.evmetro.znj.R;
import com.evmetro.znj.ServerRule;
import com.evmetro.znj.Taps;
import com.evmetro.znj.login.LoginManager;
import com.evmetro.znj.union.choice.UnionVideoDetailActivity;
import com.evmetro.znj.main.MainActivityTest;
import com.evmetro.znj.union.collect.UnionCollectAlbumFragment;
import com.evmetro.znj.zjfm.ZjTests;
import com.evmetro.znj.zjfm.anchor.ZjAnchorDetailActivity;
import com.evmetro.znj.zjfm.choice.ZjChoiceRankListActivity;
import com.evmetro.znj.zjfm.net.ZjJsonCallback;
import com.evmetro.znj.zjfm.radio.ZjInteractDetailActivity;

import io.reactivex.Observable;

import java.util.Arrays;
import java.util.List;
import java.util.TreeMap;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {

  @Rule public ServerRule rule = new ServerRule();

  /** The page that the launcher's entry shows. */
  private static View page(int entry) {
    // The launcher entry shows its page inside a dialog, so the page is read from the latest
    // dialog's window.
    MainActivityTest.tap(entry);
    return ShadowDialog.getLatestDialog().getWindow().getDecorView();
  }

  @Test public void headsShowHotAlbumsAndOpenRanksAndHeadlines() {
    View choice = page(R.id.main_choice);
    RecyclerView hot = choice.findViewById(R.id.sv_choice_hot).findViewById(R.id.rv_content);
    // After the change button the hot strip must hold three rows.
    Taps.click(choice.findViewById(R.id.btn_change));
    assertEquals(3, ZjTests.rows(hot).size());
    ZjTests.tapRow(hot, 0);
    ZjTests.opened(UnionVideoDetailActivity.class);
    // The hot strip hides its more icon.
    assertEquals(View.GONE,
        choice.findViewById(R.id.sv_choice_hot).findViewById(R.id.iv_more).getVisibility());
    Taps.click(choice.findViewById(R.id.sv_choice_audio).findViewById(R.id.layout_top));
    // The audio rank head opens the rank screen with type 1 and the video rank head with type 2;
    // the default 0 keeps a missing extra from passing.
    assertEquals(1, ZjTests.opened(ZjChoiceRankListActivity.class).getIntExtra("intent_key_type", 0));
    Taps.click(choice.findViewById(R.id.sv_choice_video_rank).findViewById(R.id.layout_top));
    assertEquals(2, ZjTests.opened(ZjChoiceRankListActivity.class).getIntExtra("intent_key_type", 0));

    View radio = page(R.id.main_radio);
    Taps.click(radio.findViewById(R.id.tv_more_head_line));
    // dialogRows(1) returns the headline rows and taps the second one, which must open interaction
    // "i2".
    assertEquals("聊聊第1个话题", dialogRows(1).get(0));
    assertEquals("i2", ZjTests.opened(ZjInteractDetailActivity.class).getStringExtra("intent_key_id"));
  }

  private static List<String> strip(View head, int id) {
    return ZjTests.rows(head.findViewById(id).findViewById(R.id.rv_content));
  }

  @Test public void choiceHeadListsAudioVideoAndLatestAlbums() {
    View choice = page(R.id.main_choice);
    // Each strip has its own order: the audio and video strips list the lower numbers first, and
    // the latest strips list them in reverse.
    assertEquals(Arrays.asList("专辑2", "专辑4"), strip(choice, R.id.sv_choice_audio));
    assertEquals(Arrays.asList("专辑1", "专辑3"), strip(choice, R.id.sv_choice_video));
    assertEquals(Arrays.asList("专辑4", "专辑2"), strip(choice, R.id.sv_choice_latest_audio));
    assertEquals(Arrays.asList("专辑3", "专辑1"), strip(choice, R.id.sv_choice_latest_video));
  }

  @Test public void radioHeadShowsTheHeadlinesAtOnce() {
    ViewGroup lines = page(R.id.main_radio).findViewById(R.id.tv_head_line);
    assertEquals(4, lines.getChildCount());
    assertEquals("聊聊第1个话题", ((TextView) lines.getChildAt(0)).getText().toString());
  }

  @Test public void radioHeadStripsListTheirItemsAndOpenThem() {
    View radio = page(R.id.main_radio);
    assertEquals("收听", ZjTests.text(radio.findViewById(R.id.sv_listen), R.id.tv_top_desc));
    assertEquals(Arrays.asList("现场直播"), strip(radio, R.id.sv_listen));
    assertEquals("专辑4", strip(radio, R.id.sv_quality_content).get(0));
    assertEquals(Arrays.asList("城市之声听众见面会"), strip(radio, R.id.sv_newest_activity));
    // Row 1 of the topic strip is the second topic, "i2".
    ZjTests.tapRow(radio.findViewById(R.id.sv_topic).findViewById(R.id.rv_content), 1);
    assertEquals("i2", ZjTests.opened(ZjInteractDetailActivity.class).getStringExtra("intent_key_id"));
    ZjTests.tapRow(radio.findViewById(R.id.rv_recomment_anchor), 0);
    assertEquals("a1", ZjTests.opened(ZjAnchorDetailActivity.class).getStringExtra("intent_key_id"));
  }

  @Test public void personalPageShowsTheUsersLevelAndFollowCount() {
    // The level is put into the logged-in account's info and shown with the "Lv." prefix.
    rule.login("13900000004").info.put("level", 2);
    // One follow is stored before the page opens, so the follow count reads "1".
    ZjJsonCallback.data(s -> (Observable) s.setFocusStatus("a1", 1)).blockingFirst();
    View page = personal();
    assertEquals("Lv.2", ZjTests.text(page, R.id.tv_user_level));
    assertEquals("1", ZjTests.text(page, R.id.tv_num));
  }

  private static View personal() {
    return MainActivityTest.tap(R.id.main_radio_mine).findViewById(android.R.id.content);
  }

  @Test public void personalPageOpensFollowsCollectionsAndMessages() {
    // The same comment body is sent twice, once by each user, with only the content changed, so
    // both comments go to item "i1".
    TreeMap<String, String> comment = new TreeMap<>();
    comment.put("id", "i1");
    comment.put("content", "我先说");
    // The first user comments and follows a2; the second user then answers on the same item.
    rule.login("13900000002");
    ZjJsonCallback.data(s -> s.postChoiceComment(comment)).blockingFirst();
    ZjJsonCallback.data(s -> (Observable) s.setFocusStatus("a2", 1)).blockingFirst();
    rule.login("13900000003");
    comment.put("content", "我也说");
    ZjJsonCallback.data(s -> s.postChoiceComment(comment)).blockingFirst();
    // Logging the first user back in makes the page show their name and their messages, which hold
    // only the other user's reply.
    LoginManager.getUserInfo("13900000002", "123456").blockingFirst();
    View page = personal();
    assertEquals("13900000002", ZjTests.text(page, R.id.tv_username));

    Taps.click(page.findViewById(R.id.tv_message));
    assertEquals(Arrays.asList("13900000003：我也说"), dialogRows(0));
    assertEquals("i1", ZjTests.opened(ZjInteractDetailActivity.class).getStringExtra("intent_key_id"));
    Taps.click(page.findViewById(R.id.tv_attention));
    // The follow list is expected to hold one anchor, which row 0 opens.
    dialogRows(0);
    assertEquals("a2", ZjTests.opened(ZjAnchorDetailActivity.class).getStringExtra("intent_key_id"));
    Taps.click(page.findViewById(R.id.tv_selected));
    // The collections button puts the collected albums fragment into the activity's content view,
    // not a new screen.
    assertTrue(((FragmentActivity) page.getContext()).getSupportFragmentManager()
        .findFragmentById(android.R.id.content) instanceof UnionCollectAlbumFragment);
  }
}
