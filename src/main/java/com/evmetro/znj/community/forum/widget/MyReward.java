/*
 * A centred text showing the reward count through the reward_num string. It begins at 0 until
 * setRewardNum is given the real number.
 */
package com.evmetro.znj.community.forum.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

import com.evmetro.znj.R;

/**
 * The reward entry under a post: how many rewarded it; a tap leads to rewarding.
 */
public class MyReward extends TextView {

  public MyReward(Context context, AttributeSet attrs) {
    super(context, attrs);
    setGravity(Gravity.CENTER);
    setRewardNum(0);
  }

  public void setRewardNum(int num) {
    setText(getContext().getString(R.string.reward_num, num));
  }
}
