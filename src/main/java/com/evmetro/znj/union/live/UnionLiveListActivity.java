/*
 * Lists live channels or TV channels, chosen by an intent int that defaults to
 * ZjConfig.PAGE_TYPE_LIVE; a tap opens the channel's detail screen with the whole item.
 */
package com.evmetro.znj.union.live;

import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.evmetro.znj.R;
import com.evmetro.znj.util.NavigationUtil;
import com.evmetro.znj.zjfm.BaseZJRefreshActivity;
import com.evmetro.znj.zjfm.ZjConfig;
import com.evmetro.znj.zjfm.bean.home.ZjNaviItem;
import com.evmetro.znj.zjfm.net.ZjJsonCallback;

import io.reactivex.Observable;

import java.util.List;

/**
 * The live channels, or the TV ones, by "intent_key_type" (ZjConfig.PAGE_TYPE_*).
 */
public class UnionLiveListActivity extends BaseZJRefreshActivity<ZjNaviItem> {

  TextView tv_title;
  ImageView iv_bg1;
  ConstraintLayout layout_top;
  View bg_view;

  private int mType;

  @Override protected void setContentView() {
    setContentView(R.layout.union_activity_live_list);
  }

  @Override protected void parserIntent() {
    mType = getIntent().getIntExtra("intent_key_type", ZjConfig.PAGE_TYPE_LIVE);
    // Any type other than PAGE_TYPE_TV gets the live title.
    tv_title.setText(mType == ZjConfig.PAGE_TYPE_TV ? R.string.zj_tv_live : R.string.zj_live);
  }

  @Override protected CharSequence text(ZjNaviItem channel) {
    return channel.name;
  }

  @Override protected void onItemClick(ZjNaviItem channel) {
    NavigationUtil.toUnionLiveDetail(this, channel);
  }

  @Override protected Observable<List<ZjNaviItem>> load(int page) {
    // Requests the type's channel list with "union" and the type as a string; the page number is
    // not part of the request.
    return ZjJsonCallback.data(s -> s.getLiveCatList("union", String.valueOf(mType)));
  }

  void clickBack() {
    finish();
  }
}
