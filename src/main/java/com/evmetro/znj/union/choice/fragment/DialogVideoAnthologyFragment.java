/*
 * Lists an album's programs page by page in a bottom dialog, reading the album id from its
 * arguments; tapping a program opens the player on its url.
 */
package com.evmetro.znj.union.choice.fragment;

import android.os.Bundle;

import com.evmetro.znj.R;
import com.evmetro.znj.zjfm.ZjConfig;
import com.evmetro.znj.zjfm.anchor.ZjAnchorPlayerActivity;
import com.evmetro.znj.zjfm.bean.ZjEpisodeItem;
import com.evmetro.znj.zjfm.net.ZjJsonCallback;
import com.evmetro.znj.zjfm.view.ZjRefreshBtmFixedDlg;

import io.reactivex.Observable;

import java.util.List;

/**
 * All the programs of a video album; a tap plays one.
 */
public class DialogVideoAnthologyFragment extends ZjRefreshBtmFixedDlg<ZjEpisodeItem> {

  /**
   * Build it through here: load reads the album id from the arguments set below.
   */
  public static DialogVideoAnthologyFragment newInstance(String albumId) {
    Bundle args = new Bundle();
    args.putString("intent_key_id", albumId);
    DialogVideoAnthologyFragment fragment = new DialogVideoAnthologyFragment();
    fragment.setArguments(args);
    return fragment;
  }

  @Override protected int getLayoutId() {
    return R.layout.union_dlg_anthology;
  }

  @Override protected CharSequence text(ZjEpisodeItem episode) {
    return episode.title;
  }

  @Override protected Observable<List<ZjEpisodeItem>> load(int page) {
    // page and ZjConfig.PAGE_SIZE go straight into the program-list request for this album.
    return ZjJsonCallback.data(s -> s.getProgrameList(getArguments().getString("intent_key_id"),
        0, page, ZjConfig.PAGE_SIZE));
  }

  /**
   * Opens the player on the episode's url; nothing here dismisses the dialog.
   */
  @Override protected void onItemClick(ZjEpisodeItem episode) {
    ZjAnchorPlayerActivity.start(getContext(), episode.url);
  }

  void onViewClicked() {
    dismiss();
  }
}
