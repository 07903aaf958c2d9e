package com.evmetro.znj.zjfm.home;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.evmetro.lib.base.BaseView;
import com.evmetro.znj.R;
import com.evmetro.znj.util.NavigationUtil;
import com.evmetro.znj.zjfm.banner.ZjAdBanner;
import com.evmetro.znj.zjfm.bean.rsp.ZjChoiceItem;
import com.evmetro.znj.zjfm.net.ZjJsonCallback;
import com.evmetro.znj.zjfm.view.StripView;
import com.evmetro.znj.zjfm.view.ZjListAdapter;

import java.util.Collections;

/**
 * The head of the radio's choice page: three of the hot albums, and the rank lists.
 */
public class HomeChoiceHeadView extends LinearLayout {

  StripView sv_choice_hot;
  StripView sv_choice_audio;
  StripView sv_choice_video;
  View changeView;
  StripView sv_choice_audio_rank;
  StripView sv_choice_video_rank;
  StripView sv_choice_latest_audio;
  StripView sv_choice_latest_video;
  ZjAdBanner bannerRadio;

  private final ZjListAdapter<ZjChoiceItem> mHot = new ZjListAdapter<>(album -> album.title, null);

  public HomeChoiceHeadView(Context context, AttributeSet attrs) {
    super(context, attrs);
    setOrientation(VERTICAL);
    inflate(context, R.layout.zj_home_choice_head, this);
    ButterKnife.bind(this);
    sv_choice_hot.setup(R.string.zj_hot, mHot, null);
    sv_choice_audio_rank.setup(R.string.zj_audio_rank, null,
        () -> NavigationUtil.toZjChoiceRankList(context, 1));
    sv_choice_video_rank.setup(R.string.zj_video_rank, null,
        () -> NavigationUtil.toZjChoiceRankList(context, 2));
    change();
  }

  void change() {
    ZjJsonCallback.request((BaseView<?>) getContext(), s -> s.getChoiceHotList(), list -> {
      Collections.shuffle(list);
      mHot.setItems(list.subList(0, Math.min(3, list.size())));
    });
  }
}
