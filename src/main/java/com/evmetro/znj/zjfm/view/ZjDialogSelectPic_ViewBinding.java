/*
 * Routes clicks on three views of a ZjDialogSelectPic to one handler, onViewClicked: the
 * take-picture view, the gallery view and a cancel text. It passes the clicked view, so the
 * handler can tell the three apart by id. No fields on the dialog are set; only the three listener
 * views are kept, and unbind detaches their listeners.
 */
package com.evmetro.znj.zjfm.view;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evmetro.znj.R;

public class ZjDialogSelectPic_ViewBinding implements Unbinder {
  private ZjDialogSelectPic target;

  private View view2131296883;

  private View view2131296863;

  private View view2131298860;

  public ZjDialogSelectPic_ViewBinding(final ZjDialogSelectPic target, View source) {
    this.target = target;

    View view;
    // The lookup fails at construction if the id is missing from source, and its message names the
    // method.
    view = Utils.findRequiredView(source, R.id.dialog_take_picture, "method 'onViewClicked'");
    view2131296883 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.dialog_gallery, "method 'onViewClicked'");
    view2131296863 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.shop_tell_cancel_tv, "method 'onViewClicked'");
    view2131298860 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // There are no dialog fields to clear, so only target is checked and set to null; a repeat
    // call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    view2131296883.setOnClickListener(null);
    view2131296883 = null;
    view2131296863.setOnClickListener(null);
    view2131296863 = null;
    view2131298860.setOnClickListener(null);
    view2131298860 = null;
  }
}
