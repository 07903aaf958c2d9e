/*
 * Seeds orders into StubServer.orders from Gson-parsed JSON and reads back the parts the order
 * tests check. Orders are plain maps keyed by orderId. A test can therefore change a field after
 * seeding and reopen a screen to see the change. item and cardStatus read only the first entry of
 * orderItemList.
 */
package com.evmetro.znj.mine.order;

import com.google.gson.Gson;

import java.util.List;
import java.util.Map;

import server.StubServer;

/** Orders on the server stand-in, as the pay endpoints leave them. */
@SuppressWarnings("unchecked")
public class OrderData {

  /** A virtual goods at 12.5 with usable codes A and C, spent B and void D. */
  public static final String ITEM = "{goodsId:3,goodsName:'门票',num:3,productPrice:'12.5',goodsType:2,"
      + "canBackgoods:1,goodsCardList:[{cardSn:'A',status:0},{cardSn:'B',status:1},"
      + "{cardSn:'C',status:0},{cardSn:'D',status:2}]}";

  public static Map<String, Object> put(StubServer server, StubServer.Account account, String json) {
    // Gson parses numbers in an untyped Map as Double, so orderId is read through Number. The
    // parse accepts the unquoted keys and single quotes used in these JSON strings.
    Map<String, Object> order = new Gson().fromJson(json, Map.class);
    // The account's uid marks it as the order's owner.
    order.put("uid", account.uid);
    server.orders.put(((Number) order.get("orderId")).intValue(), order);
    return order;
  }

  /** Puts order 7, of the type, with the item and the ticket part, as the account's. */
  public static Map<String, Object> put(StubServer server, StubServer.Account account, int type,
      String item, String ticket) {
    // The ticket text is spliced in raw, so passing the string "null" stores a JSON null for the
    // ticket part.
    return put(server, account, "{orderId:7,type:" + type + ",orderItemList:[" + item + "],"
        + "gdmmZhiyoubaoOrder:" + ticket + "}");
  }

  public static Map<String, Object> item(Map<String, Object> order) {
    return ((List<Map<String, Object>>) order.get("orderItemList")).get(0);
  }

  public static int cardStatus(Map<String, Object> order, int index) {
    // The index counts over the whole goodsCardList, spent and void codes included.
    return ((Number) ((List<Map<String, Object>>) item(order).get("goodsCardList")).get(index)
        .get("status")).intValue();
  }
}
