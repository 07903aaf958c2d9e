/*
 * Wires a StripView's child views into its fields and sends clicks on the top layout to its
 * onViewClicked. The constructor looks up each view by id in the source view and fails at once if
 * one is absent or of the wrong type. unbind later clears those fields and detaches the one click
 * listener it installed.
 */
package com.evmetro.znj.zjfm.view;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evmetro.znj.R;

public class StripView_ViewBinding implements Unbinder {
  private StripView target;

  /**
   * Kept only so unbind can remove the click listener from the top layout.
   */
  private View view2131297582;

  /**
   * Uses the StripView itself as the source, so every id is searched among its own descendants.
   */
  public StripView_ViewBinding(StripView target) {
    this(target, target);
  }

  public StripView_ViewBinding(final StripView target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.layout_top, "field 'topLayout' and method 'onViewClicked'");
    target.topLayout = Utils.castView(view, R.id.layout_top, "field 'topLayout'", FrameLayout.class);
    view2131297582 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.tvTopDesc = Utils.findRequiredViewAsType(source, R.id.tv_top_desc, "field 'tvTopDesc'", TextView.class);
    target.ivMore = Utils.findRequiredViewAsType(source, R.id.iv_more, "field 'ivMore'", ImageView.class);
    target.ivOtherCity = Utils.findRequiredViewAsType(source, R.id.iv_other_city, "field 'ivOtherCity'", ImageView.class);
    target.rvContent = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'rvContent'", RecyclerView.class);
    target.flPostDynamic = Utils.findRequiredViewAsType(source, R.id.fl_post_dynamic, "field 'flPostDynamic'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    StripView target = this.target;
    // A second unbind throws here, because the first one sets target to null before clearing
    // anything.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topLayout = null;
    target.tvTopDesc = null;
    target.ivMore = null;
    target.ivOtherCity = null;
    target.rvContent = null;
    target.flPostDynamic = null;

    view2131297582.setOnClickListener(null);
    view2131297582 = null;
  }
}
