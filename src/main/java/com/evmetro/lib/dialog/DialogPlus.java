/*
 * Wraps a title-less Dialog around one content view, with the window spanning the screen's width
 * at the given gravity.
 */
package com.evmetro.lib.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

/**
 * A dialog holding one view across the screen's width; the view may be shown again later.
 */
public class DialogPlus {

  private final Dialog mDialog;

  public DialogPlus(Context context, View content, int gravity) {
    // A view can have only one parent, so it is detached from any earlier parent, such as an
    // earlier DialogPlus, before it becomes the content.
    if (content.getParent() != null) ((ViewGroup) content.getParent()).removeView(content);
    mDialog = new Dialog(context);
    // Window features must be requested before setContentView.
    mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
    mDialog.setContentView(content);
    mDialog.getWindow().setGravity(gravity);
    mDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
        ViewGroup.LayoutParams.WRAP_CONTENT);
  }

  public DialogPlus show() {
    mDialog.show();
    return this;
  }

  public void dismiss() {
    mDialog.dismiss();
  }
}
