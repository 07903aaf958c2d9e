/*
 * Binds ZjRefreshBtmFixedDlg with its parent's bindings, as it adds no views of its own.
 */
package com.evmetro.znj.zjfm.view;

import android.view.View;

public class ZjRefreshBtmFixedDlg_ViewBinding extends ZjRefreshBtmDlg_ViewBinding {
  public ZjRefreshBtmFixedDlg_ViewBinding(ZjRefreshBtmFixedDlg target, View source) {
    super(target, source);
  }
}
