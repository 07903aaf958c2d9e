/*
 * Part of the server stand-in: the user's settings, real-name check, visitors, addresses, refunds, balance, recharge and red envelopes.
 */
package server;

import static server.StubServer.list;
import static server.StubServer.map;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;
import java.util.Map;

class SettingsRoutes {

  static final String REFUND_RATE = "0.005";

  static void register(StubServer s) {
    s.route("help/list", call -> Collections.singletonList(
        map("title", "退款多久到账？", "content", "免费退款3个工作日内到账，普通退款2小时内到账。")));
    s.route("settings/info", call -> {
      StubServer.Account a = call.user();
      List<Object> shielded = new ArrayList<>();
      for (StubServer.Account o : s.accounts.values()) {
        if (MyPageRoutes.shields(a).contains(o.uid)) shielded.add(nickname(o));
      }
      return map("nickname", nickname(a), "avatar", a.info.get("avatar"),
          "authed", a.info.containsKey("realName"), "addressCount", list(a, "addresses").size(),
          "bankCards", card(a) == null ? List.of() : List.of(card(a)), "shieldUsers", shielded);
    });
    s.route("auth/realName", call -> {
      StubServer.Account a = call.user();
      int tries = (int) a.info.getOrDefault("authTries", 0) + 1;
      a.info.put("authTries", tries);
      if (a.info.containsKey("realName")) throw new StubServer.Fail(11001, "该账号已完成实名认证");
      if (tries > 5) throw new StubServer.Fail(11003, "今日认证次数已达上限");
      return certify(s, a, call);
    });
    s.route("auth/info", call -> {
      Map<String, Object> info = authed(call).info;
      String idCard = (String) info.get("idCard");
      return map("realName", info.get("realName"), "authTime", info.get("authTime"),
          "idCard", idCard.substring(0, 3) + "***********" + idCard.substring(14));
    });
    s.route("auth/faceToken", call -> {
      String token = call.param("provider") + "-" + s.nextId();
      call.user().info.put("faceToken", token);
      return map("token", token);
    });
    s.route("auth/face", call -> {
      StubServer.Account a = call.user();
      if (!call.param("token").equals(a.info.remove("faceToken"))) {
        throw new StubServer.Fail(StubServer.BAD_REQUEST, "认证凭证无效");
      }
      if (!Boolean.parseBoolean(call.param("passed"))) throw new StubServer.Fail(11004, "刷脸认证未通过");
      if (a.info.containsKey("realName")) throw new StubServer.Fail(11001, "该账号已完成实名认证");
      return certify(s, a, call);
    });
    s.route("user/cancel", call -> {
      StubServer.Account a = call.user();
      s.checkCode(a.phone, "usersCancel", call.param("code"));
      s.accounts.remove(a.phone);
      s.sessions.values().removeIf(a.phone::equals);
      return true;
    });
    s.route("visitor/list", call -> list(call.user(), "visitors"));
    s.route("visitor/save", call -> save(s, list(call.user(), "visitors"), call,
        "isSelf", "name", "mobile", "idCard"));
    s.route("address/list", call -> list(call.user(), "addresses"));
    s.route("address/save", call -> {
      List<Map<String, Object>> addresses = list(call.user(), "addresses");
      if (Boolean.parseBoolean(call.param("isDefault"))) {
        for (Map<String, Object> address : addresses) address.put("isDefault", false);
      }
      return save(s, addresses, call, "isDefault", "name", "phone", "region", "detail");
    });

    s.route("balance/info", call -> {
      StubServer.Account a = call.user();
      Calendar month = Calendar.getInstance();
      month.set(Calendar.DAY_OF_MONTH, 1);
      month.set(Calendar.HOUR_OF_DAY, 0);
      BigDecimal monthIncome = BigDecimal.ZERO;
      for (Map<String, Object> record : list(a, "records")) {
        if ((boolean) record.get("income") && (long) record.get("time") >= month.getTimeInMillis()) {
          monthIncome = monthIncome.add(new BigDecimal((String) record.get("amount")));
        }
      }
      return map("nickname", nickname(a), "avatar", a.info.get("avatar"),
          "total", text(money(a, "balance").add(money(a, "freeze"))), "balance", text(money(a, "balance")),
          "freeze", text(money(a, "freeze")), "monthIncome", text(monthIncome), "records", list(a, "records"));
    });
    s.route("recharge/create", call -> {
      if (new BigDecimal(call.param("amount")).signum() <= 0) {
        throw new StubServer.Fail(StubServer.BAD_REQUEST, "充值金额错误");
      }
      String orderNo = "R" + s.nextId();
      list(call.user(), "recharges").add(map("orderNo", orderNo, "amount", call.param("amount"),
          "payCategory", call.param("payCategory")));
      return orderNo;
    });
    s.route("refund/info", call -> {
      StubServer.Account a = authed(call);
      return map("balance", text(money(a, "balance")), "freeTimes", a.info.getOrDefault("freeTimes", 3),
          "rate", REFUND_RATE, "bankCard", card(a), "phone", a.phone);
    });
    s.route("refund/apply", call -> {
      StubServer.Account a = authed(call);
      s.checkCode(a.phone, "refund", call.param("code"));
      BigDecimal amount = new BigDecimal(call.param("amount"));
      int freeTimes = (int) a.info.getOrDefault("freeTimes", 3);
      boolean free = call.intParam("free", 0) == 1;
      if (amount.signum() <= 0
          || amount.compareTo(money(a, "balance")) > 0 || free && freeTimes == 0) {
        throw new StubServer.Fail(StubServer.BAD_REQUEST, "无法退款");
      }
      BigDecimal fee = free ? BigDecimal.ZERO
          : amount.multiply(new BigDecimal(REFUND_RATE)).setScale(2, BigDecimal.ROUND_UP);
      if (free) a.info.put("freeTimes", freeTimes - 1);
      a.info.put("balance", money(a, "balance").subtract(amount).toPlainString());
      a.info.put("freeze", money(a, "freeze").add(amount.subtract(fee)).toPlainString());
      list(a, "records").add(map("title", "退款", "amount", text(amount), "income", false,
          "time", System.currentTimeMillis()));
      return true;
    });
    s.route("redEnvelope/list", call -> {
      List<Map<String, Object>> found = new ArrayList<>();
      long now = System.currentTimeMillis();
      // Every account holds a newcomer's envelope and one that has expired.
      call.user().info.putIfAbsent("redEnvelopes", List.of(
          map("id", 1, "title", "新人红包", "amount", "5", "expireTime", now + 30 * 86400000L),
          map("id", 2, "title", "签到红包", "amount", "2", "expireTime", now - 86400000L)));
      for (Map<String, Object> envelope : list(call.user(), "redEnvelopes")) {
        boolean expired = ((Number) envelope.get("expireTime")).longValue() < System.currentTimeMillis();
        if (expired == (call.intParam("expired", 0) == 1)) found.add(envelope);
      }
      return found;
    });
  }

  /** Records the name and ID number sent as the account's real name, unless another holds the ID. */
  private static boolean certify(StubServer s, StubServer.Account a, StubServer.Call call) {
    String idCard = call.param("idCard").toUpperCase();
    for (StubServer.Account other : s.accounts.values()) {
      if (idCard.equals(other.info.get("idCard"))) throw new StubServer.Fail(11002, "该身份证已被认证");
    }
    a.info.put("realName", call.param("name"));
    a.info.put("idCard", idCard);
    a.info.put("authTime", System.currentTimeMillis());
    return true;
  }

  /** The nickname set on the user's page, or the masked phone. */
  static Object nickname(StubServer.Account a) {
    return a.info.getOrDefault("nickName", a.phone.substring(0, 3) + "****" + a.phone.substring(7));
  }

  /**
   * The bank card that an account which passed the real-name check holds, in that name; binding
   * one is outside the app. Null without a real name.
   */
  static Map<String, Object> card(StubServer.Account a) {
    return a.info.containsKey("realName") ? map("bankName", "中国银行",
        "cardNo", String.format("6217%012d", a.uid), "name", a.info.get("realName")) : null;
  }

  static BigDecimal money(StubServer.Account account, String key) {
    return new BigDecimal(String.valueOf(account.info.getOrDefault(key, "0")));
  }

  static String text(BigDecimal money) {
    return money.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString();
  }

  /** The user's account; a 30016 failure while it has no real name. */
  static StubServer.Account authed(StubServer.Call call) {
    StubServer.Account account = call.user();
    if (!account.info.containsKey("realName")) throw new StubServer.Fail(30016, "请先完成实名认证");
    return account;
  }

  /**
   * Puts the fields (the first a flag, the others required) in a new item, or in the item of the
   * id given, and gives the item.
   */
  static Map<String, Object> save(StubServer s, List<Map<String, Object>> items,
      StubServer.Call call, String flag, String... fields) {
    int id = call.intParam("id", 0);
    Map<String, Object> item = null;
    for (Map<String, Object> it : items) if (it.get("id").equals(id)) item = it;
    if (item == null) {
      if (id != 0) throw new StubServer.Fail(StubServer.BAD_REQUEST, "记录不存在");
      items.add(item = map("id", s.nextId()));
    }
    item.put(flag, Boolean.parseBoolean(call.opt(flag, "false")));
    for (String field : fields) item.put(field, call.param(field));
    return item;
  }
}
