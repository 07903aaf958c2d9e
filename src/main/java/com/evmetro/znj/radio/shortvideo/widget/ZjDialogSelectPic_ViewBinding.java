/*
 * Wires the take-picture, gallery and cancel views of a ZjDialogSelectPic to its single
 * onViewClicked handler, which gets the tapped view so it can tell the three apart by id. No
 * fields of the dialog are set, so unbind only removes the three listeners. A second unbind
 * throws.
 */
package com.evmetro.znj.radio.shortvideo.widget;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evmetro.znj.R;

public class ZjDialogSelectPic_ViewBinding implements Unbinder {
  private ZjDialogSelectPic target;

  private View dialogTakePictureView;
  private View dialogGalleryView;
  private View shopTellCancelView;

  public ZjDialogSelectPic_ViewBinding(final ZjDialogSelectPic target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.dialog_take_picture, "method 'onViewClicked'");
    dialogTakePictureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.dialog_gallery, "method 'onViewClicked'");
    dialogGalleryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.shop_tell_cancel_tv, "method 'onViewClicked'");
    shopTellCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // There are no target fields to clear, so the field is checked and reset directly rather than
    // copied to a local first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    dialogTakePictureView.setOnClickListener(null);
    dialogTakePictureView = null;
    dialogGalleryView.setOnClickListener(null);
    dialogGalleryView = null;
    shopTellCancelView.setOnClickListener(null);
    shopTellCancelView = null;
  }
}
