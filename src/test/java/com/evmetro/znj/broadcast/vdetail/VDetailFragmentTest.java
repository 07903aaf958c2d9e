/*
 * Robolectric tests of the channel live page opened by NavigationUtil.toVDetail. They cover the
 * message board's checks, the player's stream URL, the mask and new-message hint, picture
 * messages, an off-air channel's share and close, and a failed load's retry. open always goes
 * through a fresh MainActivity and Screens.shown, so every test gets a newly committed fragment
 * served by ServerRule's StubServer. Channel 4 is treated as live and channel 5 as off air.
 */
package com.evmetro.znj.broadcast.vdetail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.butel.media.ui.PlayerCallViewController;
import com.evmetro.lib.widget.pulltorefresh.PullToRefreshRecyclerView;
import com.evmetro.znj.R;
import com.evmetro.znj.Screens;
import com.evmetro.znj.ServerRule;
import com.evmetro.znj.Taps;
import com.evmetro.znj.login.LoginActivity;
import com.evmetro.znj.main.MainActivity;
import com.evmetro.znj.util.NavigationUtil;
import com.evmetro.znj.util.RetrofitManager;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import server.StubServer;

@RunWith(RobolectricTestRunner.class)
public class VDetailFragmentTest {

  @Rule public ServerRule rule = new ServerRule();

  private static String text(View root, int id) {
    return ((TextView) root.findViewById(id)).getText().toString();
  }

  /** The channel's live, shown from the launcher. */
  private static VDetailFragment open(int channel) {
    MainActivity main = Screens.open(MainActivity.class, new Intent());
    NavigationUtil.toVDetail(main, channel);
    return Screens.shown(main);
  }

  /**
   * Fills the reply box and taps send, which is how every message in these tests is posted.
   */
  private static void send(View root, String message) {
    ((EditText) root.findViewById(R.id.topic_et_reply)).setText(message);
    Taps.click(root.findViewById(R.id.send_msg));
  }

  @Test public void theMessageBoardNeedsTextAndALogin() {
    MessageFragment fragment = open(4);
    View root = fragment.getView();
    assertEquals(View.VISIBLE, root.findViewById(R.id.empty_view).getVisibility());
    // A blank message is refused with a toast even without a login. A real one with no login
    // starts LoginActivity through the application, which is why the application's shadow is asked
    // for it.
    send(root, " ");
    assertEquals("请输入内容", ShadowToast.getTextOfLatestToast());
    send(root, "你好");
    assertEquals(LoginActivity.class.getName(), shadowOf(fragment.getActivity().getApplication())
        .getNextStartedActivity().getComponent().getClassName());
  }

  @Test public void aLiveChannelPlaysAndShowsTheMessagesSent() {
    rule.login("13900000041");
    View root = open(4).getView();
    // The player is expected to stream from the server's own url plus stream/ and the channel id.
    assertEquals(rule.server.url() + "stream/4",
        ((PlayerCallViewController) root.findViewById(R.id.live_detail_player_controller)).getUrl());
    assertEquals(View.GONE, root.findViewById(R.id.live_detail_no_live_container).getVisibility());

    // Tapping the reply box shows a mask over the page, and tapping the mask hides it again.
    Taps.click(root.findViewById(R.id.topic_et_reply));
    assertEquals(View.VISIBLE, root.findViewById(R.id.view_input_mask).getVisibility());
    Taps.click(root.findViewById(R.id.view_input_mask));
    assertEquals(View.GONE, root.findViewById(R.id.view_input_mask).getVisibility());

    send(root, "主持人好");
    RecyclerView list = ((PullToRefreshRecyclerView) root
        .findViewById(R.id.live_detail_pull_refresh_layout)).getRefreshableView();
    assertEquals(1, list.getAdapter().getItemCount());
    assertEquals(View.GONE, root.findViewById(R.id.empty_view).getVisibility());
    // A second message arriving after the first is expected to raise the new-message hint, which a
    // tap clears.
    send(root, "再来一首");
    assertEquals(View.VISIBLE, root.findViewById(R.id.tv_new_msg_arrvie).getVisibility());
    Taps.click(root.findViewById(R.id.tv_new_msg_arrvie));
    assertEquals(View.GONE, root.findViewById(R.id.tv_new_msg_arrvie).getVisibility());
  }

  @Test public void aMessagesPicturesShowInItsRow() {
    rule.login("13900000042");
    VDetailFragment fragment = open(4);
    View root = fragment.getView();
    ShadowActivity host = shadowOf(fragment.getActivity());
    // The picture button starts an activity for result. Feeding a content URI back as that result
    // attaches a picture to the next message sent.
    Taps.click(root.findViewById(R.id.btn_img));
    host.receiveResult(host.getNextStartedActivityForResult().intent, Activity.RESULT_OK,
        new Intent().setData(Uri.parse("content://p/1")));
    send(root, "看现场");
    RecyclerView list = ((PullToRefreshRecyclerView) root
        .findViewById(R.id.live_detail_pull_refresh_layout)).getRefreshableView();
    // The list is measured and laid out by hand so that it has attached child rows for getChildAt
    // to return.
    list.measure(0, 0);
    list.layout(0, 0, 2000, 2000);
    ViewGroup row = (ViewGroup) list.getChildAt(0);
    // The first child holds the sender's masked phone and the text, and a second child means the
    // picture is shown in the row.
    assertEquals("139****0042：看现场", ((TextView) row.getChildAt(0)).getText().toString());
    assertEquals(2, row.getChildCount());
  }

  @Test public void anOffAirChannelShowsItsStateSharesAndCloses() {
    VDetailFragment fragment = open(5);
    View root = fragment.getView();
    assertEquals(View.VISIBLE, root.findViewById(R.id.live_detail_no_live_container).getVisibility());
    assertEquals("暂未直播", text(root, R.id.tv_live_status));
    assertEquals("影视频道", text(root, R.id.live_detail_channel_name));

    Taps.click(root.findViewById(R.id.live_detail_no_live_share));
    Intent share = shadowOf(fragment.getActivity()).getNextStartedActivity();
    // The share intent wraps another intent under EXTRA_INTENT, and the channel name is the text
    // of that inner one.
    assertEquals("影视频道", share.<Intent>getParcelableExtra(Intent.EXTRA_INTENT)
        .getStringExtra(Intent.EXTRA_TEXT));
    Taps.click(root.findViewById(R.id.live_detail_no_live_back));
    assertTrue(fragment.getActivity().isFinishing());
  }

  @Test public void aFailedLoadShowsTheErrorViewThatTriesAgain() throws Exception {
    // The server is down only for the first load. After the retry, channel 4's name is expected in
    // the header.
    rule.server.stop();
    View root = open(4).getView();
    View error = root.findViewById(R.id.layout_error);
    assertEquals(View.VISIBLE, error.getVisibility());

    rule.server = new StubServer().start("127.0.0.1", 0);
    System.setProperty(RetrofitManager.SERVER_PROPERTY, rule.server.url());
    Taps.click(error);
    assertEquals(View.GONE, error.getVisibility());
    assertEquals("综合频道", text(root, R.id.live_detail_channel_name));
  }
}
