/*
 * Full-screen video player for one URL passed in the launching intent. onCreate pauses the shared
 * radio playback, reads the URL from one of two extras, allows playback on mobile networks and
 * starts IjkVideoView, with caching for .mp4 files. The lifecycle callbacks pause and resume the
 * video. onDestroy restores the radio, releases the player, and undoes the network setting only if
 * this activity turned it on.
 */
package com.evmetro.znj.zjfm.anchor;

import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.View;

import com.dueeeke.videoplayer.player.IjkVideoView;
import com.dueeeke.videoplayer.player.PlayerConfig;
import com.dueeeke.videoplayer.util.PlayerConstants;
import com.evmetro.znj.R;
import com.evmetro.znj.util.Util;
import com.evmetro.znj.zjfm.view.ZjRadioPlayManager;

public class ZjAnchorPlayerActivity extends AppCompatActivity {
    private IjkVideoView ijkVideoView;
    private String path;
    boolean isChangeNetParam = false;//是否修改过全局网络配置参数

    /**
     * Writes only the first extra key; callers that use the other key reach the fallback read in
     * onCreate.
     */
    public static void start(Context context, String videoUrl) {
        Intent intent = new Intent(context, ZjAnchorPlayerActivity.class);
        intent.putExtra("intent_key_string", videoUrl);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.zjjm_activity_player);

        // Paired with autoResume in onDestroy so the radio audio does not overlap the video.
        ZjRadioPlayManager.getInstance().autoPause();
        findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        path = getIntent().getStringExtra("intent_key_string");
        // A missing or empty first extra falls back to the alternate key.
        if (TextUtils.isEmpty(path))
            path = getIntent().getStringExtra("intent_key_key_video_path");
        // The global flag is switched on only when it was off, and isChangeNetParam records that
        // so onDestroy turns it back off. If it was already on, it stays on after this screen
        // closes.
        if (!PlayerConstants.IS_PLAY_ON_MOBILE_NETWORK) {
            isChangeNetParam = true;
            PlayerConstants.IS_PLAY_ON_MOBILE_NETWORK = true;
        }
        ijkVideoView = findViewById(R.id.video_view);
        PlayerConfig.Builder builder = new PlayerConfig.Builder().addToPlayerManager();
        // Only URLs ending exactly in .mp4 are cached, so a URL ending in .m3u8 plays without the
        // cache.
        if (path.endsWith(".mp4"))
            builder.enableCache();
        ijkVideoView.setPlayerConfig(builder.build());
        ijkVideoView.setUrl(Util.formatUrl(path));
        ijkVideoView.start();
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (ijkVideoView != null)
            ijkVideoView.pause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (ijkVideoView != null)
            ijkVideoView.resume();
        // Requests lasting music-stream focus, with no listener, each time the screen resumes.
        AudioManager mAudioManager = (AudioManager) getSystemService(AUDIO_SERVICE);
        mAudioManager.requestAudioFocus(null, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ZjRadioPlayManager.getInstance().autoResume();
        if (ijkVideoView != null)
            ijkVideoView.release();
        if (isChangeNetParam)
            PlayerConstants.IS_PLAY_ON_MOBILE_NETWORK = false;
    }

    @Override
    public void onBackPressed() {
        // The player gets the back press first, and the activity closes only when the player
        // returns false.
        if (!ijkVideoView.onBackPressed())
            super.onBackPressed();
    }
}
