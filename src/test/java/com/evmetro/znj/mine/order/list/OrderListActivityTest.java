/*
 * Checks OrderListActivity against two orders of one account. Rows come newest first, each a text
 * of goods name, count and fee. Tapping a row starts the order's detail with its id.
 * NavigationUtil.toOrderList with 2 starts a filtered list, and that intent is replayed into a
 * second activity that holds only the paid order.
 */
package com.evmetro.znj.mine.order.list;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.evmetro.znj.R;
import com.evmetro.znj.ServerRule;
import com.evmetro.znj.Taps;
import com.evmetro.znj.mine.order.OrderData;
import com.evmetro.znj.util.NavigationUtil;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import server.StubServer;

@RunWith(RobolectricTestRunner.class)
public class OrderListActivityTest {

  @Rule public ServerRule rule = new ServerRule();

  @Test public void listsTheUsersOrdersNewestFirst() {
    StubServer.Account account = rule.login("13900000031");
    // Order 7 has no payTime; order 8, next, has one.
    OrderData.put(rule.server, account, "{orderId:7,realFee:'5',orderItemList:[{goodsName:'甲',num:1}]}");
    OrderData.put(rule.server, account, "{orderId:8,payTime:1,realFee:'6',orderItemList:[{goodsName:'乙',num:2}]}");
    OrderListActivity activity = Robolectric.buildActivity(OrderListActivity.class).setup().get();
    RecyclerView list = activity.findViewById(R.id.order_list);
    // Measuring and laying out by hand makes the rows exist as children.
    list.measure(0, 0);
    list.layout(0, 0, 480, 800);
    // Order 8 comes first, shown as the goods name, X and its count, then the fee on a new line.
    assertEquals("乙 X2\n¥6", ((TextView) list.getChildAt(0)).getText().toString());
    // The second row is order 7.
    Taps.click(list.getChildAt(1));
    assertEquals(7, shadowOf(activity).getNextStartedActivity().getIntExtra("intent_key_order_id", 0));

    // Filter 2 keeps only order 8, the one with a payTime.
    NavigationUtil.toOrderList(activity, 2);
    OrderListActivity paid = Robolectric.buildActivity(OrderListActivity.class,
        shadowOf(activity).getNextStartedActivity()).setup().get();
    assertEquals(1, ((RecyclerView) paid.findViewById(R.id.order_list)).getAdapter().getItemCount());
  }
}
