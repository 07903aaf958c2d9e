/*
 * Binds a RegoodsAccountLayout to its child views. It fills the layout's money text field and
 * reason selector from the given source view, and sends debounced clicks on the selector to
 * showReasonDialog. unbind reverses all of this and can run only once.
 */
package com.evmetro.znj.mine.returngoods.widget;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evmetro.lib.view.MoneyTextView;
import com.evmetro.znj.R;

public class RegoodsAccountLayout_ViewBinding implements Unbinder {
  private RegoodsAccountLayout target;

  /**
   * This is the selector view, kept so unbind can still reach it and remove its listener after the
   * target's fields are cleared.
   */
  private View view2131298600;

  /**
   * The layout is its own view root, so it acts as both the target and the lookup source.
   */
  public RegoodsAccountLayout_ViewBinding(RegoodsAccountLayout target) {
    this(target, target);
  }

  public RegoodsAccountLayout_ViewBinding(final RegoodsAccountLayout target, View source) {
    this.target = target;

    View view;
    target.moneyTv = Utils.findRequiredViewAsType(source, R.id.regods_money_tv, "field 'moneyTv'", MoneyTextView.class);
    // findRequiredView throws if the id is missing from source, so a layout without the selector
    // fails here instead of leaving a null field.
    view = Utils.findRequiredView(source, R.id.returngoodse_sended_sel_tv, "field 'sendedReasonTv' and method 'showReasonDialog'");
    target.sendedReasonTv = Utils.castView(view, R.id.returngoodse_sended_sel_tv, "field 'sendedReasonTv'", TextView.class);
    view2131298600 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showReasonDialog();
      }
    });
  }

  @Override
  public void unbind() {
    RegoodsAccountLayout target = this.target;
    // A second call to unbind fails here instead of touching views that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.moneyTv = null;
    target.sendedReasonTv = null;

    // Removing the listener drops the anonymous handler's hold on the target.
    view2131298600.setOnClickListener(null);
    view2131298600 = null;
  }
}
