/*
 * Binds a personal-page fragment's user views into its fields and routes clicks on five views to a
 * single onViewClicked(View) method, which receives the clicked view. Only the two-argument
 * constructor exists, so the caller must pass the inflated root as source. unbind() clears the
 * fields, then detaches each listener, and throws if called again.
 */
package com.evmetro.znj.zjfm.home;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.evmetro.znj.R;

public class HomePersonalFragment_ViewBinding implements Unbinder {
  private HomePersonalFragment target;

  private View view2131299605;

  private View view2131299190;

  private View view2131299440;

  private View view2131299313;

  private View view2131299337;

  /**
   * Every lookup is required: a missing id or a wrong view type throws and stops binding at that
   * point.
   */
  public HomePersonalFragment_ViewBinding(final HomePersonalFragment target, View source) {
    this.target = target;

    View view;
    target.mTvUserLevel = Utils.findRequiredViewAsType(source, R.id.tv_user_level, "field 'mTvUserLevel'", TextView.class);
    target.userName = Utils.findRequiredViewAsType(source, R.id.tv_username, "field 'userName'", TextView.class);
    target.iv_head = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'iv_head'", SimpleDraweeView.class);
    // The head background is both a field and a click source, so one found view fills
    // v_real_head_bg and also gets the listener.
    view = Utils.findRequiredView(source, R.id.v_real_head_bg, "field 'v_real_head_bg' and method 'onViewClicked'");
    target.v_real_head_bg = view;
    view2131299605 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tv_num = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tv_num'", TextView.class);
    // From here on the four views are click-only; all five handlers call the same method and pass
    // v along, so the view itself is what tells them apart.
    view = Utils.findRequiredView(source, R.id.tv_attention, "method 'onViewClicked'");
    view2131299190 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_selected, "method 'onViewClicked'");
    view2131299440 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_interact, "method 'onViewClicked'");
    view2131299313 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_message, "method 'onViewClicked'");
    view2131299337 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    HomePersonalFragment target = this.target;
    // target is read into a local and this.target is nulled first, so a repeated unbind() throws
    // rather than clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvUserLevel = null;
    target.userName = null;
    target.iv_head = null;
    target.v_real_head_bg = null;
    target.tv_num = null;

    // Each listener holds the fragment through its captured target, so clearing the listeners
    // removes the views' path back to the fragment.
    view2131299605.setOnClickListener(null);
    view2131299605 = null;
    view2131299190.setOnClickListener(null);
    view2131299190 = null;
    view2131299440.setOnClickListener(null);
    view2131299440 = null;
    view2131299313.setOnClickListener(null);
    view2131299313 = null;
    view2131299337.setOnClickListener(null);
    view2131299337 = null;
  }
}
