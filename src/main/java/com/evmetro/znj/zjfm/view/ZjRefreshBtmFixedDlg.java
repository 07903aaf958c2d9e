/*
 * Fixes the dialog's height, so a screen 2000 pixels high gives 1200 pixels.
 */
package com.evmetro.znj.zjfm.view;

/**
 * A bottom dialog of one list that pages, three fifths of the screen high.
 */
public abstract class ZjRefreshBtmFixedDlg<T> extends ZjRefreshBtmDlg<T> {

  @Override protected int height() {
    return getResources().getDisplayMetrics().heightPixels * 3 / 5;
  }
}
