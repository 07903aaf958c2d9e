/*
 * Looks up the header's title, date, play count, description, open/close icon, collect label,
 * selection list, comment count, sort label and tip views inside a source view and stores them in
 * the target's fields, then routes clicks on four of them to one onViewClicked(View) handler. The
 * single-argument constructor uses the target itself as the search root, so the target must be a
 * View whose children carry these ids. unbind clears the fields and listeners and may run only
 * once per binding.
 */
package com.evmetro.znj.union.choice.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evmetro.znj.R;
import com.evmetro.znj.zjfm.view.ExpandableTextView;

public class VideoDetaiHead_ViewBinding implements Unbinder {
  private VideoDetaiHead target;

  /**
   * Views with listeners are also held here so unbind can remove each listener after the target
   * reference is dropped; selectionsView has no target field at all.
   */
  private View openCloseView;
  private View collectView;
  private View sortTypeView;
  private View selectionsView;

  public VideoDetaiHead_ViewBinding(VideoDetaiHead target) {
    this(target, target);
  }

  public VideoDetaiHead_ViewBinding(final VideoDetaiHead target, View source) {
    this.target = target;

    View view;
    target.videoTitle = Utils.findRequiredViewAsType(source, R.id.tv_video_title, "field 'videoTitle'", TextView.class);
    target.videoDate = Utils.findRequiredViewAsType(source, R.id.tv_video_date, "field 'videoDate'", TextView.class);
    target.playNum = Utils.findRequiredViewAsType(source, R.id.tv_video_play_num, "field 'playNum'", TextView.class);
    target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tvDesc'", ExpandableTextView.class);
    // The view found once is both cast into the field and given the listener, so the field and the
    // click source are the same object; castView fails with the field description if the view is
    // not an ImageView.
    view = Utils.findRequiredView(source, R.id.iv_open_close, "field 'ivOpenClose' and method 'onViewClicked'");
    target.ivOpenClose = Utils.castView(view, R.id.iv_open_close, "field 'ivOpenClose'", ImageView.class);
    openCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All four listeners pass the clicked view, so one handler serves every clickable view
        // here and receives whichever was clicked.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_collect, "field 'tvCollect' and method 'onViewClicked'");
    target.tvCollect = Utils.castView(view, R.id.tv_collect, "field 'tvCollect'", TextView.class);
    collectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rvSelections = Utils.findRequiredViewAsType(source, R.id.rv_selections, "field 'rvSelections'", RecyclerView.class);
    target.tvCommentNum = Utils.findRequiredViewAsType(source, R.id.tv_comment_num, "field 'tvCommentNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_sort_type, "field 'tvSortType' and method 'onViewClicked'");
    target.tvSortType = Utils.castView(view, R.id.tv_sort_type, "field 'tvSortType'", TextView.class);
    sortTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.headerTip = Utils.findRequiredViewAsType(source, R.id.tv_header_tip, "field 'headerTip'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_selections, "method 'onViewClicked'");
    selectionsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    VideoDetaiHead target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the rest makes a second unbind call fail at the check above instead
    // of calling setOnClickListener on listener fields that are already null.
    this.target = null;

    target.videoTitle = null;
    target.videoDate = null;
    target.playNum = null;
    target.tvDesc = null;
    target.ivOpenClose = null;
    target.tvCollect = null;
    target.rvSelections = null;
    target.tvCommentNum = null;
    target.tvSortType = null;
    target.headerTip = null;

    openCloseView.setOnClickListener(null);
    openCloseView = null;
    collectView.setOnClickListener(null);
    collectView = null;
    sortTypeView.setOnClickListener(null);
    sortTypeView = null;
    selectionsView.setOnClickListener(null);
    selectionsView = null;
  }
}
