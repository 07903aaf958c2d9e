/*
 * Shows one forum board: its logo, name and counts, its pinned posts, and a two-tab pager of
 * posts, one tab for each order. Every reload goes through load(), which sends the board id and
 * the current tab index as the order. load() then refills the header, the pinned list and only the
 * page for that order. Reloads come from a tab change, a pull to refresh, a change in the fragment
 * back stack, and the first setup. mForum stays null until the first load succeeds, so new-post
 * and share do nothing before then. Following and posting first pass through the login flow.
 */
package com.evmetro.znj.community.forum.ui;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evmetro.lib.widget.cycleviewpager.TabLayout;
import com.evmetro.znj.R;
import com.evmetro.znj.advert.PhotoBanner;
import com.evmetro.znj.common.ApiService;
import com.evmetro.znj.common.BaseActivity;
import com.evmetro.znj.community.forum.bean.ForumInfo;
import com.evmetro.znj.community.forum.bean.ForumPost;
import com.evmetro.znj.community.forum.widget.ClipImageSwipeLayout;
import com.evmetro.znj.mine.mainpage.widget.StickyNestedScrollView;
import com.evmetro.znj.util.NavigationUtil;
import com.evmetro.znj.util.RetrofitManager;
import com.evmetro.znj.util.RxUtil;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.List;

/**
 * A forum board ("intent_key_forum_id"): its counts, posts on top, and posts newest posted or
 * newest replied first.
 */
public class ForumModuleDetailActivity extends BaseActivity {

  SimpleDraweeView mLogo;
  TextView mTitle;
  TextView mSubjectNum;
  TextView mReplyNum;
  TextView mTodayPostNum;
  SimpleDraweeView mClipView;
  ClipImageSwipeLayout mSwipeLayout;
  LinearLayout mTopPostContainer;
  TabLayout mTabLayout;
  ViewPager mPager;
  View mFollow;
  TextView tvFollow;
  ImageView ivFollow;
  Button postNewBtn;
  PhotoBanner adBanner;
  StickyNestedScrollView mScrollView;
  View mToolbar;
  ImageView mBack;
  ImageView mShareButton;
  View mTitleBottomLine;

  /**
   * There is one reused page per post order, and the index is the order sent to the server: page 0
   * is the first title in forum_post_orders.
   */
  private final LinearLayout[] mPages = new LinearLayout[2];
  private int mFid;
  private ForumInfo mForum;

  @Override protected void setContentView() {
    setContentView(R.layout.activity_forum_module_detail);
  }

  @Override protected void parserIntent() {
    // A missing board id becomes 0.
    mFid = getIntent().getIntExtra("intent_key_forum_id", 0);
    // The pages must exist before the adapter is set, because instantiateItem hands back these
    // same instances.
    for (int i = 0; i < mPages.length; i++) {
      mPages[i] = new LinearLayout(this);
      mPages[i].setOrientation(LinearLayout.VERTICAL);
    }
    mPager.setAdapter(new PagerAdapter() {
      @Override public int getCount() {
        return mPages.length;
      }

      @Override public boolean isViewFromObject(View view, Object object) {
        return view == object;
      }

      @Override public Object instantiateItem(ViewGroup container, int position) {
        // The same view is added each time a page is made, which works only because destroyItem
        // detaches it first.
        container.addView(mPages[position]);
        return mPages[position];
      }

      @Override public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
      }

      @Override public CharSequence getPageTitle(int position) {
        // The title array needs at least as many entries as there are pages.
        return getResources().getStringArray(R.array.forum_post_orders)[position];
      }
    });
    mTabLayout.setupWithViewPager(mPager);
    mPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
      // Switching tabs reloads the board for the newly selected order.
      @Override public void onPageSelected(int position) {
        load();
      }
    });
    mSwipeLayout.setOnRefreshListener(this::load);
    // The board is refetched whenever the fragment back stack changes, for example on returning
    // from a pushed fragment.
    getSupportFragmentManager().addOnBackStackChangedListener(this::load);
    load();
  }

  private static ApiService api() {
    return RetrofitManager.getInstance().getApiService();
  }

  private void load() {
    // The order is captured before the request, so the result fills the page that was current when
    // it was asked for. For example, order 1 goes to mPages[1] even if the user switches tabs
    // meanwhile.
    final int order = mPager.getCurrentItem();
    RxUtil.request(this, api().getForumDetail(mFid, order), forum -> {
      mForum = forum;
      // This ends the pull-to-refresh spinner, whichever source triggered the load.
      mSwipeLayout.setRefreshing(false);
      mLogo.setImageURI(forum.logo);
      mClipView.setImageURI(forum.logo);
      mTitle.setText(forum.name);
      mSubjectNum.setText(getString(R.string.forum_subject_num, forum.subjectNum));
      mReplyNum.setText(getString(R.string.forum_reply_num, forum.replyNum));
      mTodayPostNum.setText(getString(R.string.forum_today_post_num, forum.todayPostNum));
      showFollow(forum.follow);
      showPosts(mTopPostContainer, forum.topPosts);
      // Only the requested order's page is refilled, so the other tab keeps its rows until it is
      // selected again.
      showPosts(mPages[order], forum.posts);
    });
  }

  private void showFollow(boolean follow) {
    tvFollow.setText(follow ? R.string.forum_followed : R.string.forum_follow);
    ivFollow.setSelected(follow);
  }

  private void showPosts(LinearLayout list, List<ForumPost> posts) {
    // The list is cleared first so that repeated loads don't stack duplicate rows.
    list.removeAllViews();
    for (final ForumPost post : posts) {
      TextView row = (TextView) getLayoutInflater().inflate(
          android.R.layout.simple_list_item_1, list, false);
      row.setText(getString(R.string.forum_post_row, post.title, post.userName, post.replyCount));
      // A color must be in the "#RRGGBB" form that Color.parseColor accepts. A null color keeps
      // the row's default.
      if (post.color != null) row.setTextColor(Color.parseColor(post.color));
      row.setOnClickListener(v -> {
        Bundle bundle = new Bundle();
        bundle.putInt("intent_key_post_id", post.pid);
        NavigationUtil.toForumDetail(this, bundle);
      });
      list.addView(row);
    }
  }

  void sendFocus() {
    // After the login flow, the follow request's result is passed to showFollow as the new
    // followed state.
    NavigationUtil.gotoLogin(() -> RxUtil.request(this, api().followForum(mFid), this::showFollow));
  }

  void postNewForum() {
    // The board name sent to the new-post screen comes from mForum, so nothing happens before the
    // first load.
    if (mForum == null) return;
    NavigationUtil.gotoLogin(() -> {
      Bundle bundle = new Bundle();
      bundle.putInt("intent_key_forum_id", mFid);
      bundle.putString("intent_key_forum_name", mForum.name);
      NavigationUtil.toPostNewForum(this, bundle);
    });
  }

  void onBackClicked() {
    finish();
  }

  void share() {
    // Nothing is shared until a load has supplied the board name.
    if (mForum == null) return;
    startActivity(Intent.createChooser(new Intent(Intent.ACTION_SEND).setType("text/plain")
        .putExtra(Intent.EXTRA_TEXT, mForum.name), null));
  }
}
