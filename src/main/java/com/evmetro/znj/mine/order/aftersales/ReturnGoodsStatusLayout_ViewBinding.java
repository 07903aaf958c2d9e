/*
 * Binds the three order buttons of ReturnGoodsStatusLayout. The left button is only stored. The
 * middle button also sends clicks to onCLickCancelReturn, and the right button sends them to
 * onClickQueryProgress. The layout serves as its own search root, and unbind clears the three
 * fields and both listeners.
 */
package com.evmetro.znj.mine.order.aftersales;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evmetro.lib.widget.textview.AwesomeTextView;
import com.evmetro.znj.R;

public class ReturnGoodsStatusLayout_ViewBinding implements Unbinder {
  private ReturnGoodsStatusLayout target;

  private View view2131297378;

  private View view2131297384;

  public ReturnGoodsStatusLayout_ViewBinding(ReturnGoodsStatusLayout target) {
    // The layout is both the target and the root, so its child buttons must already be inflated
    // when this runs.
    this(target, target);
  }

  public ReturnGoodsStatusLayout_ViewBinding(final ReturnGoodsStatusLayout target, View source) {
    this.target = target;

    View view;
    target.mLeftButton = Utils.findRequiredViewAsType(source, R.id.item_order_left_button, "field 'mLeftButton'", AwesomeTextView.class);
    // A single lookup serves both the field and the click handler, and castView then checks that
    // the view is an AwesomeTextView.
    view = Utils.findRequiredView(source, R.id.item_order_middle_button, "field 'mMiddleButton' and method 'onCLickCancelReturn'");
    target.mMiddleButton = Utils.castView(view, R.id.item_order_middle_button, "field 'mMiddleButton'", AwesomeTextView.class);
    view2131297378 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCLickCancelReturn();
      }
    });
    view = Utils.findRequiredView(source, R.id.item_order_right_button, "field 'mRightButton' and method 'onClickQueryProgress'");
    target.mRightButton = Utils.castView(view, R.id.item_order_right_button, "field 'mRightButton'", AwesomeTextView.class);
    view2131297384 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickQueryProgress();
      }
    });
  }

  @Override
  public void unbind() {
    ReturnGoodsStatusLayout target = this.target;
    // A null target means the first unbind already ran, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLeftButton = null;
    target.mMiddleButton = null;
    target.mRightButton = null;

    // Only the middle and right buttons received listeners, so only those two are detached.
    view2131297378.setOnClickListener(null);
    view2131297378 = null;
    view2131297384.setOnClickListener(null);
    view2131297384 = null;
  }
}
