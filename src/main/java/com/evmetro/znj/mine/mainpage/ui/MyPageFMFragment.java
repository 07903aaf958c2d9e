/*
 * Reuses the community tab's list and toggles with its own layout and the "fm" source; its post
 * and reply actions call the same show().
 */
package com.evmetro.znj.mine.mainpage.ui;

import android.view.View;

import com.evmetro.znj.R;

/**
 * The radio tab of a user's page: their topics, or their replies.
 */
public class MyPageFMFragment extends MyPageCommunityFragment {

  View mTab;

  @Override protected int getLayoutId() {
    return R.layout.fragment_my_page_fm;
  }

  @Override String source() {
    return "fm";
  }

  void showFMPost() {
    show(mPost, mReply, "post");
  }

  void showFMReply() {
    show(mReply, mPost, "reply");
  }
}
