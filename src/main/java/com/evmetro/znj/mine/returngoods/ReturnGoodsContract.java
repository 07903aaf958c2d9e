/*
 * Declares the one callback a return screen gets to show the order item it works on.
 */
package com.evmetro.znj.mine.returngoods;

import com.evmetro.znj.mine.order.OrderItem;

public interface ReturnGoodsContract {

  interface View {
    void showContent(OrderItem orderItem);
  }
}
