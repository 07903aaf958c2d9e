/*
 * Binds the views of one voucher row to the AllVouchersAdapter.ViewHolder fields and clears them
 * again. The constructor finds each view by id and casts it to the field's type, failing if a view
 * is missing or of another type. unbind nulls the fields so the holder no longer references the
 * views.
 */
package com.evmetro.znj.mine.vouchers;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evmetro.lib.widget.textview.PlaceHolderTextView;
import com.evmetro.znj.R;

public class AllVouchersAdapter$ViewHolder_ViewBinding implements Unbinder {
  private AllVouchersAdapter.ViewHolder target;

  public AllVouchersAdapter$ViewHolder_ViewBinding(AllVouchersAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each description string names the field in the error raised when its view is absent.
    target.mContainer = Utils.findRequiredViewAsType(source, R.id.item_vouchers_container, "field 'mContainer'", LinearLayout.class);
    target.mGoodsName = Utils.findRequiredViewAsType(source, R.id.item_vouchers_goods_name, "field 'mGoodsName'", TextView.class);
    target.mQrCode = Utils.findRequiredViewAsType(source, R.id.item_vouchers_qr_code, "field 'mQrCode'", ImageView.class);
    target.mEndTime = Utils.findRequiredViewAsType(source, R.id.item_vouchers_end_time, "field 'mEndTime'", PlaceHolderTextView.class);
    target.mFlexboxLayout = Utils.findRequiredViewAsType(source, R.id.item_vouchers_flexbox_layout, "field 'mFlexboxLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    AllVouchersAdapter.ViewHolder target = this.target;
    // A second unbind throws, because target is nulled on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mContainer = null;
    target.mGoodsName = null;
    target.mQrCode = null;
    target.mEndTime = null;
    target.mFlexboxLayout = null;
  }
}
