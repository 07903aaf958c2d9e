/*
 * Header of the radio home page. The constructor inflates and binds its views. It fills the
 * scrolling headlines from the first page of current interactions. It fills four strips through
 * the generic fill and the recommended anchors list, each with its own request into its own
 * ZjListAdapter. The hosting context must be a BaseView, since every request casts it.
 */
package com.evmetro.znj.zjfm.home;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.evmetro.lib.base.BaseView;
import com.evmetro.znj.R;
import com.evmetro.znj.util.NavigationUtil;
import com.evmetro.znj.zjfm.ZjConfig;
import com.evmetro.znj.zjfm.banner.ZjAdBanner;
import com.evmetro.znj.zjfm.bean.ZjInteractionInfo;
import com.evmetro.znj.zjfm.bean.ZjZhuBoItem;
import com.evmetro.znj.zjfm.net.ZjJsonCallback;
import com.evmetro.znj.zjfm.view.StripView;
import com.evmetro.znj.zjfm.view.ZjListAdapter;
import com.superluo.textbannerlibrary.TextBannerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The head of the radio page; its headlines are what is being talked about now.
 */
public class HomeRadioHeadView extends LinearLayout {

  StripView svListen;
  StripView svTopic;
  StripView svQualityContent;
  StripView svNewestActivity;
  ZjAdBanner bannerRadio;
  RecyclerView rvRecommentAnchor;
  TextBannerView tvHeadLine;
  LinearLayout layout_recomment_anchor;
  TextView recommendTitle;
  FrameLayout layout_bc_top;

  public HomeRadioHeadView(Context context, AttributeSet attrs) {
    super(context, attrs);
    setOrientation(VERTICAL);
    inflate(context, R.layout.zj_home_radio_head, this);
    ButterKnife.bind(this);
    // Only content strings go to the banner, so a headline cannot be opened here;
    // clickMoreHeadLine opens them.
    ZjJsonCallback.request((BaseView<?>) context, s -> s.getNowInterList(1, ZjConfig.PAGE_SIZE),
        list -> {
          List<String> lines = new ArrayList<>();
          for (ZjInteractionInfo line : list) lines.add(line.content);
          tvHeadLine.setDatas(lines);
        });
    // Live categories for "union", with PAGE_TYPE_LIVE passed as a string. A click hands the whole
    // item to the live detail screen.
    fill(svListen, R.string.zj_listen, s -> s.getLiveCatList("union",
        String.valueOf(ZjConfig.PAGE_TYPE_LIVE)), c -> c.name,
        c -> NavigationUtil.toUnionLiveDetail(context, c));
    fill(svTopic, R.string.zj_topic, s -> s.getTopicList(page()), t -> t.content,
        t -> NavigationUtil.toZjInteractDetail(context, t.id));
    fill(svQualityContent, R.string.zj_quality_content, s -> s.getChoiceHotList(),
        a -> a.title, a -> NavigationUtil.toUnionVideoDetail(context, a.id));
    fill(svNewestActivity, R.string.zj_newest_activity,
        s -> s.getLastActivityList(1, ZjConfig.PAGE_SIZE), a -> a.title,
        a -> context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(a.url))));
    // Bound straight to the RecyclerView through into, not inside a StripView.
    ZjListAdapter<ZjZhuBoItem> anchors = new ZjListAdapter<ZjZhuBoItem>(a -> a.name,
        a -> NavigationUtil.toZjAnchorDetail(context, a.id)).into(rvRecommentAnchor);
    ZjJsonCallback.request((BaseView<?>) context,
        s -> s.getAnchorRecommentList(1, ZjConfig.PAGE_SIZE), anchors::setItems);
  }

  /**
   * Values are strings: currentPage "1" and pageSize as the decimal text of PAGE_SIZE.
   */
  private static Map<String, String> page() {
    Map<String, String> page = new HashMap<>();
    page.put("currentPage", "1");
    page.put("pageSize", String.valueOf(ZjConfig.PAGE_SIZE));
    return page;
  }

  /**
   * Generic over the item type, so one helper serves strips of channels, topics, albums and
   * activities. None of them get a "more" action.
   */
  private <T> void fill(StripView strip, int title, ZjJsonCallback.Call<List<T>> call,
      ZjListAdapter.Text<T> text, ZjListAdapter.Click<T> click) {
    ZjListAdapter<T> items = new ZjListAdapter<>(text, click);
    strip.setup(title, items, null);
    ZjJsonCallback.request((BaseView<?>) getContext(), call, items::setItems);
  }

  /**
   * Fetches up to MAX_PAGE_SIZE interactions, more than the banner's PAGE_SIZE, and offers them in
   * a picker that opens the chosen one by id.
   */
  void clickMoreHeadLine() {
    ZjJsonCallback.request((BaseView<?>) getContext(),
        s -> s.getNowInterList(1, ZjConfig.MAX_PAGE_SIZE),
        list -> ZjListAdapter.pick(getContext(), list, line -> line.content,
            line -> NavigationUtil.toZjInteractDetail(getContext(), line.id)));
  }
}
