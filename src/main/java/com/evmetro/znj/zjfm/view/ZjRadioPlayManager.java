/*
 * One MediaPlayer shared by every screen through getInstance. Three flags decide its state:
 * mPlaying is the user's choice, mAutoPaused is a pause asked for by another screen, and mPrepared
 * tells whether the stream is ready. apply turns these flags into start or pause. It does nothing
 * until preparation ends, when the prepared listener calls it again.
 */
package com.evmetro.znj.zjfm.view;

import android.media.MediaPlayer;

import com.evmetro.znj.R;
import com.evmetro.znj.util.ToastUtil;

import java.io.IOException;

/**
 * The radio stream playing across screens; a screen playing something else pauses it with
 * autoPause, and autoResume goes on with it if it was playing.
 */
public class ZjRadioPlayManager {

  private static ZjRadioPlayManager sInstance;

  private final MediaPlayer mPlayer = new MediaPlayer();
  private String mUrl;
  private boolean mPrepared;
  private boolean mPlaying;
  private boolean mAutoPaused;

  public static synchronized ZjRadioPlayManager getInstance() {
    if (sInstance == null) sInstance = new ZjRadioPlayManager();
    return sInstance;
  }

  private ZjRadioPlayManager() {
    mPlayer.setOnPreparedListener(player -> {
      mPrepared = true;
      apply();
    });
  }

  /** Plays the stream; for the stream already chosen, or null, pauses or goes on with it. */
  public void toggle(String url) {
    if (url == null || url.equals(mUrl)) {
      // With no stream chosen, the choice stays off; otherwise it flips.
      mPlaying = !mPlaying && mUrl != null;
      apply();
      return;
    }
    mUrl = url;
    mPlaying = true;
    mPrepared = false;
    // Reset drops the old stream before the new source is set, and prepareAsync returns at once.
    mPlayer.reset();
    try {
      mPlayer.setDataSource(url);
      mPlayer.prepareAsync();
    } catch (IOException e) {
      mUrl = null;
      ToastUtil.showShortToast(R.string.zj_play_failed);
    }
  }

  private void apply() {
    if (!mPrepared) return;
    if (mPlaying && !mAutoPaused) {
      mPlayer.start();
    } else if (mPlayer.isPlaying()) {
      mPlayer.pause();
    }
  }

  /** Whether the stream, or null for the one chosen last, is chosen to play. */
  public boolean isPlaying(String url) {
    return mPlaying && (url == null || url.equals(mUrl));
  }

  public void autoPause() {
    mAutoPaused = true;
    apply();
  }

  public void autoResume() {
    mAutoPaused = false;
    apply();
  }
}
