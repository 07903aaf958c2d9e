/*
 * Paged rank list of albums for one type. Each row shows the title and its formatted play count,
 * and a click opens the album by id. Pages are requested at ZjConfig.PAGE_SIZE through
 * ZjListAdapter.
 */
package com.evmetro.znj.zjfm.choice;

import android.os.Bundle;
import android.view.View;

import com.evmetro.lib.widget.pulltorefresh.PullToRefreshRecyclerView;
import com.evmetro.znj.R;
import com.evmetro.znj.common.BaseActivity;
import com.evmetro.znj.util.NavigationUtil;
import com.evmetro.znj.zjfm.ZjConfig;
import com.evmetro.znj.zjfm.bean.rsp.ZjChoiceItem;
import com.evmetro.znj.zjfm.net.ZjJsonCallback;
import com.evmetro.znj.zjfm.util.Utilities;
import com.evmetro.znj.zjfm.view.ZjListAdapter;

/**
 * The most played albums of the type under "intent_key_type" (1 audio, 2 video).
 */
public class ZjChoiceRankListActivity extends BaseActivity {

  View topView;
  View roundView;
  PullToRefreshRecyclerView mPTRRecyclerView;

  private int mType;

  @Override protected void setContentView() {
    setContentView(R.layout.zj_activity_rank_list);
  }

  @Override protected void parserIntent() {
    // With no extra the type falls back to 1, the audio ranking.
    mType = getIntent().getIntExtra("intent_key_type", 1);
  }

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // The row text is the title, two spaces, then zj_play_num filled with formatPeopleNum of the
    // play count as a string. For playNum 1200, formatPeopleNum gets "1200".
    new ZjListAdapter<ZjChoiceItem>(album -> album.title + "  " + getString(R.string.zj_play_num,
        Utilities.formatPeopleNum(String.valueOf(album.playNum))),
        album -> NavigationUtil.toUnionVideoDetail(this, album.id))
        .pages(this, mPTRRecyclerView, page -> ZjJsonCallback.data(
            s -> s.getChoiceRankList(mType, page, ZjConfig.PAGE_SIZE)))
        .refresh();
  }

  void back() {
    finish();
  }
}
