/*
 * Keeps a list of channels with an index into it, and a MediaPlayer that exists only while a
 * stream is starting or playing. setChannels and step change the index and call show, which fills
 * the shared views and calls the OnShow callback so the screen can update its own views. toggle,
 * step and stop start and release the player, and the play button's selected state marks whether
 * one exists. Screens must call stop when their view goes.
 */
package com.evmetro.znj.radio.bcastlive;

import android.media.MediaPlayer;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import com.evmetro.lib.base.BaseView;
import com.evmetro.lib.utils.TimeUtils;
import com.evmetro.znj.R;
import com.evmetro.znj.broadcast.bean.FmChannel;
import com.evmetro.znj.util.NavigationUtil;
import com.evmetro.znj.util.RetrofitManager;
import com.evmetro.znj.util.RxUtil;
import com.evmetro.znj.util.ToastUtil;
import com.facebook.drawee.view.SimpleDraweeView;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * The channels a radio screen steps through: shows the current one's picture, programme times
 * and collected state, plays its live stream, and collects it.
 */
public class FmPlayer {

  public interface OnShow {
    void show(FmChannel channel);
  }

  private final List<FmChannel> mChannels = new ArrayList<>();
  private final BaseView<?> mView;
  private final SimpleDraweeView mImage;
  private final SeekBar mProgress;
  private final TextView mStart;
  private final TextView mEnd;
  private final ImageView mPlay;
  private final TextView mCollected;
  private final OnShow mOnShow;
  /**
   * Index into mChannels of the channel shown; current() reads it only while the list is not
   * empty.
   */
  private int mIndex;
  /**
   * Non-null from the moment toggle starts a stream until stop; step reads it to decide whether to
   * go on playing.
   */
  private MediaPlayer mPlayer;

  public FmPlayer(BaseView<?> view, SimpleDraweeView image, SeekBar progress, TextView start,
      TextView end, ImageView play, TextView collected, OnShow onShow) {
    mView = view;
    mImage = image;
    mProgress = progress;
    mStart = start;
    mEnd = end;
    mPlay = play;
    mCollected = collected;
    mOnShow = onShow;
  }

  /** Shows the channel with the id, among the channels given. */
  public void setChannels(List<FmChannel> channels, int id) {
    mChannels.clear();
    mChannels.addAll(channels);
    // If several channels share the id, the last of them is shown.
    for (int i = 0; i < channels.size(); i++) {
      if (channels.get(i).getId() == id) mIndex = i;
    }
    show();
  }

  public FmChannel current() {
    return mChannels.isEmpty() ? null : mChannels.get(mIndex);
  }

  /** Moves to the next channel (1) or the previous one (-1), going on playing if it played. */
  public void step(int delta) {
    if (mChannels.isEmpty()) return;
    boolean playing = mPlayer != null;
    stop();
    // Adding the size keeps the sum non-negative before the modulo, so stepping back wraps: with 5
    // channels, index 0 and delta -1 give (0 - 1 + 5) % 5 = 4.
    mIndex = (mIndex + delta + mChannels.size()) % mChannels.size();
    show();
    if (playing) toggle();
  }

  public void toggle() {
    FmChannel channel = current();
    if (mPlayer != null || channel == null) {
      stop();
      return;
    }
    mPlayer = new MediaPlayer();
    // The button shows playing as soon as preparing starts; the stream itself starts from the
    // prepared callback.
    mPlay.setSelected(true);
    try {
      mPlayer.setDataSource(channel.getUrl());
      mPlayer.setOnPreparedListener(MediaPlayer::start);
      mPlayer.setOnErrorListener((player, what, extra) -> {
        stop();
        ToastUtil.showShortToast(R.string.bc_play_failed);
        return true;
      });
      mPlayer.prepareAsync();
    } catch (IOException | RuntimeException e) {
      stop();
      ToastUtil.showShortToast(R.string.bc_play_failed);
    }
  }

  public void stop() {
    if (mPlayer != null) mPlayer.release();
    mPlayer = null;
    mPlay.setSelected(false);
  }

  /** Collects the channel, or takes it out of the collection, for a logged-in user. */
  public void collect() {
    final FmChannel channel = current();
    if (channel == null) return;
    NavigationUtil.gotoLogin(() -> RxUtil.request(mView,
        RetrofitManager.getInstance().getApiService().collect("fm" + channel.getId()),
        collected -> {
          channel.setCollected(collected);
          showCollected(channel);
        }));
  }

  private void show() {
    FmChannel channel = current();
    mImage.setImageURI(channel.getImage());
    mStart.setText(TimeUtils.formatTime(channel.getStartTime(), "HH:mm"));
    mEnd.setText(TimeUtils.formatTime(channel.getEndTime(), "HH:mm"));
    // At least 1 so that an empty programme does not divide by zero. For a 10:00 to 12:00
    // programme at 11:00, progress is 3,600,000 * 100 / 7,200,000 = 50.
    long length = Math.max(1, channel.getEndTime() - channel.getStartTime());
    mProgress.setProgress((int) ((System.currentTimeMillis() - channel.getStartTime()) * 100
        / length));
    showCollected(channel);
    mOnShow.show(channel);
  }

  private void showCollected(FmChannel channel) {
    mCollected.setSelected(channel.isCollected());
    mCollected.setText(channel.isCollected() ? R.string.bc_collected : R.string.bc_collect);
  }
}
