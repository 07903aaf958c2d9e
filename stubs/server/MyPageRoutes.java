/*
 * Part of the server stand-in: the user's own pages: my page, medals, rewards, tags, collections and invitations.
 */
package server;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import server.StubServer.Account;

class MyPageRoutes {

  /** What a user fills in on their page, kept in Account.info under these names. */
  private static final List<String> FIELDS = Arrays.asList("nickName", "motto", "gender",
      "birthday", "mobile", "interest", "education", "income", "job", "marriage", "hasCar");
  /** The medals by level (1 to 3): name, price, then their terms. */
  private static final String[][] MEDALS = {
      {"普通勋章", "10", "注册用户", "可升级为白银勋章", "一年", "无"},
      {"白银勋章", "50", "注册用户", "可升级为黄金勋章", "一年", "无"},
      {"黄金勋章", "100", "注册用户", "最高等级", "一年", "无"}};

  static void register(StubServer s) {
    Map<Integer, Set<Integer>> follows = new ConcurrentHashMap<>();

    s.route("user/homePage", call -> {
      Account me = call.user();
      Map<String, Object> page = page(byUid(s, uid(call, me.uid)), follows);
      page.put("follow", set(follows, me.uid).contains(page.get("uid")));
      page.put("shield", shields(me).contains(page.get("uid")));
      return page;
    });
    s.route("user/follows", call -> {
      int uid = uid(call, call.user().uid);
      boolean fans = "fans".equals(call.param("type"));
      List<Object> list = new ArrayList<>();
      for (Account a : s.accounts.values()) {
        if (fans ? set(follows, a.uid).contains(uid) : set(follows, uid).contains(a.uid)) {
          list.add(page(a, follows));
        }
      }
      return list;
    });
    s.route("user/follow", call -> relate(call, set(follows, call.user().uid), "follow"));
    s.route("user/shield", call -> relate(call, shields(call.user()), "shield"));
    s.route("user/updateInfo", call -> {
      String field = call.param("field");
      String value = call.param("value").trim();
      if (!FIELDS.contains(field) || "mobile".equals(field) && !value.matches("1\\d{10}")) {
        throw bad("参数错误 " + field);
      }
      call.user().info.put(field, value);
      return true;
    });
    s.route("user/addPhoto", call -> list(call.user(), "photos").add(call.param("url")));
    s.route("user/applyTag", call -> {
      List<Object> tags = list(call.user(), "tags");
      if (tags.contains(call.param("tag"))) throw bad("已拥有该标签");
      return tags.add(call.param("tag"));
    });
    s.route("user/posts", call -> list(byUid(s, uid(call, call.user().uid)),
        "posts/" + call.param("source") + "/" + call.param("type")));

    // The invitation link's page: a friend gives their phone before registering.
    s.route("gdmmInvitationPreRegister/preRegister", call -> {
      String phone = call.param("phone");
      if (s.account(phone) != null) throw bad("该手机号已注册");
      s.invitations.put(phone, call.param("inviterPhone"));
      return true;
    });
    s.route("invite/list", call -> {
      String me = call.user().phone;
      List<Object> list = new ArrayList<>();
      for (Account a : s.accounts.values()) {
        if (me.equals(a.info.get("inviterPhone"))) {
          list.add(Map.of("phone", a.phone, "registered", true));
        }
      }
      s.invitations.forEach((phone, inviter) -> {
        if (me.equals(inviter) && s.account(phone) == null) {
          list.add(Map.of("phone", phone, "registered", false));
        }
      });
      return list;
    });

    s.route("medal/info", call -> {
      Account me = call.user();
      List<Object> medals = new ArrayList<>();
      for (String[] m : MEDALS) {
        medals.add(Map.of("name", m[0], "price", m[1], "terms", Arrays.asList(m).subList(2, 6)));
      }
      return Map.of("balance", number(me, "balance"), "level", (int) number(me, "level"),
          "medals", medals);
    });
    s.route("medal/open", call -> {
      Account me = call.user();
      int level = call.intParam("level", 0);
      if (level <= number(me, "level") || level > MEDALS.length) {
        throw bad("不能开通该勋章");
      }
      BigDecimal left = SettingsRoutes.money(me, "balance").subtract(new BigDecimal(MEDALS[level - 1][1]));
      if (left.signum() < 0) throw new StubServer.Fail(31210, "余额不足");
      me.info.put("balance", left.toPlainString());
      me.info.put("level", level);
      return true;
    });

    s.route("reward/info", call -> stamps(call.user()));
    s.route("reward/do", call -> {
      Account me = call.user();
      Account to = byUid(s, call.intParam("toUid", 0));
      int num = call.intParam("num", 0);
      if (num <= 0 || to == me) throw bad("参数错误");
      if (stamps(me) < num) throw bad("饭票不足");
      me.info.put("foodstamps", stamps(me) - num);
      to.info.put("foodstamps", stamps(to) + num);
      return true;
    });

  }

  /** A user's page: who they are, their counts, tags, photos and what they filled in. */
  private static Map<String, Object> page(Account a, Map<Integer, Set<Integer>> follows) {
    Map<String, Object> page = new LinkedHashMap<>();
    page.put("uid", a.uid);
    page.put("phone", a.phone);
    page.put("avatar", a.info.get("avatar"));
    int level = (int) number(a, "level");
    page.put("levelName", level == 0 ? "普通会员" : MEDALS[level - 1][0]);
    page.put("realName", a.info.get("realName"));
    page.put("followNum", set(follows, a.uid).size());
    page.put("fansNum", follows.values().stream().filter(f -> f.contains(a.uid)).count());
    page.put("tags", list(a, "tags"));
    page.put("photos", list(a, "photos"));
    Map<String, Object> profile = new LinkedHashMap<>();
    for (String f : FIELDS) profile.put(f, a.info.get(f));
    page.put("profile", profile);
    return page;
  }

  /** Follows or shields (the flag field, 1 or 0) the user named by uid: adds it to mine or not. */
  private static boolean relate(StubServer.Call call, Set<Integer> mine, String flag) {
    int uid = call.intParam("uid", 0);
    if (uid == call.user().uid) throw bad("不能对自己操作");
    return call.intParam(flag, 1) == 1 ? mine.add(uid) : mine.remove(uid);
  }

  /** The uids the account shields, kept in it for its settings. */
  @SuppressWarnings("unchecked")
  static Set<Integer> shields(Account a) {
    return (Set<Integer>) a.info.computeIfAbsent("shields", k -> ConcurrentHashMap.newKeySet());
  }

  /** The account's food stamps: each account holds 10 to start with. */
  private static int stamps(Account a) {
    return (int) a.info.computeIfAbsent("foodstamps", k -> 10);
  }

  private static StubServer.Fail bad(String message) {
    return new StubServer.Fail(StubServer.BAD_REQUEST, message);
  }

  /** The uid field, or the logged-in user's (me) where it is 0. */
  private static int uid(StubServer.Call call, int me) {
    int uid = call.intParam("uid", 0);
    return uid == 0 ? me : uid;
  }

  private static Account byUid(StubServer s, int uid) {
    for (Account a : s.accounts.values()) if (a.uid == uid) return a;
    throw bad("用户不存在");
  }

  private static Set<Integer> set(Map<Integer, Set<Integer>> relation, int uid) {
    return relation.computeIfAbsent(uid, k -> ConcurrentHashMap.newKeySet());
  }

  @SuppressWarnings("unchecked")
  private static List<Object> list(Account a, String key) {
    return (List<Object>) a.info.computeIfAbsent(key, k -> new ArrayList<>());
  }

  /** A number kept in Account.info, as a number or as text (the balance). */
  private static double number(Account a, String key) {
    return Double.parseDouble(String.valueOf(a.info.getOrDefault(key, "0")));
  }
}
