package com.evmetro.znj.mine.mainpage.ui;

import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.evmetro.znj.R;
import com.evmetro.znj.common.BaseFragment;
import com.evmetro.znj.util.RetrofitManager;
import com.evmetro.znj.util.RxUtil;

/**
 * A tab of a user's page (uid under "intent_key_uid"): the titles of their posts or of their
 * replies in one place, the source.
 */
public abstract class MyPagePostsFragment extends BaseFragment {

  static MyPagePostsFragment create(MyPagePostsFragment fragment, int uid) {
    Bundle args = new Bundle();
    args.putInt("intent_key_uid", uid);
    fragment.setArguments(args);
    return fragment;
  }

  protected abstract String source();

  /** Selects the tab on over off, and lists the posts (type "post") or replies ("reply"). */
  void show(TextView on, TextView off, String type) {
    on.setSelected(true);
    off.setSelected(false);
    ListView list = getView().findViewById(R.id.my_page_list);
    RxUtil.request(this, RetrofitManager.getInstance().getUserService()
            .getPosts(getArguments().getInt("intent_key_uid"), source(), type),
        titles -> list.setAdapter(
            new ArrayAdapter<>(getContext(), android.R.layout.simple_list_item_1, titles)));
  }
}
