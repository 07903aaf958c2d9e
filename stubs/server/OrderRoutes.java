/*
 * Part of the server stand-in: the user's orders.
 */
package server;

import java.util.Map;

class OrderRoutes {

  static void register(StubServer s) {
    s.route("order/detail", call -> order(s, call));
  }

  /** The logged-in user's order named by the orderId field. */
  static Map<String, Object> order(StubServer s, StubServer.Call call) {
    int uid = call.user().uid;
    Map<String, Object> order = s.orders.get(call.intParam("orderId", 0));
    if (order == null || !Integer.valueOf(uid).equals(order.get("uid"))) {
      throw new StubServer.Fail(StubServer.BAD_REQUEST, "订单不存在");
    }
    return order;
  }
}
