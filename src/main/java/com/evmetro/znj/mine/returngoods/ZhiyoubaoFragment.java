/*
 * A physical-goods return form created with the given type, with no behaviour beyond
 * PhysicalFragment.
 */
package com.evmetro.znj.mine.returngoods;

import com.evmetro.znj.mine.order.OrderItem;

public class ZhiyoubaoFragment extends PhysicalFragment {

  public static ZhiyoubaoFragment newInstance(OrderItem orderItem, int type) {
    return withItem(new ZhiyoubaoFragment(), orderItem, type);
  }
}
