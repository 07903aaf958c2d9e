/*
 * Part of the server stand-in: the user's own pages: my page, medals, rewards, tags, collections and invitations.
 */
package server;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

class MyPageRoutes {

  /** What a user fills in on their page, kept in Account.info under these names. */
  private static final List<String> FIELDS = Arrays.asList("nickName", "motto", "gender",
      "birthday", "mobile", "interest", "education", "income", "job", "marriage", "hasCar");
  /** The medals by level (1 to 3): name, price in yuan, terms. */
  private static final String[][] MEDALS = {
      {"普通勋章", "10", "注册用户均可开通", "可升级为白银勋章", "一年", "无"},
      {"白银勋章", "50", "注册用户均可开通", "可升级为黄金勋章", "一年", "无"},
      {"黄金勋章", "100", "注册用户均可开通", "已是最高等级", "一年", "无"}};

  static void register(StubServer s) {
    Map<Integer, Set<Integer>> follows = new ConcurrentHashMap<>();
    Map<Integer, Set<Integer>> shields = new ConcurrentHashMap<>();

    s.route("user/homePage", call -> {
      StubServer.Account me = call.user();
      return page(s, byUid(s, uid(call, me.uid)), me, follows, shields);
    });
    s.route("user/follows", call -> {
      int uid = uid(call, call.user().uid);
      boolean fans = "fans".equals(call.param("type"));
      List<Map<String, Object>> list = new ArrayList<>();
      for (StubServer.Account a : s.accounts.values()) {
        if (fans ? set(follows, a.uid).contains(uid) : set(follows, uid).contains(a.uid)) {
          list.add(page(s, a, null, follows, shields));
        }
      }
      return list;
    });
    s.route("user/follow", call -> relate(call, follows, "follow"));
    s.route("user/shield", call -> relate(call, shields, "shield"));
    s.route("user/updateInfo", call -> {
      StubServer.Account me = call.user();
      String field = call.param("field");
      String value = call.param("value").trim();
      if (!FIELDS.contains(field)) throw new StubServer.Fail(StubServer.BAD_REQUEST, "参数错误 field");
      if ("mobile".equals(field) && !value.matches("1\\d{10}")) {
        throw new StubServer.Fail(StubServer.BAD_REQUEST, "手机号格式错误");
      }
      me.info.put(field, value);
      return true;
    });
    s.route("user/addPhoto", call -> list(call.user(), "photos").add(call.param("url")));
    s.route("user/applyTag", call -> {
      List<Object> tags = list(call.user(), "tags");
      String tag = call.param("tag");
      if (tags.contains(tag)) throw new StubServer.Fail(StubServer.BAD_REQUEST, "已拥有该标签");
      return tags.add(tag);
    });
    s.route("user/posts", call -> {
      List<Object> titles = new ArrayList<>();
      for (Object o : list(byUid(s, uid(call, call.user().uid)), "posts")) {
        Map<?, ?> post = (Map<?, ?>) o;
        if (call.param("source").equals(post.get("source")) && call.param("type").equals(post.get("type"))) {
          titles.add(post.get("title"));
        }
      }
      return titles;
    });

    // The invitation link's page: a friend gives their phone before registering.
    s.route("gdmmInvitationPreRegister/preRegister", call -> {
      String phone = call.param("phone");
      if (s.account(phone) != null) throw new StubServer.Fail(StubServer.BAD_REQUEST, "该手机号已注册");
      s.invitations.put(phone, call.param("inviterPhone"));
      return true;
    });
    s.route("invite/list", call -> {
      String me = call.user().phone;
      List<Map<String, Object>> list = new ArrayList<>();
      for (StubServer.Account a : s.accounts.values()) {
        if (me.equals(a.info.get("inviterPhone"))) list.add(invitee(a.phone, true));
      }
      s.invitations.forEach((phone, inviter) -> {
        if (me.equals(inviter) && s.account(phone) == null) list.add(invitee(phone, false));
      });
      return list;
    });

    s.route("medal/info", call -> {
      StubServer.Account me = call.user();
      List<Map<String, Object>> medals = new ArrayList<>();
      for (int i = 0; i < MEDALS.length; i++) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("level", i + 1);
        String[] keys = {"name", "price", "condition", "levelUp", "limitDate", "otherLimit"};
        for (int k = 0; k < keys.length; k++) m.put(keys[k], MEDALS[i][k]);
        medals.add(m);
      }
      Map<String, Object> info = new LinkedHashMap<>();
      info.put("balance", number(me, "balance"));
      info.put("level", (int) number(me, "level"));
      info.put("medals", medals);
      return info;
    });
    s.route("medal/open", call -> {
      StubServer.Account me = call.user();
      int level = call.intParam("level", 0);
      if (level < 1 || level > MEDALS.length) throw new StubServer.Fail(StubServer.BAD_REQUEST, "参数错误 level");
      if (level <= number(me, "level")) throw new StubServer.Fail(StubServer.BAD_REQUEST, "已拥有该勋章");
      double price = Double.parseDouble(MEDALS[level - 1][1]);
      if (number(me, "balance") < price) throw new StubServer.Fail(31210, "余额不足");
      me.info.put("balance", number(me, "balance") - price);
      me.info.put("level", level);
      return true;
    });

    s.route("reward/info", call -> (int) number(call.user(), "foodstamps"));
    s.route("reward/do", call -> {
      StubServer.Account me = call.user();
      StubServer.Account to = byUid(s, call.intParam("toUid", 0));
      int num = call.intParam("num", 0);
      if (num <= 0 || to == me) throw new StubServer.Fail(StubServer.BAD_REQUEST, "参数错误");
      if (number(me, "foodstamps") < num) throw new StubServer.Fail(StubServer.BAD_REQUEST, "饭票不足");
      me.info.put("foodstamps", (int) number(me, "foodstamps") - num);
      to.info.put("foodstamps", (int) number(to, "foodstamps") + num);
      return true;
    });

    s.route("collect/list", call -> list(call.user(), "collections"));
    s.route("collect/cancel", call -> {
      List<String> ids = Arrays.asList(call.param("ids").split(","));
      return list(call.user(), "collections")
          .removeIf(c -> ids.contains(String.valueOf(((Map<?, ?>) c).get("id"))));
    });
  }

  private static Map<String, Object> page(StubServer s, StubServer.Account a, StubServer.Account me,
      Map<Integer, Set<Integer>> follows, Map<Integer, Set<Integer>> shields) {
    Map<String, Object> page = new LinkedHashMap<>();
    page.put("uid", a.uid);
    page.put("phone", a.phone);
    page.put("avatar", a.info.get("avatar"));
    int level = (int) number(a, "level");
    page.put("levelName", level == 0 ? "普通会员" : MEDALS[level - 1][0]);
    page.put("realName", a.info.get("realName"));
    page.put("followNum", set(follows, a.uid).size());
    int fans = 0;
    for (Set<Integer> f : follows.values()) if (f.contains(a.uid)) fans++;
    page.put("fansNum", fans);
    page.put("follow", me != null && set(follows, me.uid).contains(a.uid));
    page.put("shield", me != null && set(shields, me.uid).contains(a.uid));
    page.put("tags", list(a, "tags"));
    page.put("photos", list(a, "photos"));
    Map<String, Object> profile = new LinkedHashMap<>();
    for (String f : FIELDS) profile.put(f, a.info.get(f));
    page.put("profile", profile);
    return page;
  }

  /** Follows or shields (the flag field, 1 or 0) the user named by uid. */
  private static Object relate(StubServer.Call call, Map<Integer, Set<Integer>> relation, String flag) {
    int me = call.user().uid;
    int uid = call.intParam("uid", 0);
    if (uid == me) throw new StubServer.Fail(StubServer.BAD_REQUEST, "不能对自己操作");
    return call.intParam(flag, 1) == 1 ? set(relation, me).add(uid) : set(relation, me).remove(uid);
  }

  /** The uid field, or the logged-in user's (me) where it is 0. */
  private static int uid(StubServer.Call call, int me) {
    int uid = call.intParam("uid", 0);
    return uid == 0 ? me : uid;
  }

  private static Map<String, Object> invitee(String phone, boolean registered) {
    Map<String, Object> m = new LinkedHashMap<>();
    m.put("phone", phone);
    m.put("registered", registered);
    return m;
  }

  private static StubServer.Account byUid(StubServer s, int uid) {
    for (StubServer.Account a : s.accounts.values()) if (a.uid == uid) return a;
    throw new StubServer.Fail(StubServer.BAD_REQUEST, "用户不存在");
  }

  private static Set<Integer> set(Map<Integer, Set<Integer>> relation, int uid) {
    return relation.computeIfAbsent(uid, k -> ConcurrentHashMap.newKeySet());
  }

  @SuppressWarnings("unchecked")
  private static List<Object> list(StubServer.Account a, String key) {
    return (List<Object>) a.info.computeIfAbsent(key, k -> new ArrayList<>());
  }

  private static double number(StubServer.Account a, String key) {
    Object value = a.info.get(key);
    return value instanceof Number ? ((Number) value).doubleValue() : 0;
  }
}
