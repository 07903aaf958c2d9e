/*
 * Part of the server stand-in: shops, the cart, sign-in rewards, goods lists, bill recharge, auctions and search.
 */
package server;

import static java.util.stream.Collectors.toList;
import static server.StubServer.list;
import static server.StubServer.map;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

class ShopRoutes {

  static class Shop {
    int shopId;
    String shopName, intro, address, phone;
    int goodsNum, salesNum;

    Shop(int shopId, String shopName, String intro, String address, String phone) {
      this.shopId = shopId;
      this.shopName = shopName;
      this.intro = intro;
      this.address = address;
      this.phone = phone;
    }
  }

  static class Goods {
    int goodsId, shopId, catId, salesNum, num, cartId;
    String goodsName, price;

    Goods(int goodsId, int shopId, int catId, String goodsName, String price, int salesNum) {
      this.goodsId = goodsId;
      this.shopId = shopId;
      this.catId = catId;
      this.goodsName = goodsName;
      this.price = price;
      this.salesNum = salesNum;
    }
  }

  /** A bill account; type 0 water, 1 electricity, 2 gas. */
  static class BillAccount {
    int accountId, type, status;
    String account, groupName, owed;
  }

  static class Auction extends Shop {
    int auctionId;
    String name, startPrice, addPrice, currentPrice;
    long endTime, systemTime;
    List<Map<String, String>> bids = new ArrayList<>();

    Auction(int auctionId, String name, String startPrice, String addPrice, long endTime, Shop shop) {
      super(shop.shopId, shop.shopName, shop.intro, shop.address, shop.phone);
      this.auctionId = auctionId;
      this.name = name;
      this.startPrice = this.currentPrice = startPrice;
      this.addPrice = addPrice;
      this.endTime = endTime;
    }
  }

  /** A sign-in earns this share of the balance, and at least MIN_REWARD. */
  static final BigDecimal RATE = new BigDecimal("0.0005");
  static final BigDecimal MIN_REWARD = new BigDecimal("0.10");
  static final List<String> MOBILE_AMOUNTS = Arrays.asList("10", "20", "50", "100", "200");

  static void register(StubServer s) {
    List<Shop> shops = Arrays.asList(new Shop(1, "智能家生活馆", "本地生活精选好物", "南京市鼓楼区中山路1号", "02584000001"),
        new Shop(2, "金陵水果铺", "新鲜水果当日送达", "南京市玄武区珠江路8号", "02584000002"),
        new Shop(3, "钟山风景区", "钟山的门票与茶点", "南京市玄武区石象路7号", "02584000003"));
    for (Shop shop : shops) {
      for (Goods g : goods(s)) {
        if (g.shopId != shop.shopId) continue;
        shop.goodsNum++;
        shop.salesNum += g.salesNum;
      }
    }
    // Each goods holds its shop, which orders of it carry as their supplier.
    for (Map<String, Object> g : s.goods.values()) {
      Shop shop = find(shops, one -> one.shopId == num(g, "shopId"));
      g.put("supplier", map("supplierId", shop.shopId, "supplierName", shop.shopName,
          "supplierAddress", shop.address, "supplierPhone", shop.phone));
    }

    s.route("goods/list", call -> {
      int shopId = call.intParam("shopId", 0);
      int catId = call.intParam("catId", 0);
      int sort = call.intParam("sort", 0);
      return goods(s).stream().filter(g -> (shopId == 0 || g.shopId == shopId) && (catId == 0 || g.catId == catId)
          && g.goodsName.contains(call.opt("keyword", "")))
          .sorted(Comparator.comparing(g -> sort == 2 ? new BigDecimal(g.price) : BigDecimal.valueOf(sort == 1 ? -g.salesNum : 0)))
          .collect(toList());
    });
    s.route("shop/detail", call -> find(shops, shop -> shop.shopId == call.intParam("shopId", 0)));
    s.route("shop/search", call -> shops.stream().filter(shop -> shop.shopName.contains(call.opt("keyword", "")))
        .collect(toList()));
    // The cart's rows, as they are kept in the account: cartId, goodsId and num.
    s.route("cart/list", call -> list(call.user(), "cart").stream().map(row -> {
      Goods g = find(goods(s), one -> one.goodsId == ((Number) row.get("goodsId")).intValue());
      Goods item = new Goods(g.goodsId, g.shopId, g.catId, g.goodsName, g.price, g.salesNum);
      item.cartId = ((Number) row.get("cartId")).intValue();
      item.num = ((Number) row.get("num")).intValue();
      return item;
    }).collect(toList()));

    s.route("sign/home", call -> {
      StubServer.Account user = call.user();
      String yesterday = LocalDate.now().minusDays(1).toString();
      BigDecimal total = BigDecimal.ZERO;
      Object yesterdayReward = "0.00";
      for (Map<String, Object> sign : list(user, "signs")) {
        total = total.add(new BigDecimal((String) sign.get("reward")));
        if (yesterday.equals(sign.get("date"))) yesterdayReward = sign.get("reward");
      }
      return map("weatherDes", "多云", "weatherTemp", "26℃", "balance", balance(user).toPlainString(),
          "rate", RATE.movePointRight(2).toPlainString(), "yesterdayReward", yesterdayReward,
          "totalReward", total.setScale(2).toPlainString(), "signed", signedToday(user),
          "history", list(user, "signs"), "ads", Arrays.asList(map("url", "https://api.znj.example/ad/1"),
              map("url", "https://api.znj.example/ad/2")));
    });
    s.route("sign/sign", call -> {
      StubServer.Account user = call.user();
      if (signedToday(user)) throw fail("今日已签到");
      BigDecimal reward = balance(user).multiply(RATE).max(MIN_REWARD).setScale(2, RoundingMode.HALF_UP);
      user.info.put("balance", balance(user).add(reward).toPlainString());
      list(user, "signs").add(map("date", LocalDate.now().toString(), "reward", reward.toPlainString()));
      return reward.toPlainString();
    });

    s.route("recharge/mobileInfo", call -> map("balance", balance(call.user()).toPlainString(), "amounts",
        MOBILE_AMOUNTS.stream().map(a -> map("amount", a, "price", mobilePrice(a))).collect(toList())));
    s.route("recharge/mobile", call -> {
      if (!MOBILE_AMOUNTS.contains(call.param("amount"))) throw fail("充值金额错误");
      if (!call.param("phone").matches("1\\d{10}")) throw fail("手机号格式错误");
      String orderNo = pay(s, call, new BigDecimal(mobilePrice(call.param("amount"))));
      list(call.user(), "mobileRecharges").add(map("orderNo", orderNo, "phone", call.param("phone"),
          "amount", call.param("amount"), "payCategory", call.param("payCategory")));
      return orderNo;
    });

    // The utility companies: which kinds of bill are served, and what each account they know owes.
    boolean[] inService = {true, true, false};
    Map<String, String> bills = new HashMap<>(Map.of("0|10001", "56.30", "0|10002", "0.00", "1|20001", "120.50"));
    Map<Integer, List<BillAccount>> accounts = new HashMap<>();
    s.route("recharge/accounts", call -> accounts.getOrDefault(call.user().uid, new ArrayList<>()).stream()
        .filter(a -> a.type == call.intParam("type", 0)).collect(toList()));
    s.route("recharge/addAccount", call -> {
      BillAccount account = new BillAccount();
      account.accountId = s.nextId();
      account.type = call.intParam("type", 0);
      account.account = call.param("account");
      account.groupName = call.param("groupName");
      if (!account.account.matches("\\d{4,20}")) throw fail("户号格式错误");
      accounts.computeIfAbsent(call.user().uid, k -> new ArrayList<>()).add(account);
      return account;
    });
    StubServer.Route bill = call -> {
      BillAccount account = find(accounts.getOrDefault(call.user().uid, new ArrayList<>()),
          a -> a.accountId == call.intParam("accountId", 0));
      account.owed = bills.get(account.type + "|" + account.account);
      account.status = !inService[account.type] ? 2 : account.owed == null ? 3 : new BigDecimal(account.owed).signum() == 0 ? 1 : 0;
      return account;
    };
    s.route("recharge/bill", bill);
    s.route("recharge/payBill", call -> {
      BillAccount account = (BillAccount) bill.handle(call);
      if (account.status != 0) throw fail("暂无待缴账单");
      String orderNo = pay(s, call, new BigDecimal(account.owed));
      if ("balance".equals(call.param("payCategory"))) bills.put(account.type + "|" + account.account, "0.00");
      return orderNo;
    });

    long now = System.currentTimeMillis();
    List<Auction> auctions = Arrays.asList(new Auction(1, "青花瓷瓶", "1000", "100", now + 2 * 86400000L, shops.get(0)),
        new Auction(2, "紫砂壶", "500", "50", now - 3600000L, shops.get(1)));
    s.route("auction/list", call -> auctions);
    s.route("auction/detail", call -> {
      Auction auction = find(auctions, a -> a.auctionId == call.intParam("auctionId", 0));
      auction.systemTime = System.currentTimeMillis();
      return auction;
    });
    s.route("auction/bid", call -> {
      StubServer.Account user = call.user();
      Auction auction = find(auctions, a -> a.auctionId == call.intParam("auctionId", 0));
      if (auction.endTime <= System.currentTimeMillis()) throw fail("竞拍已结束");
      BigDecimal least = new BigDecimal(auction.currentPrice);
      if (!auction.bids.isEmpty()) least = least.add(new BigDecimal(auction.addPrice));
      String price = call.param("price");
      if (!price.matches("\\d+(\\.\\d+)?") || new BigDecimal(price).compareTo(least) < 0) {
        throw fail("出价不能低于" + least.toPlainString());
      }
      Map<String, String> bid = new HashMap<>();
      bid.put("phone", user.phone.substring(0, 3) + "****" + user.phone.substring(7));
      bid.put("price", auction.currentPrice = price);
      auction.bids.add(0, bid);
      return true;
    });
  }

  /** Pays from the balance at once (31210 when it is short), or makes a WeChat Pay order. */
  static String pay(StubServer s, StubServer.Call call, BigDecimal price) {
    StubServer.Account user = call.user();
    if ("balance".equals(call.param("payCategory"))) {
      if (balance(user).compareTo(price) < 0) throw new StubServer.Fail(31210, "余额不足");
      user.info.put("balance", balance(user).subtract(price).toPlainString());
    }
    return "R" + s.nextId();
  }

  static String mobilePrice(String amount) {
    return new BigDecimal(amount).multiply(new BigDecimal("0.98")).setScale(2, RoundingMode.HALF_UP).toPlainString();
  }

  static boolean signedToday(StubServer.Account user) {
    return list(user, "signs").stream().anyMatch(sign -> LocalDate.now().toString().equals(sign.get("date")));
  }

  static BigDecimal balance(StubServer.Account user) {
    return new BigDecimal((String) user.info.getOrDefault("balance", "0.00"));
  }

  static <T> T find(List<T> rows, java.util.function.Predicate<T> which) {
    return rows.stream().filter(which).findFirst().orElseThrow(() -> fail("不存在"));
  }

  /** The catalog's goods as the lists show them. */
  static List<Goods> goods(StubServer s) {
    List<Goods> goods = new ArrayList<>();
    for (Map<String, Object> g : s.goods.values()) {
      Map<?, ?> p = (Map<?, ?>) g.get("defaultProductInfo");
      Number sales = (Number) p.get("saleNum");
      goods.add(new Goods(num(g, "goodsId"), num(g, "shopId"), num(g, "catId"),
          (String) g.get("goodsName"), (String) p.get("price"), sales == null ? 0 : sales.intValue()));
    }
    return goods;
  }

  static int num(Map<?, ?> map, String key) {
    return ((Number) map.get(key)).intValue();
  }

  static StubServer.Fail fail(String message) {
    return new StubServer.Fail(StubServer.BAD_REQUEST, message);
  }
}
