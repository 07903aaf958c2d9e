/*
 * Lists the titles of a user's posts or replies from one source in a ListView, with two toggle
 * views marking which type is shown. show() selects one toggle, clears the other and fetches
 * titles for the uid argument, source() and the type. Subclasses change only the layout and
 * source().
 */
package com.evmetro.znj.mine.mainpage.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.evmetro.znj.R;
import com.evmetro.znj.common.BaseFragment;
import com.evmetro.znj.util.RetrofitManager;
import com.evmetro.znj.util.RxUtil;

/**
 * The community tab of a user's page (uid under "intent_key_uid"): their posts, or their replies.
 */
public class MyPageCommunityFragment extends BaseFragment {

  TextView mPost;
  TextView mReply;

  /**
   * Instances must be made through here, because show() reads the uid from these arguments.
   */
  static MyPageCommunityFragment create(MyPageCommunityFragment fragment, int uid) {
    Bundle args = new Bundle();
    args.putInt("intent_key_uid", uid);
    fragment.setArguments(args);
    return fragment;
  }

  @Override protected int getLayoutId() {
    return R.layout.fragment_my_page_community;
  }

  String source() {
    return "community";
  }

  @Override public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    show(mPost, mReply, "post");
  }

  void showCommunityPost() {
    show(mPost, mReply, "post");
  }

  void showCommunityReply() {
    show(mReply, mPost, "reply");
  }

  /** Selects the tab on over off, and lists the titles of the posts or replies (type). */
  void show(TextView on, TextView off, String type) {
    on.setSelected(true);
    off.setSelected(false);
    // getView() is set only while the view exists, so show() must run between view creation and
    // destruction.
    ListView list = getView().findViewById(R.id.my_page_list);
    RxUtil.request(this, RetrofitManager.getInstance().getUserService()
            .getPosts(getArguments().getInt("intent_key_uid"), source(), type),
        titles -> list.setAdapter(
            new ArrayAdapter<>(getContext(), android.R.layout.simple_list_item_1, titles)));
  }
}
