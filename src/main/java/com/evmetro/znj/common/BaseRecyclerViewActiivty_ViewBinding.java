/*
 * Connects BaseRecyclerViewActiivty's list field to the R.id.ptr_recycler_view view, and clears
 * that field again on unbind.
 */
package com.evmetro.znj.common;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evmetro.lib.widget.pulltorefresh.PullToRefreshRecyclerView;
import com.evmetro.znj.R;

public class BaseRecyclerViewActiivty_ViewBinding implements Unbinder {
  private BaseRecyclerViewActiivty target;

  public BaseRecyclerViewActiivty_ViewBinding(BaseRecyclerViewActiivty target) {
    // With no root view given, searches the window's decor view, which holds the whole screen.
    this(target, target.getWindow().getDecorView());
  }

  public BaseRecyclerViewActiivty_ViewBinding(BaseRecyclerViewActiivty target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the view is missing or is not a PullToRefreshRecyclerView,
    // so a layout without that id fails while binding.
    target.mPullToRefreshRecyclerView = Utils.findRequiredViewAsType(source, R.id.ptr_recycler_view, "field 'mPullToRefreshRecyclerView'", PullToRefreshRecyclerView.class);
  }

  @Override
  public void unbind() {
    BaseRecyclerViewActiivty target = this.target;
    // target is nulled below, so a second unbind lands here and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPullToRefreshRecyclerView = null;
  }
}
