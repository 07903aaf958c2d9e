/*
 * Fills the top of a news page from a NewsInfo and plays its audio in place. setNews writes the
 * texts and loads the html into the web view. It shows the audio and video parts only when their
 * urls exist, and rebuilds the related rows. play drives one MediaPlayer through create, prepare,
 * pause and resume, while mProgress moves the seek bar each second during playback; detaching
 * releases the player. Video, related news and shares go outside this view using the stored mNews.
 */
package com.evmetro.znj.news.widget;

import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.evmetro.lib.utils.TimeUtils;
import com.evmetro.lib.widget.textview.AwesomeTextView;
import com.evmetro.znj.common.html5.widget.X5WebView;
import com.evmetro.znj.news.bean.NewsInfo;
import com.evmetro.znj.util.ToastUtil;
import com.facebook.drawee.view.SimpleDraweeView;
import com.njgdmm.lib.mmpay.MMPay;

import java.io.IOException;

/**
 * The top of a news page (layout_news_header): the news, its audio and video, shares and related
 * news.
 */
public class NewsHeaderLayout extends LinearLayout {

  X5WebView mWebView;
  LinearLayout commentTitleLayout;
  LinearLayout newsTitleLayout;
  TextView newsTile;
  TextView mDate;
  TextView mCount;
  View mCountIcon;
  AwesomeTextView mTag;
  SimpleDraweeView mSourceIcon;
  TextView mSourceText;
  LinearLayout news_audio_ll;
  ImageView news_audio_play_iv;
  SeekBar news_audio_seekbar;
  RelativeLayout newsVideoLayout;
  SimpleDraweeView newsVideoImg;
  LinearLayout aboutNewsLayout;
  LinearLayout aboutNewsContair;

  private NewsInfo mNews;
  /**
   * Null until the first play tap, and again after a failed data source or after detaching.
   */
  private MediaPlayer mPlayer;

  private final Runnable mProgress = new Runnable() {
    @Override public void run() {
      // Stops repeating once playback pauses, ends or the player is released, so nothing reposts
      // while idle.
      if (mPlayer == null || !mPlayer.isPlaying()) return;
      news_audio_seekbar.setProgress(mPlayer.getCurrentPosition());
      postDelayed(this, 1000);
    }
  };

  public NewsHeaderLayout(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  @Override protected void onFinishInflate() {
    super.onFinishInflate();
    ButterKnife.bind(this);
    news_audio_seekbar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
      @Override public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Only drags by the user seek; without the check, each progress update from mProgress
        // would also call seekTo.
        if (fromUser && mPlayer != null) mPlayer.seekTo(progress);
      }

      @Override public void onStartTrackingTouch(SeekBar seekBar) {
      }

      @Override public void onStopTrackingTouch(SeekBar seekBar) {
      }
    });
  }

  public void setNews(NewsInfo news) {
    mNews = news;
    newsTile.setText(news.title);
    mDate.setText(TimeUtils.converToDateStr(news.time, "yyyy-MM-dd HH:mm"));
    mCount.setText(String.valueOf(news.readCount));
    mTag.setText(news.tag);
    mSourceIcon.setImageURI(news.sourceIcon);
    mSourceText.setText(news.sourceName);
    mWebView.loadDataWithBaseURL(null, news.content, "text/html", "utf-8", null);
    news_audio_ll.setVisibility(news.audio == null ? GONE : VISIBLE);
    newsVideoLayout.setVisibility(news.video == null ? GONE : VISIBLE);
    newsVideoImg.setImageURI(news.videoImg);
    // Cleared first, so a second setNews does not stack old related rows.
    aboutNewsContair.removeAllViews();
    aboutNewsLayout.setVisibility(news.abouts == null || news.abouts.isEmpty() ? GONE : VISIBLE);
    if (news.abouts == null) return;
    for (final NewsInfo about : news.abouts) {
      TextView row = (TextView) inflate(getContext(), android.R.layout.simple_list_item_1, null);
      row.setText(about.title);
      // A null type lets the system choose the handler from the url alone.
      row.setOnClickListener(v -> open(about.url, null));
      aboutNewsContair.addView(row);
    }
  }

  private void open(String url, String type) {
    getContext().startActivity(new Intent(Intent.ACTION_VIEW).setDataAndType(Uri.parse(url), type));
  }

  void play() {
    // On the first tap, build the player and prepare it asynchronously. Playback starts in the
    // prepared callback, which also sets the seek bar range to the duration in milliseconds.
    if (mPlayer == null) {
      mPlayer = new MediaPlayer();
      try {
        mPlayer.setDataSource(mNews.audio);
      } catch (IOException e) {
        ToastUtil.showShortToast(e.getMessage());
        // Dropping the player lets the next tap try again.
        mPlayer = null;
        return;
      }
      mPlayer.setOnPreparedListener(player -> {
        news_audio_seekbar.setMax(player.getDuration());
        start();
      });
      mPlayer.setOnCompletionListener(player -> news_audio_play_iv.setSelected(false));
      mPlayer.prepareAsync();
    } else if (mPlayer.isPlaying()) {
      mPlayer.pause();
      news_audio_play_iv.setSelected(false);
    } else {
      start();
    }
  }

  private void start() {
    mPlayer.start();
    news_audio_play_iv.setSelected(true);
    // Restarts the progress loop; each start posts it once.
    post(mProgress);
  }

  @Override protected void onDetachedFromWindow() {
    super.onDetachedFromWindow();
    // Releasing and nulling also ends mProgress at its next run.
    if (mPlayer != null) mPlayer.release();
    mPlayer = null;
  }

  void videoPlay() {
    open(mNews.video, "video/*");
  }

  void sharePp() {
    share(MMPay.SCENE_SESSION);
  }

  void sharePpq() {
    share(MMPay.SCENE_TIMELINE);
  }

  private void share(int scene) {
    // The share callback shows whatever message it returns, whether or not the share succeeded.
    MMPay.shareToWechat(getContext(), mNews.title, mNews.url, scene,
        (code, message) -> ToastUtil.showShortToast(message));
  }
}
