/*
 * Lists every broadcast channel, with one pager page per category and the tab strip above the
 * pager. load fetches all channels, and showChannels groups them by category and builds a page per
 * group. A row on a page opens that channel's live screen. showChannels also adds one label per
 * category to the pull-up panel. The pull-down arrow opens that panel over a background view, and
 * tapping a label jumps to its page and closes the panel. An empty result hides the normal layout
 * and offers a retry that loads again.
 */
package com.evmetro.znj.broadcast.radio;

import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evmetro.znj.R;
import com.evmetro.znj.broadcast.bean.FmChannel;
import com.evmetro.znj.broadcast.radio.widget.PagerSlidingTabStrip;
import com.evmetro.znj.common.BaseActivity;
import com.evmetro.znj.common.error.ErrorView;
import com.evmetro.znj.radio.shortvideo.widget.FmNavTopBar;
import com.evmetro.znj.util.NavigationUtil;
import com.evmetro.znj.util.RetrofitManager;
import com.evmetro.znj.util.RxUtil;
import com.evmetro.znj.zjfm.view.ZjListAdapter;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Every channel, a tab a category; the arrow opens the list of categories to jump to.
 */
public class GbAllFmListActivity extends BaseActivity {

  PagerSlidingTabStrip mSlidingTabStrip;
  ViewPager mPager;
  ImageView mIvPullDown;
  ImageView mIvPullUp;
  LinearLayout mLlShowPullDown;
  LinearLayout mLlShowPullUp;
  View mBgView;
  FmNavTopBar mFmNavTopBar;
  LinearLayout mLayoutNormal;
  ErrorView mErrorView;

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    mFmNavTopBar.setTitle(R.string.bc_all_fm);
    load();
  }

  @Override protected void setContentView() {
    setContentView(R.layout.activity_gb_all_fm_list);
  }

  private void load() {
    RxUtil.request(this, RetrofitManager.getInstance().getApiService().getFmChannels(),
        this::showChannels);
  }

  /**
   * The retry makes the normal layout visible before loading, because showChannels fills views
   * inside it.
   */
  @Override protected void showEmptyView() {
    mLayoutNormal.setVisibility(View.GONE);
    mErrorView.show(getString(R.string.state_empty), () -> {
      mLayoutNormal.setVisibility(View.VISIBLE);
      load();
    });
  }

  private void showChannels(List<FmChannel> channels) {
    // LinkedHashMap keeps categories in first-seen order. Channels A(news), B(music), C(news) give
    // tabs news and music, with pages [A, C] and [B].
    final Map<String, List<FmChannel>> groups = new LinkedHashMap<>();
    for (FmChannel channel : channels) {
      if (!groups.containsKey(channel.getCategory())) {
        groups.put(channel.getCategory(), new ArrayList<>());
      }
      groups.get(channel.getCategory()).add(channel);
    }
    // names is the index the pages and labels share: page i shows groups.get(names.get(i)).
    final List<String> names = new ArrayList<>(groups.keySet());
    mPager.setAdapter(new PagerAdapter() {
      @Override public int getCount() {
        return names.size();
      }

      @Override public CharSequence getPageTitle(int position) {
        return names.get(position);
      }

      @Override public boolean isViewFromObject(View view, Object object) {
        return view == object;
      }

      @Override public Object instantiateItem(ViewGroup container, int position) {
        // Each page's list is built when the pager instantiates the page and removed in
        // destroyItem. The view itself is the page's key, which is why isViewFromObject compares
        // identities.
        RecyclerView list = new RecyclerView(container.getContext());
        // A row plays its channel.
        new ZjListAdapter<FmChannel>(String::valueOf, channel -> NavigationUtil.toBroadCastLive(
            GbAllFmListActivity.this, channel.getId())).into(list)
            .setItems(groups.get(names.get(position)));
        container.addView(list);
        return list;
      }

      @Override public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
      }
    });
    // The tabs come from the adapter's page titles, so this call must come after setAdapter.
    mSlidingTabStrip.setupWithViewPager(mPager);
    for (int i = 0; i < names.size(); i++) {
      // Copied into a final local so each label's lambda keeps its own page index.
      final int page = i;
      TextView name = new TextView(this);
      name.setText(names.get(i));
      name.setPadding(32, 24, 32, 24);
      name.setOnClickListener(v -> {
        mPager.setCurrentItem(page);
        showCategories(false);
      });
      // Each label goes just before the panel's last existing child, so the labels keep category
      // order and that child stays at the end.
      mLlShowPullUp.addView(name, mLlShowPullUp.getChildCount() - 1);
    }
  }

  void onViewClicked(View view) {
    // Only the pull-down arrow opens the panel; any other view routed here closes it.
    showCategories(view.getId() == R.id.iv_pull_down);
  }

  /**
   * The panel and its background show together while the pull-down bar hides, and the reverse when
   * closing.
   */
  private void showCategories(boolean show) {
    mLlShowPullUp.setVisibility(show ? View.VISIBLE : View.GONE);
    mBgView.setVisibility(show ? View.VISIBLE : View.GONE);
    mLlShowPullDown.setVisibility(show ? View.GONE : View.VISIBLE);
  }
}
