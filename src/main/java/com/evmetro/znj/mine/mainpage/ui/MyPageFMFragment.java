package com.evmetro.znj.mine.mainpage.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.evmetro.znj.R;

/**
 * The radio tab of a user's page: their topics, or their replies.
 */
public class MyPageFMFragment extends MyPagePostsFragment {

  TextView mPost;
  TextView mReply;
  View mTab;

  @Override protected int getLayoutId() {
    return R.layout.fragment_my_page_fm;
  }

  @Override protected String source() {
    return "fm";
  }

  @Override public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    showFMPost();
  }

  void showFMPost() {
    show(mPost, mReply, "post");
  }

  void showFMReply() {
    show(mReply, mPost, "reply");
  }
}
