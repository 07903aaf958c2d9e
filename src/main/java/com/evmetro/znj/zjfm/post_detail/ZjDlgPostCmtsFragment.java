/*
 * A bottom dialog listing a post's comments page by page. newInstance stores the post id and the
 * total count in the arguments, and onViewCreated shows the total. load asks getAnchorCommentList
 * for each page of ZjConfig.PAGE_SIZE items, which the paging adapter of ZjRefreshBtmDlg shows one
 * line per comment.
 */
package com.evmetro.znj.zjfm.post_detail;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.evmetro.znj.R;
import com.evmetro.znj.zjfm.ZjConfig;
import com.evmetro.znj.zjfm.bean.ZjCommentItem;
import com.evmetro.znj.zjfm.net.ZjJsonCallback;
import com.evmetro.znj.zjfm.view.ZjRefreshBtmDlg;

import io.reactivex.Observable;

import java.util.List;

/**
 * The comments on a post.
 */
public class ZjDlgPostCmtsFragment extends ZjRefreshBtmDlg<ZjCommentItem> {

  TextView tvTotalNum;

  /**
   * Fills the fragment it is given rather than a new one, so a subclass such as
   * ZjDlgPostCmtsSoundFragment gets the same arguments and list.
   */
  public static ZjDlgPostCmtsFragment newInstance(ZjDlgPostCmtsFragment fragment, String id,
      int total) {
    Bundle args = new Bundle();
    args.putString("intent_key_id", id);
    args.putInt("intent_key_num", total);
    fragment.setArguments(args);
    return fragment;
  }

  @Override protected int getLayoutId() {
    return R.layout.zj_dlg_post_cmts;
  }

  @Override public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    tvTotalNum.setText(getString(R.string.zj_comment_total, getArguments().getInt("intent_key_num")));
  }

  @Override protected CharSequence text(ZjCommentItem comment) {
    return comment.nickname + "：" + comment.content;
  }

  @Override protected Observable<List<ZjCommentItem>> load(int page) {
    return ZjJsonCallback.data(s -> s.getAnchorCommentList(
        getArguments().getString("intent_key_id"), 1, page, ZjConfig.PAGE_SIZE));
  }

  void onViewClicked() {
    dismiss();
  }
}
