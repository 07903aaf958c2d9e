/*
 * Anchor detail screen. It loads the anchor under the id from the intent and fills the header and
 * follow button. It builds two paged lists, dynamics and albums, as the two pages of a ViewPager
 * with tabs. Following toggles on the server and then reloads the anchor, so the header always
 * mirrors the server.
 */
package com.evmetro.znj.zjfm.anchor;

import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.evmetro.lib.widget.cycleviewpager.TabLayout;
import com.evmetro.lib.widget.pulltorefresh.PullToRefreshRecyclerView;
import com.evmetro.lib.widget.textview.AwesomeTextView;
import com.evmetro.znj.R;
import com.evmetro.znj.common.BaseActivity;
import com.evmetro.znj.util.NavigationUtil;
import com.evmetro.znj.zjfm.ZjConfig;
import com.evmetro.znj.zjfm.bean.ZjAnchorMsg;
import com.evmetro.znj.zjfm.bean.ZjZhuBoItem;
import com.evmetro.znj.zjfm.bean.rsp.ZjChoiceItem;
import com.evmetro.znj.zjfm.net.ZjJsonCallback;
import com.evmetro.znj.zjfm.view.ZjListAdapter;
import com.evmetro.znj.zjfm.view.ZjToolbar;
import com.facebook.drawee.view.SimpleDraweeView;

import io.reactivex.Observable;

/**
 * An anchor's page, by "intent_key_id": who they are, following them, and their dynamics and
 * albums in two tabs.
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

  /**
   * Read in parserIntent and used by every request here; all three loads are keyed on it.
   */
  private String mAnchorId;
  /**
   * Stays null until loadAnchor's first response arrives. clickFocus and clickHead do nothing
   * until then.
   */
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
    // Built in code, not from the layout. Index 0 holds dynamics and index 1 holds albums, the
    // same order as titles below.
    PullToRefreshRecyclerView[] pages = {new PullToRefreshRecyclerView(this),
        new PullToRefreshRecyclerView(this)};
    // Each list asks for ZjConfig.PAGE_SIZE items of the page number the adapter passes. A click
    // opens the post or album by id.
    new ZjListAdapter<ZjAnchorMsg>(post -> post.content,
        post -> NavigationUtil.toZjPostDetail(this, post.id)).pages(this, pages[0],
        page -> ZjJsonCallback.data(s -> s.getAnchorMsgList(page, ZjConfig.PAGE_SIZE, mAnchorId)))
        .refresh();
    new ZjListAdapter<ZjChoiceItem>(album -> album.title,
        album -> NavigationUtil.toUnionVideoDetail(this, album.id)).pages(this, pages[1],
        page -> ZjJsonCallback.data(s -> s.getAnchorAlbumList(page, ZjConfig.PAGE_SIZE, mAnchorId)))
        .refresh();
    int[] titles = {R.string.zj_dynamics, R.string.zj_albums};
    // Pages are kept in the array for the activity's life, so instantiateItem re-adds the same
    // view and destroyItem only detaches it. No list state is lost when a tab is scrolled away.
    mVp.setAdapter(new PagerAdapter() {
      @Override public int getCount() {
        return pages.length;
      }

      @Override public CharSequence getPageTitle(int position) {
        return getString(titles[position]);
      }

      @Override public boolean isViewFromObject(View view, Object object) {
        // Identity works because instantiateItem returns the page view itself as the key object.
        return view == object;
      }

      @Override public Object instantiateItem(ViewGroup container, int position) {
        container.addView(pages[position]);
        return pages[position];
      }

      @Override public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
      }
    });
    mTab.setupWithViewPager(mVp);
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
      // Only 1 counts as followed; any other value shows the follow label and leaves the button
      // unselected.
      tv_attention.setText(anchor.isFollow == 1 ? R.string.zj_followed : R.string.zj_follow);
      tv_attention.setSelected(anchor.isFollow == 1);
    });
  }

  /**
   * Sends the opposite of the current state: isFollow 1 sends 0, anything else sends 1. On success
   * the whole anchor is reloaded instead of flipping locally, so the label and fan count come from
   * the server. The request runs as the callback given to NavigationUtil.gotoLogin.
   */
  void clickFocus() {
    if (mAnchor == null) return;
    NavigationUtil.gotoLogin(() -> ZjJsonCallback.request(this,
        s -> (Observable) s.setFocusStatus(mAnchorId, mAnchor.isFollow == 1 ? 0 : 1),
        ok -> loadAnchor()));
  }

  void clickHead() {
    // Passes the whole loaded anchor, so the info screen shows it without a request of its own.
    if (mAnchor != null) NavigationUtil.toZjAnchorInfo(this, mAnchor);
  }
}
