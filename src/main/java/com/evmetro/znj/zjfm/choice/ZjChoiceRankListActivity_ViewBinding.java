/*
 * Binds an activity's views into its fields and makes the back button call back(), then undoes
 * both in unbind(). The constructor must run after the activity's layout is set, since each lookup
 * searches the given root and throws if the id is absent. unbind() works only once.
 */
package com.evmetro.znj.zjfm.choice;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evmetro.lib.widget.pulltorefresh.PullToRefreshRecyclerView;
import com.evmetro.znj.R;

public class ZjChoiceRankListActivity_ViewBinding implements Unbinder {
  private ZjChoiceRankListActivity target;

  private View view2131296547;

  public ZjChoiceRankListActivity_ViewBinding(ZjChoiceRankListActivity target) {
    // Searches the window's decor view, so views anywhere in the activity's content can be found.
    this(target, target.getWindow().getDecorView());
  }

  public ZjChoiceRankListActivity_ViewBinding(final ZjChoiceRankListActivity target, View source) {
    this.target = target;

    View view;
    target.topView = Utils.findRequiredView(source, R.id.view_top, "field 'topView'");
    target.roundView = Utils.findRequiredView(source, R.id.round_view, "field 'roundView'");
    target.mPTRRecyclerView = Utils.findRequiredViewAsType(source, R.id.pull_to_recycler_view, "field 'mPTRRecyclerView'", PullToRefreshRecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btn_back, "method 'back'");
    // Kept so unbind() can detach the listener later, because the listener captures target and
    // would otherwise keep a reference to the activity.
    view2131296547 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.back();
      }
    });
  }

  @Override
  public void unbind() {
    ZjChoiceRankListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topView = null;
    target.roundView = null;
    target.mPTRRecyclerView = null;

    view2131296547.setOnClickListener(null);
    view2131296547 = null;
  }
}
