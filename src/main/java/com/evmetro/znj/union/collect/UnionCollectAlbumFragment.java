/*
 * Shows the user's collected albums page by page and opens an album's page on tap. The cancel
 * button un-collects every album now in the list and then refreshes it.
 */
package com.evmetro.znj.union.collect;

import android.widget.Button;

import com.evmetro.znj.R;
import com.evmetro.znj.union.choice.fragment.VideoDetaiHead;
import com.evmetro.znj.util.NavigationUtil;
import com.evmetro.znj.zjfm.BaseZJRefreshFragment;
import com.evmetro.znj.zjfm.ZjConfig;
import com.evmetro.znj.zjfm.bean.ZjAlbumItem;
import com.evmetro.znj.zjfm.net.ZjJsonCallback;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

/**
 * The user's collected albums, and the button that cancels their collection.
 */
public class UnionCollectAlbumFragment extends BaseZJRefreshFragment<ZjAlbumItem> {

  Button btn_collect_cancel;

  @Override protected int getLayoutId() {
    return R.layout.union_fragment_collect_album;
  }

  @Override protected CharSequence text(ZjAlbumItem album) {
    return album.title;
  }

  @Override protected void onItemClick(ZjAlbumItem album) {
    NavigationUtil.toUnionVideoDetail(getContext(), album.id);
  }

  @Override protected Observable<List<ZjAlbumItem>> load(int page) {
    return ZjJsonCallback.data(s -> s.getMyMultAlbumList(page, ZjConfig.PAGE_SIZE))
        .map(albums -> albums.list);
  }

  void cancelCollect() {
    // Works on a copy of the items as they are now. concatMap sends the cancellations one after
    // another, and lastElement makes the success callback run once, after the last one. With no
    // items nothing is sent and no element is emitted.
    ZjJsonCallback.request(this, s -> Observable.fromIterable(new ArrayList<>(mAdapter.items))
        .concatMap(album -> s.setCollectStatus(VideoDetaiHead.collect(album.id, 0)))
        .lastElement().toObservable(), ok -> mAdapter.refresh());
  }
}
