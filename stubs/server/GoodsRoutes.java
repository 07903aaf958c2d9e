/*
 * Part of the server stand-in: goods detail, collections, the cart, travellers, ordering, paying.
 */
package server;

import static server.StubServer.list;
import static server.StubServer.map;

import com.google.gson.reflect.TypeToken;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

class GoodsRoutes {

  private static final long DAY = 24 * 3600 * 1000L;
  /**
   * A plain ticket, a rush purchase with a buy password, two third-party tickets, and the shops'
   * physical goods (goodsType 1), which carry no codes.
   */
  private static final String CATALOG = "["
      + "{goodsId:1,goodsType:2,catId:3,goodsName:'中山陵景区门票',shopId:3,shopName:'钟山风景区',zoneName:'景区门票',"
      + "desc:'含音乐台',purchaseInfo:'凭券码入园',"
      + "coupons:[{couponId:1,title:'满50减10',amount:'10',threshold:'50'}],defaultProductInfo:{"
      + "price:'50',originalPrice:'80',stock:100,status:1,canBackgoods:1,canExpireback:1}},"
      + "{goodsId:2,goodsType:2,catId:18,goodsName:'双人下午茶',shopId:3,shopName:'钟山风景区',zoneName:'美食',"
      + "defaultProductInfo:{price:'9.9',originalPrice:'99',stock:20,saleNum:80,status:1,"
      + "buyPassword:'8888'}},"
      + "{goodsId:3,goodsType:2,catId:3,goodsName:'玄武湖游船票',shopId:3,shopName:'钟山风景区',zoneName:'景区门票',"
      + "defaultProductInfo:{price:'30',originalPrice:'40',stock:50,status:1,"
      + "thirdProductType:1,thirdProductNeedRealName:true}},"
      + "{goodsId:4,goodsType:2,catId:3,goodsName:'秦淮河夜游',shopId:3,shopName:'钟山风景区',zoneName:'景区门票',"
      + "defaultProductInfo:{price:'60',originalPrice:'60',stock:50,status:1,thirdProductType:2}},"
      + "{goodsId:101,goodsType:1,catId:1,goodsName:'桂花鸭礼盒',shopId:1,shopName:'智能家生活馆',"
      + "defaultProductInfo:{price:'68.00',stock:100,saleNum:120,status:1,canBackgoods:1}},"
      + "{goodsId:102,goodsType:1,catId:1,goodsName:'雨花茶',shopId:1,shopName:'智能家生活馆',"
      + "defaultProductInfo:{price:'128.00',stock:100,saleNum:56,status:1}},"
      + "{goodsId:103,goodsType:1,catId:2,goodsName:'阳山水蜜桃',shopId:2,shopName:'金陵水果铺',"
      + "defaultProductInfo:{price:'39.90',stock:100,saleNum:300,status:1}},"
      + "{goodsId:104,goodsType:1,catId:2,goodsName:'盐水鸭',shopId:1,shopName:'智能家生活馆',"
      + "defaultProductInfo:{price:'45.00',stock:100,saleNum:88,status:1}}]";

  static void register(StubServer s) {
    Map<Integer, Map<String, Object>> goods = s.goods;
    long now = System.currentTimeMillis();
    List<Map<String, Object>> catalog =
        s.gson().fromJson(CATALOG, new TypeToken<List<Map<String, Object>>>() {}.getType());
    for (Map<String, Object> g : catalog) {
      product(g).put("startTime", now - DAY);
      product(g).put("endTime", now + 30 * DAY);
      goods.put(num(g, "goodsId"), g);
    }
    /** Collection ids by "uid/goodsId". */
    Map<String, Integer> collects = new ConcurrentHashMap<>();

    s.route("goods/detail", call -> {
      Map<String, Object> g = find(goods, call);
      product(g).put("systemTime", System.currentTimeMillis());
      Map<String, Object> detail = new LinkedHashMap<>(g);
      detail.put("collectId", collects.getOrDefault(call.uidOrZero() + "/" + g.get("goodsId"), 0));
      return detail;
    });
    s.route("collect/add", call -> collects.computeIfAbsent(
        call.user().uid + "/" + find(goods, call).get("goodsId"), key -> s.nextId()));
    s.route("collect/cancel", call -> {
      int id = call.intParam("collectId", 0);
      String mine = call.user().uid + "/";
      if (!collects.entrySet().removeIf(c -> c.getValue() == id && c.getKey().startsWith(mine))) {
        throw fail("收藏不存在");
      }
      return true;
    });
    // For the user's collections page.
    s.route("collect/list", call -> {
      String mine = call.user().uid + "/";
      List<Object> list = new ArrayList<>();
      for (Map<String, Object> g : goods.values()) {
        Integer id = collects.get(mine + g.get("goodsId"));
        if (id != null) list.add(map("id", id, "name", g.get("goodsName")));
      }
      return list;
    });
    s.route("goods/checkBuy", call -> {
      call.user();
      Map<String, Object> p = product(find(goods, call));
      checkOnSale(p, call.intParam("num", 1));
      Object password = p.get("buyPassword");
      if (password != null && !password.equals(call.opt("buyPassword", null))) {
        throw fail("购买密码错误");
      }
      return true;
    });
    // The cart's rows are kept in the account: cartId, goodsId and num.
    s.route("cart/add", call -> {
      int goodsId = num(find(goods, call), "goodsId");
      int count = call.intParam("num", 1);
      List<Map<String, Object>> cart = list(call.user(), "cart");
      for (Map<String, Object> row : cart) {
        if (num(row, "goodsId") == goodsId) {
          row.put("num", num(row, "num") + count);
          return true;
        }
      }
      cart.add(map("cartId", s.nextId(), "goodsId", goodsId, "num", count));
      return true;
    });
    s.route("order/create", call -> {
      Map<Map<String, Object>, Integer> items = new LinkedHashMap<>();
      List<Map<String, Object>> rows = new ArrayList<>();
      if (call.params.containsKey("cartIds")) {
        List<String> ids = List.of(call.param("cartIds").split(","));
        for (Map<String, Object> row : list(call.user(), "cart")) {
          if (ids.contains(String.valueOf(num(row, "cartId")))) rows.add(row);
        }
        if (rows.size() != ids.size()) throw fail("购物车商品不存在");
        for (Map<String, Object> row : rows) items.put(goods.get(num(row, "goodsId")), num(row, "num"));
      } else {
        items.put(find(goods, call), call.intParam("num", 1));
      }
      Map<String, Object> order = createOrder(s, items, call);
      list(call.user(), "cart").removeAll(rows);
      return map("orderInfoList", List.of(order));
    });
  }

  /**
   * Orders the goods, each in its count; from the balance it is paid at once, by WeChat it waits
   * for payment. A coupon and a third-party ticket go with the first goods.
   */
  private static Map<String, Object> createOrder(StubServer s,
      Map<Map<String, Object>, Integer> items, StubServer.Call call) {
    StubServer.Account user = call.user();
    Map<String, Object> g = items.keySet().iterator().next();
    BigDecimal fee = BigDecimal.ZERO;
    for (Map.Entry<Map<String, Object>, Integer> item : items.entrySet()) {
      Map<String, Object> p = product(item.getKey());
      checkOnSale(p, item.getValue());
      fee = fee.add(new BigDecimal((String) p.get("price")).multiply(BigDecimal.valueOf(item.getValue())));
    }
    int third = num(product(g), "thirdProductType");
    int couponId = call.intParam("couponId", 0);
    List<Object> usedCoupons = OrderRoutes.list(user.info, "usedCoupons");
    if (couponId > 0) {
      Map<?, ?> coupon = null;
      for (Object c : (List<?>) g.getOrDefault("coupons", new ArrayList<>())) {
        if (num((Map<?, ?>) c, "couponId") == couponId) coupon = (Map<?, ?>) c;
      }
      // Only a coupon the user obtained and has not used, whose threshold the order meets.
      if (coupon == null || !OrderRoutes.list(user.info, "coupons").contains(couponId)
          || usedCoupons.contains(couponId)
          || fee.compareTo(new BigDecimal((String) coupon.get("threshold"))) < 0) {
        throw fail("优惠券不可用");
      }
      fee = fee.subtract(new BigDecimal((String) coupon.get("amount"))).max(BigDecimal.ZERO);
    }
    boolean balance = "balance".equals(call.param("payCategory"));
    if (balance) {
      s.checkCode(user.phone, "pay", call.param("code"));
      BigDecimal left = new BigDecimal(String.valueOf(user.info.getOrDefault("balance", "0")));
      if (left.compareTo(fee) < 0) throw new StubServer.Fail(31210, "余额不足");
      user.info.put("balance", left.subtract(fee).toPlainString());
    }
    if (couponId > 0) usedCoupons.add(couponId);

    int orderId = s.nextId();
    List<Map<String, Object>> orderItems = new ArrayList<>();
    int count = 0;
    for (Map.Entry<Map<String, Object>, Integer> item : items.entrySet()) {
      Map<String, Object> p = product(item.getKey());
      count = item.getValue();
      p.put("stock", num(p, "stock") - count);
      p.put("saleNum", num(p, "saleNum") + count);
      List<Map<String, Object>> cards = new ArrayList<>();
      int goodsType = num(item.getKey(), "goodsType");
      for (int i = 0; balance && goodsType != 1 && i < count; i++) {
        cards.add(map("cardSn", String.valueOf(100000000000L + s.nextId()), "status", 0,
            "endTime", p.get("endTime")));
      }
      orderItems.add(map("orderId", orderId, "goodsId", num(item.getKey(), "goodsId"),
          "goodsName", item.getKey().get("goodsName"), "num", count, "productPrice", p.get("price"),
          "canBackgoods", num(p, "canBackgoods"), "canExpireback", num(p, "canExpireback"),
          "goodsType", goodsType, "goodsCardList", cards));
    }
    Map<String, Object> order = map("orderId", orderId, "orderNo", "ZNJ" + orderId,
        "type", third == 1 ? 20 : third == 2 ? 16 : 1, "payCategory", balance ? "balance" : "wechat",
        "payPhone", user.phone, "payTime", balance ? System.currentTimeMillis() : 0,
        "realFee", fee.toPlainString(), "orderItemList", orderItems, "uid", user.uid);
    order.putAll((Map<String, ?>) g.get("supplier"));
    // Physical goods go to the user's default address, or else the first one.
    for (Map<String, Object> a : list(user, "addresses")) {
      if (num(g, "goodsType") == 1 && (!order.containsKey("consignee") || (boolean) a.get("isDefault"))) {
        order.putAll(map("consignee", a.get("name"), "consigneePhone", a.get("phone"),
            "consigneeAddress", a.get("region") + " " + a.get("detail")));
      }
    }
    if (third > 0) order.put("gdmmZhiyoubaoOrder", map("zhiyoubaoStatus", 0, "zhiyoubaoNum", count));
    s.orders.put(orderId, order);
    return order;
  }

  private static StubServer.Fail fail(String msg) {
    return new StubServer.Fail(StubServer.BAD_REQUEST, msg);
  }

  private static void checkOnSale(Map<String, Object> p, int count) {
    long now = System.currentTimeMillis();
    if (num(p, "status") == 2) throw fail("商品已下架");
    if (now < ((Number) p.get("startTime")).longValue()) throw fail("抢购尚未开始");
    if (now >= ((Number) p.get("endTime")).longValue()) throw fail("商品已过期");
    if (count < 1 || count > num(p, "stock")) throw fail("库存不足");
  }

  private static Map<String, Object> find(Map<Integer, Map<String, Object>> goods,
      StubServer.Call call) {
    Map<String, Object> g = goods.get(call.intParam("goodsId", 0));
    if (g == null) throw fail("商品不存在");
    return g;
  }

  @SuppressWarnings("unchecked")
  private static Map<String, Object> product(Map<String, Object> g) {
    return (Map<String, Object>) g.get("defaultProductInfo");
  }

  private static int num(Map<?, ?> map, String key) {
    Object value = map.get(key);
    return value == null ? 0 : ((Number) value).intValue();
  }
}
