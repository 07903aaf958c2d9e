/*
 * Return form for physical goods. The returned count is picked with a stepper capped at the
 * ordered quantity, and each change refreshes the refund shown.
 */
package com.evmetro.znj.mine.returngoods;

import android.os.Bundle;
import android.view.View;

import com.evmetro.znj.R;
import com.evmetro.znj.mine.order.OrderItem;
import com.evmetro.znj.mine.returngoods.widget.RegoodsAddnumLayout;

public class PhysicalFragment extends BaseRegoodsFragment {

  private RegoodsAddnumLayout mNum;

  public static PhysicalFragment newInstance(OrderItem orderItem) {
    // Type 0 is sent with the return request.
    return withItem(new PhysicalFragment(), orderItem, 0);
  }

  @Override protected int getLayoutId() {
    return R.layout.fragment_regoods_num;
  }

  @Override public void onViewCreated(View view, Bundle savedInstanceState) {
    mNum = view.findViewById(R.id.regoods_addnum_layout);
    // setMax caps the count at the ordered num and calls updateMoney on each change.
    mNum.setMax(orderItem.getNum(), this::updateMoney);
  }

  @Override protected int num() {
    return mNum.getNum();
  }
}
