/*
 * Reuses the post detail screen for a radio interaction, so the loading and display come from
 * ZjPostDetailActivity and only the taps differ. The head opens the anchor's page. The reward tap
 * sends REWARD_INTERACT_POST instead of REWARD_TOPIC_POST, and other taps open
 * ZjDlgPostCmtsSoundFragment.
 */
package com.evmetro.znj.zjfm.radio;

import android.view.View;

import com.evmetro.znj.R;
import com.evmetro.znj.util.NavigationUtil;
import com.evmetro.znj.zjfm.ZjConfig;
import com.evmetro.znj.zjfm.post_detail.ZjDlgPostCmtsFragment;
import com.evmetro.znj.zjfm.post_detail.ZjDlgPostCmtsSoundFragment;
import com.evmetro.znj.zjfm.post_detail.ZjDlgPostRewardFragment;
import com.evmetro.znj.zjfm.post_detail.ZjPostDetailActivity;

/**
 * A radio interaction, by "intent_key_id", shown as a post whose author is its anchor.
 */
public class ZjInteractDetailActivity extends ZjPostDetailActivity {

  @Override public void onViewClicked(View view) {
    // Like the parent, ignores taps until the detail has loaded.
    if (mPost == null) return;
    if (view.getId() == R.id.iv_head) {
      NavigationUtil.toZjAnchorDetail(this, mPost.anchorId);
    } else if (view.getId() == R.id.iv_reward) {
      ZjDlgPostRewardFragment.newInstance(mPost.id, ZjConfig.REWARD_INTERACT_POST)
          .show(getSupportFragmentManager(), null);
    } else {
      ZjDlgPostCmtsFragment.newInstance(new ZjDlgPostCmtsSoundFragment(), mPost.id,
          mPost.commentNum).show(getSupportFragmentManager(), null);
    }
  }
}
