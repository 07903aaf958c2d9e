/*
 * Binds RefundWayOptionsLayout, a custom view, to its radio group and two radio buttons, and
 * routes debounced clicks on the free and normal buttons to onClickFreeButton and
 * onClickNormalButton. Each button is found once and used for both its field and its listener.
 * unbind nulls the three fields, removes both listeners and fails on a repeat call.
 */
package com.evmetro.znj.mine.refund;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evmetro.znj.R;

public class RefundWayOptionsLayout_ViewBinding implements Unbinder {
  private RefundWayOptionsLayout target;

  private View view2131298397;

  private View view2131298398;

  public RefundWayOptionsLayout_ViewBinding(RefundWayOptionsLayout target) {
    // The layout is the root searched for its own children.
    this(target, target);
  }

  public RefundWayOptionsLayout_ViewBinding(final RefundWayOptionsLayout target, View source) {
    this.target = target;

    View view;
    target.mRadioGroup = Utils.findRequiredViewAsType(source, R.id.radio_group, "field 'mRadioGroup'", RadioGroup.class);
    // The handler fires on click, not on a checked-state change, so a call to setChecked from code
    // does not reach onClickFreeButton.
    view = Utils.findRequiredView(source, R.id.radio_button_free, "field 'mFreeRefundButton' and method 'onClickFreeButton'");
    target.mFreeRefundButton = Utils.castView(view, R.id.radio_button_free, "field 'mFreeRefundButton'", RadioButton.class);
    view2131298397 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickFreeButton();
      }
    });
    view = Utils.findRequiredView(source, R.id.radio_button_normal, "field 'mNormalRefundButton' and method 'onClickNormalButton'");
    target.mNormalRefundButton = Utils.castView(view, R.id.radio_button_normal, "field 'mNormalRefundButton'", RadioButton.class);
    view2131298398 = view;
    // Same debounced wiring for the normal button; because the debounce state is shared, two quick
    // taps across the two buttons may collapse into the first.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickNormalButton();
      }
    });
  }

  @Override
  public void unbind() {
    RefundWayOptionsLayout target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRadioGroup = null;
    target.mFreeRefundButton = null;
    target.mNormalRefundButton = null;

    // Listeners are removed via the stored views because the button fields on target are already
    // null at this point.
    view2131298397.setOnClickListener(null);
    view2131298397 = null;
    view2131298398.setOnClickListener(null);
    view2131298398 = null;
  }
}
