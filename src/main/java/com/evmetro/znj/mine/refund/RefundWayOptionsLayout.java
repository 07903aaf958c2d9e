/*
 * Dialog content with a free button and a normal button. setup marks the current way and whether
 * free is allowed, and each button click reports its way to the listener.
 */
package com.evmetro.znj.mine.refund;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.ButterKnife;

/**
 * The choice of refund way: free (while free refunds are left) or normal, with a fee.
 */
public class RefundWayOptionsLayout extends LinearLayout {

  public interface OnWayListener {
    void onWay(boolean free);
  }

  RadioGroup mRadioGroup;
  RadioButton mFreeRefundButton;
  RadioButton mNormalRefundButton;

  private OnWayListener mListener;

  public RefundWayOptionsLayout(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  @Override protected void onFinishInflate() {
    super.onFinishInflate();
    // Binds the views once the children have been inflated from the layout.
    ButterKnife.bind(this);
  }

  public void setup(boolean free, boolean freeEnabled, OnWayListener listener) {
    mRadioGroup.check(free ? mFreeRefundButton.getId() : mNormalRefundButton.getId());
    // With no free refunds left, the free button cannot be picked.
    mFreeRefundButton.setEnabled(freeEnabled);
    // setup must run before any click, since the click handlers call mListener.
    mListener = listener;
  }

  void onClickFreeButton() {
    mListener.onWay(true);
  }

  void onClickNormalButton() {
    mListener.onWay(false);
  }
}
