package com.evmetro.znj.zjfm.anchor;

import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.evmetro.lib.widget.cycleviewpager.TabLayout;
import com.evmetro.lib.widget.textview.AwesomeTextView;
import com.evmetro.znj.R;
import com.evmetro.znj.common.BaseActivity;
import com.evmetro.znj.util.NavigationUtil;
import com.evmetro.znj.zjfm.bean.ZjZhuBoItem;
import com.evmetro.znj.zjfm.net.ZjJsonCallback;
import com.evmetro.znj.zjfm.view.ZjToolbar;
import com.facebook.drawee.view.SimpleDraweeView;

import io.reactivex.Observable;

/**
 * An anchor's page, by "intent_key_id": who they are, and following them.
 */
public class ZjAnchorDetailActivity extends BaseActivity {

  TabLayout mTab;
  ViewPager mVp;
  AppBarLayout mAppBarLayout;
  ZjToolbar mZjToolbar;
  SimpleDraweeView ivLogo;
  SimpleDraweeView iv_head_bg;
  TextView tv_compere_introduce;
  TextView tv_name;
  TextView tv_anchor_fans_num;
  AwesomeTextView tv_attention;
  View layout_top_info;
  FrameLayout layoutBottom;

  private String mAnchorId;
  private ZjZhuBoItem mAnchor;

  @Override protected void setContentView() {
    setContentView(R.layout.zj_activity_anchor_detail);
  }

  @Override protected void parserIntent() {
    mAnchorId = getIntent().getStringExtra("intent_key_id");
  }

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    loadAnchor();
  }

  private void loadAnchor() {
    ZjJsonCallback.request(this, s -> s.getAnchorInfoById(mAnchorId), anchor -> {
      mAnchor = anchor;
      mZjToolbar.setTitle(anchor.name);
      tv_name.setText(anchor.name);
      ivLogo.setImageURI(anchor.headImg);
      iv_head_bg.setImageURI(anchor.bgImg);
      tv_compere_introduce.setText(anchor.introduce);
      tv_anchor_fans_num.setText(getString(R.string.zj_fans, anchor.fansNum));
      tv_attention.setText(anchor.isFollow == 1 ? R.string.zj_followed : R.string.zj_follow);
      tv_attention.setSelected(anchor.isFollow == 1);
    });
  }

  void clickFocus() {
    if (mAnchor == null) return;
    NavigationUtil.gotoLogin(() -> ZjJsonCallback.request(this,
        s -> (Observable) s.setFocusStatus(mAnchorId, mAnchor.isFollow == 1 ? 0 : 1),
        ok -> loadAnchor()));
  }

  void clickHead() {
    if (mAnchor != null) NavigationUtil.toZjAnchorInfo(this, mAnchor);
  }
}
