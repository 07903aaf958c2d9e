/*
 * A minus and plus counter for how many items to return, kept between 1 and the max set by setMax.
 * Every change, and every setMax call, redraws the number, enables each button only when a step
 * its way is possible, and then runs the change callback.
 */
package com.evmetro.znj.mine.returngoods.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.evmetro.lib.widget.textview.AwesomeTextView;

public class RegoodsAddnumLayout extends LinearLayout {

  AwesomeTextView subButton;
  TextView numsEdit;
  AwesomeTextView addButtonTv;

  /**
   * With a max of 3, taps of add go 1, 2, 3 and then stop, with the plus button disabled at 3.
   */
  private int mNum = 1;
  private int mMax = 1;
  private Runnable mOnChange;

  public RegoodsAddnumLayout(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  @Override protected void onFinishInflate() {
    super.onFinishInflate();
    ButterKnife.bind(this);
  }

  public void setMax(int max, Runnable onChange) {
    mMax = max;
    mOnChange = onChange;
    show();
  }

  public int getNum() {
    return mNum;
  }

  void sub() {
    if (mNum > 1) mNum--;
    show();
  }

  void add() {
    if (mNum < mMax) mNum++;
    show();
  }

  private void show() {
    numsEdit.setText(String.valueOf(mNum));
    subButton.setEnabled(mNum > 1);
    addButtonTv.setEnabled(mNum < mMax);
    if (mOnChange != null) mOnChange.run();
  }
}
