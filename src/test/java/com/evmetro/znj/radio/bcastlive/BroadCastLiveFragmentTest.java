/*
 * Opens the live broadcast fragment over the channel list for a channel index. It checks stepping
 * between channels with their forum rows, favouriting, playback that carries over between
 * channels, the failure toast and the programme info screen. The open helper keeps the fragment in
 * a field so tests can reach the intents its host activity started.
 */
package com.evmetro.znj.radio.bcastlive;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.evmetro.lib.widget.pulltorefresh.PullToRefreshRecyclerView;
import com.evmetro.znj.R;
import com.evmetro.znj.Screens;
import com.evmetro.znj.ServerRule;
import com.evmetro.znj.Taps;
import com.evmetro.znj.broadcast.radio.GbAllFmListActivity;
import com.evmetro.znj.radio.bcastlive.infomation.PostInfoActivity;
import com.evmetro.znj.radio.formdetail.RadioFormDetailFragment;
import com.evmetro.znj.util.NavigationUtil;
import com.evmetro.znj.util.RetrofitManager;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class BroadCastLiveFragmentTest {

  @Rule public ServerRule rule = new ServerRule();

  private BroadCastLiveFragment fragment;

  /** The channel, shown over the list of channels as its row shows it. */
  private View open(int channel) {
    // Opens the list screen, navigates to the given channel index and keeps the fragment that is
    // then shown.
    GbAllFmListActivity list = Screens.open(GbAllFmListActivity.class, new Intent());
    NavigationUtil.toBroadCastLive(list, channel);
    fragment = Screens.shown(list);
    return fragment.getView();
  }

  private static String text(View root, int id) {
    return ((TextView) root.findViewById(id)).getText().toString();
  }

  @Test public void stepsThroughTheChannelsWithTheirForum() {
    rule.login("13900000051");
    // A comment posted to "live2" before opening gives the second channel exactly one forum row,
    // which the step to the next channel relies on.
    RetrofitManager.getInstance().getApiService().sendBcComment("live2", "堵车了", 0, "")
        .blockingFirst();
    View root = open(1);
    assertEquals("新闻广播", text(root, R.id.tv_radio));
    assertEquals("新闻早班车", text(root, R.id.tv_bcast_title));
    // Channel 1 steps forward to channel 2, whose forum holds the seeded comment.
    Taps.click(root.findViewById(R.id.iv_next));
    assertEquals("交通广播", text(root, R.id.tv_radio));
    RecyclerView forum = ((PullToRefreshRecyclerView) root.findViewById(R.id.recycler_view))
        .getRefreshableView();
    assertEquals(1, forum.getAdapter().getItemCount());
    Taps.click(Screens.row(forum, 0));
    // Opening the row shows the post detail fragment in the same host, titled with the channel's
    // name.
    RadioFormDetailFragment post = Screens.shown(fragment.getActivity());
    assertEquals("交通广播", text(post.getView(), R.id.tv_forum_title));
    Taps.click(root.findViewById(R.id.iv_previous));
    // Two steps back from channel 2 reach channel 0; the live fragment's view stays usable while
    // the post is shown over it.
    Taps.click(root.findViewById(R.id.iv_previous));
    assertEquals("影视频道", text(root, R.id.tv_radio));

    Taps.click(root.findViewById(R.id.tv_collected));
    assertEquals("已收藏", text(root, R.id.tv_collected));
    // The favourite button toggles, so a second tap brings back the original label.
    Taps.click(root.findViewById(R.id.tv_collected));
    assertEquals("收藏", text(root, R.id.tv_collected));

    Taps.click(root.findViewById(R.id.tv_goall_hear));
    assertEquals(GbAllFmListActivity.class.getName(),
        shadowOf(fragment.getActivity()).getNextStartedActivity().getComponent().getClassName());
  }

  @Test public void playsTheLiveStreamAndGoesOnPlayingTheNextChannel() {
    // Every source gets 1000 ms of media info, so any stream the fragment picks can be prepared;
    // without this the shadow player cannot load it.
    ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
    View root = open(3);
    Taps.click(root.findViewById(R.id.iv_play));
    assertTrue(root.findViewById(R.id.iv_play).isSelected());
    Taps.click(root.findViewById(R.id.iv_next));
    assertEquals("综合频道", text(root, R.id.tv_radio));
    // The playing state started on channel 3 carries over to the next channel.
    assertTrue(root.findViewById(R.id.iv_play).isSelected());
    Taps.click(root.findViewById(R.id.iv_play));
    assertFalse(root.findViewById(R.id.iv_play).isSelected());
  }

  @Test public void aStreamThatCannotPlaySaysSo() {
    // No media-info provider is set here, so the shadow player cannot load channel 3's stream; the
    // fragment reports the failure and leaves the button unselected.
    View root = open(3);
    Taps.click(root.findViewById(R.id.iv_play));
    assertFalse(root.findViewById(R.id.iv_play).isSelected());
    assertEquals("播放失败", ShadowToast.getTextOfLatestToast());
  }

  @Test public void opensTheProgrammeInfoThatCloses() {
    View root = open(2);
    Taps.click(root.findViewById(R.id.iv_goto_info));
    Intent info = shadowOf(fragment.getActivity()).getNextStartedActivity();
    // The info screen is built from the intent the fragment started, because the started activity
    // is only recorded, not launched.
    PostInfoActivity activity = Robolectric.buildActivity(PostInfoActivity.class, info).setup().get();
    assertEquals("路况直通车", text(activity.getWindow().getDecorView(), R.id.tv_info_title));
    Taps.click(activity.findViewById(R.id.iv_close));
    assertTrue(activity.isFinishing());
  }
}
