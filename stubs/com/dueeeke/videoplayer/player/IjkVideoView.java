/*
 * Stand-in for the DK video player's view: plays a URL with the platform's VideoView.
 */
package com.dueeeke.videoplayer.player;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.VideoView;

public class IjkVideoView extends VideoView {

  private PlayerConfig mPlayerConfig;

  public IjkVideoView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public void setPlayerConfig(PlayerConfig config) {
    mPlayerConfig = config;
  }

  public void setUrl(String url) {
    setVideoPath(url);
  }

  public void release() {
    stopPlayback();
  }

  /** The view has no full screen of its own to leave. */
  public boolean onBackPressed() {
    return false;
  }
}
