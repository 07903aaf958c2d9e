/*
 * Opens the news dialog from the main screen and fills its header from a Gson-parsed news item. It
 * then checks the shown fields, the audio play and pause toggle with its seek bar, and the video
 * launch. It also checks the two share targets, which are told apart by the scene extra on each
 * intent.
 */
package com.evmetro.znj.news.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.evmetro.znj.R;
import com.evmetro.znj.ServerRule;
import com.evmetro.znj.Taps;
import com.evmetro.znj.main.MainActivityTest;
import com.evmetro.znj.news.bean.NewsInfo;
import com.evmetro.znj.zjfm.ZjTests;
import com.google.gson.Gson;
import com.njgdmm.lib.mmpay.MMPay;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

@RunWith(RobolectricTestRunner.class)
public class NewsHeaderLayoutTest {

  @Rule public ServerRule rule = new ServerRule();

  @Test public void showsANewsItemPlaysItAndSharesIt() {
    Activity activity = MainActivityTest.tap(R.id.main_news);
    ZjTests.dialogRows(0);
    // The header is reached as the parent of its title row inside the latest dialog.
    NewsHeaderLayout header = (NewsHeaderLayout) ShadowDialog.getLatestDialog()
        .findViewById(R.id.news_title_ll).getParent();
    // ShadowMediaPlayer can only prepare a source it has media info for; the 60000 ms duration is
    // what the seek bar maximum must equal.
    ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("http://a/n.mp3"),
        new ShadowMediaPlayer.MediaInfo(60000, 0));
    header.setNews(new Gson().fromJson("{title:'新闻',readCount:12,audio:'http://a/n.mp3',"
        + "video:'http://a/n.mp4',url:'http://a/n',content:'<p>正文</p>',"
        + "abouts:[{title:'旧闻',url:'http://a/o'}]}", NewsInfo.class));
    assertEquals("新闻", header.newsTile.getText().toString());
    assertEquals("12", header.mCount.getText().toString());
    assertEquals(View.VISIBLE, header.news_audio_ll.getVisibility());
    // The single entry in abouts gives a single related-news child.
    assertEquals(1, header.aboutNewsContair.getChildCount());

    Taps.click(header.news_audio_play_iv);
    // Idling the main looper lets the queued preparation finish before the playing state and the
    // seek bar are read.
    shadowOf(Looper.getMainLooper()).idle();
    assertTrue(header.news_audio_play_iv.isSelected());
    assertEquals(60000, header.news_audio_seekbar.getMax());
    Taps.click(header.news_audio_play_iv);
    // A second tap pauses playback and clears the selected state.
    assertTrue(!header.news_audio_play_iv.isSelected());

    Taps.click(header.findViewById(R.id.news_video_btn_iv));
    Intent video = shadowOf(activity).getNextStartedActivity();
    assertEquals("video/*", video.getType());
    // Both share buttons start the same entry activity and differ only in the scene extra:
    // timeline here and session for the other button, with -1 as the not-found default.
    Taps.click(header.findViewById(R.id.news_share_temp_ppq_btn));
    Intent share = shadowOf(activity).getNextStartedActivity();
    assertTrue(share.getComponent().getClassName().endsWith(".wxapi.WXEntryActivity"));
    assertEquals(MMPay.SCENE_TIMELINE, share.getIntExtra(MMPay.EXTRA_SCENE, -1));
    Taps.click(header.findViewById(R.id.news_share_temp_pp_btn));
    assertEquals(MMPay.SCENE_SESSION,
        shadowOf(activity).getNextStartedActivity().getIntExtra(MMPay.EXTRA_SCENE, -1));
  }
}
