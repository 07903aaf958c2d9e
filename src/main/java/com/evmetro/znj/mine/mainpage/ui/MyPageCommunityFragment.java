package com.evmetro.znj.mine.mainpage.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.evmetro.znj.R;

/**
 * The community tab of a user's page: their forum posts, or their replies.
 */
public class MyPageCommunityFragment extends MyPagePostsFragment {

  TextView mPost;
  TextView mReply;

  @Override protected int getLayoutId() {
    return R.layout.fragment_my_page_community;
  }

  @Override protected String source() {
    return "community";
  }

  @Override public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    showCommunityPost();
  }

  void showCommunityPost() {
    show(mPost, mReply, "post");
  }

  void showCommunityReply() {
    show(mReply, mPost, "reply");
  }
}
