/*
 * Only sets the layout; the album and its programs are loaded by VideoDetaiHead, which reads this
 * screen's intent itself.
 */
package com.evmetro.znj.union.choice;

import com.evmetro.znj.R;
import com.evmetro.znj.common.BaseActivity;

/**
 * An album's page, by "intent_key_id": its head shows the album and its programs.
 */
public class UnionVideoDetailActivity extends BaseActivity {

  @Override protected void setContentView() {
    setContentView(R.layout.union_activity_video_detail);
  }
}
