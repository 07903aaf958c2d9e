package com.evmetro.znj.zjfm.home;

import android.content.Context;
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
import com.evmetro.znj.zjfm.net.ZjJsonCallback;
import com.evmetro.znj.zjfm.view.StripView;
import com.evmetro.znj.zjfm.view.ZjListAdapter;
import com.superluo.textbannerlibrary.TextBannerView;

import java.util.ArrayList;
import java.util.List;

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
    ZjJsonCallback.request((BaseView<?>) context, s -> s.getNowInterList(1, ZjConfig.PAGE_SIZE),
        list -> {
          List<String> lines = new ArrayList<>();
          for (ZjInteractionInfo line : list) lines.add(line.content);
          tvHeadLine.setDatas(lines);
        });
  }

  void clickMoreHeadLine() {
    ZjJsonCallback.request((BaseView<?>) getContext(),
        s -> s.getNowInterList(1, ZjConfig.MAX_PAGE_SIZE),
        list -> ZjListAdapter.pick(getContext(), list, line -> line.content,
            line -> NavigationUtil.toZjInteractDetail(getContext(), line.id)));
  }
}
