/*
 * Binds a live list screen's title, background image, top layout and background view and routes
 * clicks on the back icon to clickBack, after the superclass binds the shared refresh views.
 * Lookups search the window's decor view unless a source is given, and unbind clears this class's
 * fields before the superclass's and throws if repeated.
 */
package com.evmetro.znj.union.live;

import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evmetro.znj.R;
import com.evmetro.znj.zjfm.BaseZJRefreshActivity_ViewBinding;

public class UnionLiveListActivity_ViewBinding extends BaseZJRefreshActivity_ViewBinding {
  private UnionLiveListActivity target;

  private View backView;

  public UnionLiveListActivity_ViewBinding(UnionLiveListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public UnionLiveListActivity_ViewBinding(final UnionLiveListActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.iv_bg1 = Utils.findRequiredViewAsType(source, R.id.iv_bg1, "field 'iv_bg1'", ImageView.class);
    target.layout_top = Utils.findRequiredViewAsType(source, R.id.layout_top, "field 'layout_top'", ConstraintLayout.class);
    // bg_view is a plain View field, so findRequiredView is used without a type cast.
    target.bg_view = Utils.findRequiredView(source, R.id.bg_view, "field 'bg_view'");
    // The back icon has no target field; its only binding is the listener, held through backView
    // for removal in unbind.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'clickBack'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickBack();
      }
    });
  }

  @Override
  public void unbind() {
    UnionLiveListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title = null;
    target.iv_bg1 = null;
    target.layout_top = null;
    target.bg_view = null;

    backView.setOnClickListener(null);
    backView = null;

    super.unbind();
  }
}
