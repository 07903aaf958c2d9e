/*
 * Header view for the radio's choice page. The constructor inflates its layout, binds views, and
 * sets up each StripView with a title, an optional adapter and an optional "more" action. Strips
 * with an adapter each get their own ZjListAdapter that their request fills. The hot strip keeps
 * its adapter in a field so change() can draw a new random three. The hosting context must be a
 * BaseView, because every request casts it.
 */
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
import java.util.HashMap;
import java.util.List;

/**
 * The head of the radio's choice page: three of the hot albums, audio and video albums, the
 * rank lists and the latest albums.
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

  /**
   * Kept as a field, unlike the other strips' adapters, because change() refills it again and
   * again.
   */
  private final ZjListAdapter<ZjChoiceItem> mHot =
      new ZjListAdapter<>(album -> album.title, this::open);

  public HomeChoiceHeadView(Context context, AttributeSet attrs) {
    super(context, attrs);
    setOrientation(VERTICAL);
    inflate(context, R.layout.zj_home_choice_head, this);
    ButterKnife.bind(this);
    // No "more" action for the hot strip; its only extra control is change().
    sv_choice_hot.setup(R.string.zj_hot, mHot, null);
    // Types 1 and 2 match ZjChoiceRankListActivity's audio and video, so "more" opens the matching
    // rank list.
    fill(sv_choice_audio, R.string.zj_audio, s -> s.getChoiceList(type(1)),
        () -> NavigationUtil.toZjChoiceRankList(context, 1));
    fill(sv_choice_video, R.string.zj_video, s -> s.getChoiceList(type(2)),
        () -> NavigationUtil.toZjChoiceRankList(context, 2));
    fill(sv_choice_latest_audio, R.string.zj_latest_audio, s -> s.getChoiceLatestList(1), null);
    fill(sv_choice_latest_video, R.string.zj_latest_video, s -> s.getChoiceLatestList(2), null);
    // Rank strips get no adapter, only the action that opens the full rank list.
    sv_choice_audio_rank.setup(R.string.zj_audio_rank, null,
        () -> NavigationUtil.toZjChoiceRankList(context, 1));
    sv_choice_video_rank.setup(R.string.zj_video_rank, null,
        () -> NavigationUtil.toZjChoiceRankList(context, 2));
    change();
  }

  /**
   * Builds the request map {"type": type}; a fresh map each call, so requests share no state.
   */
  private static HashMap<String, Object> type(int type) {
    HashMap<String, Object> params = new HashMap<>();
    params.put("type", type);
    return params;
  }

  /**
   * Each strip gets a new adapter. The response replaces its items, and a click opens the album by
   * id.
   */
  private void fill(StripView strip, int title, ZjJsonCallback.Call<List<ZjChoiceItem>> call,
      Runnable onMore) {
    ZjListAdapter<ZjChoiceItem> albums = new ZjListAdapter<>(album -> album.title, this::open);
    strip.setup(title, albums, onMore);
    // Throws ClassCastException if the view is inflated in a context that is not a BaseView.
    ZjJsonCallback.request((BaseView<?>) getContext(), call, albums::setItems);
  }

  private void open(ZjChoiceItem album) {
    NavigationUtil.toUnionVideoDetail(getContext(), album.id);
  }

  /**
   * Each call fetches the whole hot list, shuffles it and keeps at most three. Ten albums give
   * three random ones, two give both, and none give an empty strip.
   */
  void change() {
    ZjJsonCallback.request((BaseView<?>) getContext(), s -> s.getChoiceHotList(), list -> {
      Collections.shuffle(list);
      mHot.setItems(list.subList(0, Math.min(3, list.size())));
    });
  }
}
