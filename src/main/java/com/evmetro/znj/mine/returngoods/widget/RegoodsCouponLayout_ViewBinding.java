/*
 * Binds RegoodsCouponLayout's couponView to the view with the coupons layout id, looked up in the
 * target itself when no other source is given, and clears it on unbind. A missing or wrongly typed
 * view fails the lookup, and a second unbind throws IllegalStateException.
 */
package com.evmetro.znj.mine.returngoods.widget;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evmetro.znj.R;

public class RegoodsCouponLayout_ViewBinding implements Unbinder {
  private RegoodsCouponLayout target;

  public RegoodsCouponLayout_ViewBinding(RegoodsCouponLayout target) {
    this(target, target);
  }

  public RegoodsCouponLayout_ViewBinding(RegoodsCouponLayout target, View source) {
    this.target = target;

    target.couponView = Utils.findRequiredViewAsType(source, R.id.regoods_coupons_layout, "field 'couponView'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    RegoodsCouponLayout target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.couponView = null;
  }
}
