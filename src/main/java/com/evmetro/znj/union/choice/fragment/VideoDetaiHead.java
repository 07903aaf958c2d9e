/*
 * Builds the head of an album page from three independent requests: the album detail, the first
 * page of programs, and whether the user has collected the album. The album id comes from the host
 * Activity's intent. The host must also be a BaseView for the requests and a FragmentActivity for
 * the dialog. Clicks toggle the description, flip collection after login, reverse the loaded
 * programs or open the full program dialog.
 */
package com.evmetro.znj.union.choice.fragment;

import android.app.Activity;
import android.content.Context;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.evmetro.lib.base.BaseView;
import com.evmetro.lib.utils.TimeUtils;
import com.evmetro.znj.R;
import com.evmetro.znj.util.NavigationUtil;
import com.evmetro.znj.zjfm.ZjConfig;
import com.evmetro.znj.zjfm.anchor.ZjAnchorPlayerActivity;
import com.evmetro.znj.zjfm.bean.ZjEpisodeItem;
import com.evmetro.znj.zjfm.net.ZjJsonCallback;
import com.evmetro.znj.zjfm.util.Utilities;
import com.evmetro.znj.zjfm.view.ExpandableTextView;
import com.evmetro.znj.zjfm.view.ZjListAdapter;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * The head of a video album's page (its screen's "intent_key_id"): the album, collecting it, its
 * programs in either order.
 */
public class VideoDetaiHead extends LinearLayout {

  TextView videoTitle;
  TextView videoDate;
  TextView playNum;
  ExpandableTextView tvDesc;
  ImageView ivOpenClose;
  TextView tvCollect;
  RecyclerView rvSelections;
  TextView tvCommentNum;
  TextView tvSortType;
  TextView headerTip;

  private final String mAlbumId;
  private final ZjListAdapter<ZjEpisodeItem> mEpisodes;
  private boolean mCollected;

  public VideoDetaiHead(Context context, AttributeSet attrs) {
    super(context, attrs);
    setOrientation(VERTICAL);
    inflate(context, R.layout.union_video_detail_head, this);
    ButterKnife.bind(this);
    // The context must be the hosting Activity itself; a wrapped context fails this cast.
    mAlbumId = ((Activity) context).getIntent().getStringExtra("intent_key_id");
    mEpisodes = new ZjListAdapter<ZjEpisodeItem>(episode -> episode.title,
        episode -> ZjAnchorPlayerActivity.start(context, episode.url)).into(rvSelections);
    ZjJsonCallback.request(view(), s -> s.getChoiceDetail(mAlbumId), album -> {
      videoTitle.setText(album.title);
      videoDate.setText(TimeUtils.converToDateStr(album.createTime, "yyyy-MM-dd"));
      playNum.setText(context.getString(R.string.zj_play_num,
          Utilities.formatPeopleNum(String.valueOf(album.playNum))));
      tvDesc.setText(album.desc);
      tvCommentNum.setText(context.getString(R.string.zj_comment_num, album.commentNum));
    });
    // Only page 1 is loaded here; the anthology dialog pages through the rest.
    ZjJsonCallback.request(view(), s -> s.getProgrameList(mAlbumId, 0, 1, ZjConfig.PAGE_SIZE),
        mEpisodes::setItems);
    loadCollect();
  }

  /** The fields that collect (flag 1) or cancel (0) the album. */
  public static Map<String, Object> collect(String albumId, int flag) {
    // Also used by UnionCollectAlbumFragment to cancel collected albums with flag 0; the type is
    // always "choice".
    Map<String, Object> params = new HashMap<>();
    params.put("favoriteId", albumId);
    params.put("type", "choice");
    params.put("flag", flag);
    return params;
  }

  private BaseView<?> view() {
    return (BaseView<?>) getContext();
  }

  private void loadCollect() {
    ZjJsonCallback.request(view(), s -> s.checkFavoriteStatus(mAlbumId, "choice"), favorite -> {
      // mCollected stays false until this answer comes, so a tap before then sends flag 1.
      mCollected = favorite.isCollect == 1;
      tvCollect.setText(mCollected ? R.string.zj_collected : R.string.zj_collect);
    });
  }

  void onViewClicked(View view) {
    int id = view.getId();
    if (id == R.id.iv_open_close) {
      ivOpenClose.setSelected(tvDesc.toggle());
    } else if (id == R.id.tv_collect) {
      // Once logged in, sends the opposite of the current state, then reloads the state from the
      // server instead of flipping mCollected locally.
      NavigationUtil.gotoLogin(() -> ZjJsonCallback.request(view(),
          s -> s.setCollectStatus(collect(mAlbumId, mCollected ? 0 : 1)), ok -> loadCollect()));
    } else if (id == R.id.tv_sort_type) {
      // Reverses the loaded list in place; the button's selected state tracks the order, so two
      // taps restore it.
      Collections.reverse(mEpisodes.items);
      mEpisodes.notifyDataSetChanged();
      tvSortType.setSelected(!tvSortType.isSelected());
      tvSortType.setText(tvSortType.isSelected() ? R.string.list_order_2 : R.string.order_list);
    } else {
      DialogVideoAnthologyFragment.newInstance(mAlbumId)
          .show(((FragmentActivity) getContext()).getSupportFragmentManager(), null);
    }
  }
}
