/*
 * Stand-in for the Butel media SDK's live player controller: a view that plays a stream's URL
 * with the platform's VideoView.
 */
package com.butel.media.ui;

import android.content.Context;
import android.net.Uri;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.VideoView;

public class PlayerCallViewController extends FrameLayout {

  private final VideoView mVideoView;
  private String mUrl;

  public PlayerCallViewController(Context context, AttributeSet attrs) {
    super(context, attrs);
    mVideoView = new VideoView(context);
    addView(mVideoView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
  }

  public void play(String url) {
    mUrl = url;
    mVideoView.setVideoURI(Uri.parse(url));
    mVideoView.start();
  }

  public String getUrl() {
    return mUrl;
  }

  public boolean isPlaying() {
    return mVideoView.isPlaying();
  }

  public void pause() {
    mVideoView.pause();
  }

  public void stop() {
    mVideoView.stopPlayback();
  }
}
