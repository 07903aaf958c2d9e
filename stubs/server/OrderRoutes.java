/*
 * Part of the server stand-in: the user's orders, the returns and comments of their goods, and
 * coupons.
 */
package server;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

@SuppressWarnings("unchecked")
class OrderRoutes {

  static void register(StubServer s) {
    s.route("order/detail", call -> {
      Map<String, Object> order = order(s, call);
      for (Map<String, Object> item : maps(order, "orderItemList")) {
        item.put("orderId", order.get("orderId"));
      }
      return order;
    });
    s.route("order/list", call -> {
      Integer uid = call.user().uid;
      List<Map<String, Object>> list = new ArrayList<>();
      for (Map<String, Object> order : s.orders.values()) {
        if (uid.equals(order.get("uid"))) list.add(order);
      }
      list.sort((a, b) -> num(b.get("orderId")) - num(a.get("orderId")));
      return list;
    });
    s.route("order/returnGoods", call -> returnGoods(s, call));
    s.route("order/returnDetail", call -> {
      Map<String, Object> item = returning(s, call, 3);
      // The shop has agreed to a physical goods' return by now, so its waybill can be sent.
      if (num(item.get("goodsType")) == 1) item.replace("returnStatus", 0, 1);
      return regoods(call, item);
    });
    s.route("order/cancelReturn", call -> {
      Map<String, Object> order = order(s, call);
      Map<String, Object> item = returning(item(order, call), 1);
      for (Map<String, Object> card : maps(item, "goodsCardList")) {
        if (card.containsKey("returnFrom")) card.put("status", card.remove("returnFrom"));
      }
      if (ticket(order) != null) ticket(order).put("zhiyoubaoApplyReturnNum", 0);
      return item.remove("returnStatus") != null;
    });
    s.route("order/returnExpress", call -> {
      Map<String, Object> item = returning(s, call, 1);
      if (num(item.get("returnStatus")) != 1) fail("当前无需寄回商品");
      item.put("expressName", call.param("expressName"));
      item.put("expressCode", call.param("expressCode"));
      item.put("remark", call.opt("remark", ""));
      item.put("returnStatus", 2);
      return regoods(call, item);
    });
    s.route("order/comment",
        call -> list(item(order(s, call), call), "comments").add(call.param("content")));
    s.route("coupon/obtain", call -> {
      List<Object> coupons = list(call.user().info, "coupons");
      Integer couponId = call.intParam("couponId", 0);
      if (coupons.contains(couponId)) fail("已领取过该优惠券");
      return coupons.add(couponId);
    });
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

  static Map<String, Object> item(Map<String, Object> order, StubServer.Call call) {
    for (Map<String, Object> item : maps(order, "orderItemList")) {
      if (num(item.get("goodsId")) == call.intParam("goodsId", 0)) return item;
    }
    throw new StubServer.Fail(StubServer.BAD_REQUEST, "商品不存在");
  }

  static Map<String, Object> returning(StubServer s, StubServer.Call call, int maxStatus) {
    return returning(item(order(s, call), call), maxStatus);
  }

  /** The goods, with a return whose status is at most maxStatus. */
  static Map<String, Object> returning(Map<String, Object> item, int maxStatus) {
    Object status = item.get("returnStatus");
    if (status == null || num(status) > maxStatus) fail("没有可办理的退货");
    return item;
  }

  static Map<String, Object> returnGoods(StubServer s, StubServer.Call call) {
    Map<String, Object> order = order(s, call);
    Map<String, Object> item = item(order, call);
    if (num(item.get("canBackgoods")) != 1) fail("该商品不支持退货");
    if (item.get("returnStatus") != null) fail("该商品已在退货中");
    String[] codes = call.opt("cardCodes", "").split(",");
    int num = call.intParam("num", 0);
    int type = call.intParam("type", 0);
    Map<String, Object> ticket = ticket(order);
    if (!codes[0].isEmpty()) {
      List<Map<String, Object>> picked = new ArrayList<>();
      for (Map<String, Object> card : maps(item, "goodsCardList")) {
        int status = num(card.get("status"));
        boolean usable = status == 0 || status == 2 && num(item.get("canExpireback")) == 1;
        if (usable && java.util.Arrays.asList(codes).contains(card.get("cardSn"))) picked.add(card);
      }
      if (picked.size() != codes.length) fail("券码不可退");
      for (Map<String, Object> card : picked) card.put("returnFrom", card.put("status", 4));
      num = codes.length;
    } else if (type == 16 || type == 20) {
      if (ticket == null || num(order.get("type")) != type) fail("订单类型不符");
      if (num(ticket.get("zhiyoubaoApplyReturnNum")) + num(ticket.get("zhiyoubaoAlreadyCheckNum"))
          + num(ticket.get("zhiyoubaoReturnNum")) > 0 || num > num(ticket.get("zhiyoubaoNum"))) {
        fail("门票不可退");
      }
      ticket.put("zhiyoubaoApplyReturnNum", num);
    } else if (num < 1 || num > num(item.get("num"))) {
      fail("退货数量错误");
    }
    item.put("returnStatus", 0);
    item.put("returnNum", num);
    item.put("returnReason", call.param("reason"));
    item.put("returnTime", System.currentTimeMillis());
    return regoods(call, item);
  }

  /** The goods' return as CouponRegoodsBean and ReturnGoodsInfo read it. */
  static Map<String, Object> regoods(StubServer.Call call, Map<String, Object> item) {
    Map<String, Object> out = new LinkedHashMap<>(item);
    int num = num(item.get("returnNum"));
    Object price = item.get("productPrice");
    out.put("orderId", call.intParam("orderId", 0));
    out.put("refundAmount", new BigDecimal(price == null ? "0" : price.toString())
        .multiply(BigDecimal.valueOf(num)).stripTrailingZeros().toPlainString());
    out.put("mobile", call.user().phone);
    out.put("refundNum", num);
    out.put("status", item.get("returnStatus"));
    out.put("refundTime", item.get("returnTime"));
    out.put("reason", item.get("returnReason"));
    return out;
  }

  static Map<String, Object> ticket(Map<String, Object> order) {
    int type = num(order.get("type"));
    return type == 16 || type == 20 ? (Map<String, Object>) order.get("gdmmZhiyoubaoOrder") : null;
  }

  static List<Map<String, Object>> maps(Map<String, Object> map, String key) {
    return (List<Map<String, Object>>) (List<?>) list(map, key);
  }

  static List<Object> list(Map<String, Object> map, String key) {
    return (List<Object>) map.computeIfAbsent(key, k -> new ArrayList<>());
  }

  static int num(Object value) {
    return value == null ? 0 : ((Number) value).intValue();
  }

  static void fail(String msg) {
    throw new StubServer.Fail(StubServer.BAD_REQUEST, msg);
  }
}
