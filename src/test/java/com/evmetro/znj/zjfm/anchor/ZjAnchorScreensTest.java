/*
 * Exercises the anchor screens against the rule's server: following and unfollowing an anchor with
 * the fan count read back, the anchor info screen, and opening a dynamic and an album from the
 * anchor's tabs. Publishing is covered from an empty-content toast, through picking a gallery
 * picture and marking the post private, to the post appearing in the user's own dynamics and its
 * detail. A final test checks that a video path passed to the publish screen shows the video and
 * forwards it to the full-screen player.
 */
package com.evmetro.znj.zjfm.anchor;

import static com.evmetro.znj.zjfm.ZjTests.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import android.content.Intent;
import android.net.Uri;
import android.support.v4.app.DialogFragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.evmetro.lib.widget.pulltorefresh.PullToRefreshRecyclerView;
import com.evmetro.znj.R;
import com.evmetro.znj.ServerRule;
import com.evmetro.znj.Taps;
import com.evmetro.znj.union.choice.UnionVideoDetailActivity;
import com.evmetro.znj.zjfm.ZjTests;
import com.evmetro.znj.zjfm.post_detail.ZjPostDetailActivity;

import java.util.Arrays;
import java.util.Collections;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ZjAnchorScreensTest {

  @Rule public ServerRule rule = new ServerRule();

  @Test public void followingAnAnchorGoesThroughTheServerAndReadsBack() {
    rule.login("13900000001");
    View page = Robolectric.buildActivity(ZjAnchorDetailActivity.class,
        new Intent().putExtra("intent_key_id", "a1")).setup().get().getWindow().getDecorView();
    assertEquals("主播1", text(page, R.id.tv_name));
    // Each tap on the button sends the change to the server, and the fan count shown goes from 0
    // to 1 and back to 0.
    Taps.click(page.findViewById(R.id.tv_attention));
    assertEquals("已关注", text(page, R.id.tv_attention));
    assertEquals("粉丝 1", text(page, R.id.tv_anchor_fans_num));
    Taps.click(page.findViewById(R.id.tv_attention));
    assertEquals("粉丝 0", text(page, R.id.tv_anchor_fans_num));

    // The head opens the info screen, which is rebuilt from the recorded intent and must show
    // anchor a1's description.
    Taps.click(page.findViewById(R.id.head_top));
    ZjAnchorInfoActivity info = Robolectric.buildActivity(ZjAnchorInfoActivity.class,
        ZjTests.opened(ZjAnchorInfoActivity.class)).setup().get();
    assertEquals("城市之声主持人1", text(info.getWindow().getDecorView(), R.id.tv_info_des));
    Taps.click(info.findViewById(R.id.iv_close));
    assertTrue(info.isFinishing());
  }

  /** The anchor's page and its tab's list (0 dynamics, 1 albums). */
  private static RecyclerView tab(String anchor, int tab) {
    // A new detail activity is built on every call, so the list shows what the server holds at
    // that moment; the pager's children are assumed to be in tab order.
    ViewPager pager = Robolectric.buildActivity(ZjAnchorDetailActivity.class,
        new Intent().putExtra("intent_key_id", anchor)).setup().get().findViewById(R.id.viewpager);
    return ((PullToRefreshRecyclerView) pager.getChildAt(tab)).getRefreshableView();
  }

  @Test public void anAnchorsDynamicsAndAlbumsOpenTheirDetails() {
    ZjTests.tapRow(tab("a1", 0), 0);
    // Tapping the first dynamic opens its post detail with the dynamic's id "d1".
    assertEquals("d1", ZjTests.opened(ZjPostDetailActivity.class).getStringExtra("intent_key_id"));
    RecyclerView albums = tab("a1", 1);
    assertEquals(Arrays.asList("专辑1"), ZjTests.rows(albums));
    ZjTests.tapRow(albums, 0);
    View album = Robolectric.buildActivity(UnionVideoDetailActivity.class,
        ZjTests.opened(UnionVideoDetailActivity.class)).setup().get().getWindow().getDecorView();
    assertEquals("专辑1", text(album, R.id.tv_video_title));
  }

  @Test public void aPublishedDynamicShowsInItsAnchorsDynamics() {
    // A logged-in user is an anchor whose id is "u" followed by the uid that login returns.
    String anchor = "u" + rule.login("13900000009").uid;
    ZjPubDynamicActivity pub = Robolectric.buildActivity(ZjPubDynamicActivity.class).setup().get();
    Taps.click(pub.findViewById(R.id.btn_publish));
    assertEquals("请输入内容", ShadowToast.getTextOfLatestToast());
    // The user's dynamics are empty before publishing, so the later single row can only be the new
    // post.
    assertEquals(Collections.emptyList(), ZjTests.rows(tab(anchor, 0)));
    RecyclerView pictures = pub.findViewById(R.id.rv_content);
    // measure(0, 0) uses UNSPECIFIED specs, and layout gives the grid a size, so its first cell
    // exists before it is tapped.
    pictures.measure(0, 0);
    pictures.layout(0, 0, 2000, 200);
    Taps.click(pictures.getChildAt(0));
    // The picker is the activity's first fragment, and its gallery button starts the result
    // request that is answered below.
    Taps.click(((DialogFragment) pub.getSupportFragmentManager().getFragments().get(0))
        .getDialog().findViewById(R.id.dialog_gallery));
    ShadowActivity host = shadowOf(pub);
    host.receiveResult(host.getNextStartedActivityForResult().intent, Activity.RESULT_OK,
        new Intent().setData(Uri.parse("content://p/1")));
    // Once one picture is picked, the adapter holds two items.
    assertEquals(2, pictures.getAdapter().getItemCount());
    ((EditText) pub.findViewById(R.id.et_content)).setText("只给粉丝看");
    // The privacy toggle is on when publishing; the post still has to appear in the author's own
    // dynamics.
    Taps.click(pub.findViewById(R.id.iv_privacy));
    Taps.click(pub.findViewById(R.id.btn_publish));
    assertTrue(pub.isFinishing());
    RecyclerView dynamics = tab(anchor, 0);
    assertEquals(Arrays.asList("只给粉丝看"), ZjTests.rows(dynamics));
    ZjTests.tapRow(dynamics, 0);
    // The post detail is rebuilt from the recorded intent, and its content layout must hold a
    // single child.
    ViewGroup content = Robolectric.buildActivity(ZjPostDetailActivity.class,
        ZjTests.opened(ZjPostDetailActivity.class)).setup().get().findViewById(R.id.layout_content);
    assertEquals(1, content.getChildCount());
  }

  @Test public void aPostsVideoIsShownAndPlaysFullScreen() {
    ZjPubDynamicActivity activity = Robolectric.buildActivity(ZjPubDynamicActivity.class,
        new Intent().putExtra("intent_key_key_video_path", "/sdcard/v.mp4")).setup().get();
    assertEquals(View.VISIBLE, activity.findViewById(R.id.layout_video).getVisibility());
    Taps.click(activity.findViewById(R.id.iv_privacy));
    assertTrue(activity.findViewById(R.id.iv_privacy).isSelected());
    // Tapping the video forwards the same path under the "intent_key_string" key.
    Taps.click(activity.findViewById(R.id.video_view));
    assertEquals("/sdcard/v.mp4",
        ZjTests.opened(ZjAnchorPlayerActivity.class).getStringExtra("intent_key_string"));
  }
}
