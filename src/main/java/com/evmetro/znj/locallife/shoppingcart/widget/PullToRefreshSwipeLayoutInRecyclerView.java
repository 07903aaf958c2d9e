/*
 * Adds nothing to PullToRefreshRecyclerView; ShoppingCartActivity uses only its inherited list,
 * refresh listener and onRefreshComplete.
 */
package com.evmetro.znj.locallife.shoppingcart.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.evmetro.lib.widget.pulltorefresh.PullToRefreshRecyclerView;

public class PullToRefreshSwipeLayoutInRecyclerView extends PullToRefreshRecyclerView {

  public PullToRefreshSwipeLayoutInRecyclerView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }
}
