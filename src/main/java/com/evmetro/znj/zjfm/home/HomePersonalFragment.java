/*
 * The user's page in the radio section. It refreshes the name, level and follow count on every
 * resume when logged in. Each click first passes through NavigationUtil.gotoLogin. It then opens a
 * list of follows, interactions or replies in a picker, shows collected albums in place of this
 * fragment, or refreshes the header.
 */
package com.evmetro.znj.zjfm.home;

import android.view.View;
import android.widget.TextView;

import com.evmetro.znj.R;
import com.evmetro.znj.common.BaseFragment;
import com.evmetro.znj.login.LoginManager;
import com.evmetro.znj.login.entity.UserInfo;
import com.evmetro.znj.union.collect.UnionCollectAlbumFragment;
import com.evmetro.znj.util.NavigationUtil;
import com.evmetro.znj.util.RetrofitManager;
import com.evmetro.znj.util.RxUtil;
import com.evmetro.znj.zjfm.ZjConfig;
import com.evmetro.znj.zjfm.net.ZjJsonCallback;
import com.evmetro.znj.zjfm.view.ZjListAdapter;
import com.facebook.drawee.view.SimpleDraweeView;

/**
 * The user's radio page: their level, their follows and how many, collected albums and messages,
 * and interactions.
 */
public class HomePersonalFragment extends BaseFragment {

  TextView mTvUserLevel;
  TextView userName;
  SimpleDraweeView iv_head;
  View v_real_head_bg;
  TextView tv_num;

  @Override protected int getLayoutId() {
    return R.layout.zj_fragment_personal;
  }

  /**
   * Runs on every resume, so coming back from login or a follow change shows fresh data.
   */
  @Override public void onResume() {
    super.onResume();
    showUser();
  }

  private void showUser() {
    UserInfo user = LoginManager.getUser();
    // The phone number stands in as the name. With no user the login prompt shows and no requests
    // are made, but the level and count keep their old text.
    userName.setText(user == null ? getString(R.string.zj_login) : user.getPhone());
    if (user == null) return;
    RxUtil.request(this, RetrofitManager.getInstance().getApiService().getMedalInfo(),
        info -> mTvUserLevel.setText(getString(R.string.zj_level, info.getLevel())));
    // The count is the size of one page of MAX_PAGE_SIZE items, so it never goes above
    // MAX_PAGE_SIZE.
    ZjJsonCallback.request(this, s -> s.getMyAttention(1, ZjConfig.MAX_PAGE_SIZE),
        list -> tv_num.setText(String.valueOf(list.size())));
  }

  public void onViewClicked(View view) {
    // Captured before the callback because the lambda may run later, after login.
    int id = view.getId();
    NavigationUtil.gotoLogin(() -> {
      if (id == R.id.v_real_head_bg) {
        showUser();
      } else if (id == R.id.tv_attention) {
        ZjJsonCallback.request(this, s -> s.getMyAttention(1, ZjConfig.MAX_PAGE_SIZE),
            list -> ZjListAdapter.pick(getContext(), list, anchor -> anchor.name,
                anchor -> NavigationUtil.toZjAnchorDetail(getContext(), anchor.id)));
      } else if (id == R.id.tv_selected) {
        // Replaces whatever this fragment occupies, using its own container id. The back stack
        // entry lets back return here.
        getFragmentManager().beginTransaction().replace(getId(), new UnionCollectAlbumFragment())
            .addToBackStack(null).commit();
      } else if (id == R.id.tv_interact) {
        ZjJsonCallback.request(this, s -> s.getNowInterList(1, ZjConfig.MAX_PAGE_SIZE),
            list -> ZjListAdapter.pick(getContext(), list, post -> post.content,
                post -> NavigationUtil.toZjInteractDetail(getContext(), post.id)));
      } else {
        // Any id not matched above lands here and lists the user's replies. A reply from "A"
        // saying "hi" shows as "A：hi", with a full-width colon.
        ZjJsonCallback.request(this, s -> s.getMyReply(1, 1, ZjConfig.MAX_PAGE_SIZE),
            replies -> ZjListAdapter.pick(getContext(), replies.list,
                reply -> reply.nickname + "：" + reply.content,
                reply -> NavigationUtil.toZjInteractDetail(getContext(), reply.postId)));
      }
    });
  }
}
