/*
 * Binds the views of a traveller-selection dialog fragment's layout into the fragment's fields and
 * links its cancel, confirm and add-traveller buttons to the fragment's methods. The constructor
 * does all lookups at once, and unbind undoes them. Unbind may run only once per binding.
 */
package com.evmetro.znj.locallife.pay.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evmetro.lib.widget.pulltorefresh.PullToRefreshRecyclerView;
import com.evmetro.lib.widget.state.StatefulLayout;
import com.evmetro.znj.R;

public class SelectingTravellersDialogFragment_ViewBinding implements Unbinder {
  /**
   * Cleared first in unbind, so a second unbind call finds null and fails instead of running on
   * stale views.
   */
  private SelectingTravellersDialogFragment target;

  /**
   * The three click views are kept only so unbind can detach their listeners; the fragment has no
   * fields for them.
   */
  private View cancelBtn;

  private View btnOk;

  private View addTraveller;

  public SelectingTravellersDialogFragment_ViewBinding(
      final SelectingTravellersDialogFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has the wrong type; the
    // quoted text names the field in that error.
    target.mStatefulLayout = Utils.findRequiredViewAsType(source, R.id.state_full_layout, "field 'mStatefulLayout'", StatefulLayout.class);
    target.mPtr = Utils.findRequiredViewAsType(source, R.id.pull_to_recycler_view, "field 'mPtr'", PullToRefreshRecyclerView.class);
    target.mTips = Utils.findRequiredViewAsType(source, R.id.tips, "field 'mTips'", TextView.class);
    target.content = Utils.findRequiredView(source, R.id.container, "field 'content'");
    target.bg = Utils.findRequiredView(source, R.id.bg, "field 'bg'");
    view = Utils.findRequiredView(source, R.id.cancel_btn, "method 'cancel'");
    cancelBtn = view;
    // The debouncing listener drops a second tap arriving before the first has been handled, so
    // cancel is not run twice by a double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cancel();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_ok, "method 'confirm'");
    btnOk = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.confirm();
      }
    });
    view = Utils.findRequiredView(source, R.id.add_traveller, "method 'addTraveller'");
    addTraveller = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addTraveller();
      }
    });
  }

  @Override
  public void unbind() {
    SelectingTravellersDialogFragment target = this.target;
    // A repeated unbind throws here instead of silently passing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mStatefulLayout = null;
    target.mPtr = null;
    target.mTips = null;
    target.content = null;
    target.bg = null;

    // Listeners are removed so the views no longer hold the anonymous classes, which in turn hold
    // the fragment.
    cancelBtn.setOnClickListener(null);
    cancelBtn = null;
    btnOk.setOnClickListener(null);
    btnOk = null;
    addTraveller.setOnClickListener(null);
    addTraveller = null;
  }
}
