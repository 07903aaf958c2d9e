/*
 * Wires the close icon of an anthology dialog to the target's onViewClicked handler, on top of the
 * dialog views bound by the superclass, and removes that listener in unbind. The constructor must
 * run before unbind, and unbind may run only once per binding.
 */
package com.evmetro.znj.union.choice.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evmetro.znj.R;
import com.evmetro.znj.zjfm.view.ZjRefreshBtmFixedDlg_ViewBinding;

public class DialogVideoAnthologyFragment_ViewBinding extends ZjRefreshBtmFixedDlg_ViewBinding {
  private DialogVideoAnthologyFragment target;

  /**
   * Kept only so unbind can detach the click listener, since the target holds no field for this
   * view.
   */
  private View closeView;

  public DialogVideoAnthologyFragment_ViewBinding(final DialogVideoAnthologyFragment target, View source) {
    super(target, source);

    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_close, "method 'onViewClicked'");
    closeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    DialogVideoAnthologyFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    closeView.setOnClickListener(null);
    closeView = null;

    super.unbind();
  }
}
