/*
 * Part of the server stand-in: the online radio's API (zjfm, union), answered in the radio's envelope.
 * Its catalogue is made at start; follows, collections, comments and rewards as users make them.
 */
package server;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Predicate;

class RadioRoutes {

  static class Obj extends LinkedHashMap<String, Object> {
  }

  static void register(StubServer s) {
    Map<String, Obj> anchors = new LinkedHashMap<>(), albums = new LinkedHashMap<>();
    /** Posts: anchors' dynamics (d*) and interactions (i*). */
    Map<String, Obj> posts = new LinkedHashMap<>(), channels = new LinkedHashMap<>();
    /** Comments by the id of what they are on, and programs by "programs|album id". */
    Map<String, List<Obj>> lists = new HashMap<>();
    /** What each user follows ("follow|anchor id"), collects ("type|id") and is ("anchor|id"). */
    Map<Integer, Set<String>> marks = new HashMap<>();

    for (int i = 1; i <= 4; i++) {
      String a = "a" + i;
      anchors.put(a, obj("id", a, "name", "主播" + i, "introduce", "城市之声主持人" + i));
      posts.put("d" + i, obj("id", "d" + i, "anchorUid", a, "nickname", "主播" + i,
          "content", "主播" + i + "的动态", "privacy", 0, "level", 3, "createTime", 1700000000000L,
          "readNum", 0, "rewardNum", 0));
      posts.put("i" + i, obj("id", "i" + i, "anchorId", a, "nickname", "主播" + i,
          "content", "聊聊第" + i + "个话题", "level", 3, "readNum", 0, "rewardNum", 0));
      lists.put("d" + i, list(obj("uid", 0, "nickname", "听众", "content", "说得好")));
      albums.put("al" + i, obj("id", "al" + i, "anchorUid", a, "type", i % 2 + 1,
          "title", "专辑" + i, "desc", "专辑" + i + "的简介",
          "createTime", 1700000000000L + i * 86400000L, "playNum", i * 100));
      lists.put("programs|al" + i, list(obj("title", "第1集", "url", "https://media.example/al" + i + ".mp4"),
          obj("title", "第2集", "url", "https://media.example/al" + i + "-2.mp4")));
    }
    channels.put("l1", obj("id", "l1", "type", "0", "name", "现场直播", "cmtStatus", "1",
        "url", "https://media.example/l1.m3u8"));
    channels.put("t1", obj("id", "t1", "type", "1", "name", "电视直播", "cmtStatus", "0"));
    channels.put("c1", obj("id", "c1", "type", "2", "name", "城市之声", "desc", "本地新闻与路况",
        "url", "https://media.example/c1.m3u8"));

    s.route("api/anchor/infoById", call -> {
      Obj anchor = copy(found(anchors, call.param("id")), lists);
      String key = "follow|" + anchor.get("id");
      anchor.put("fansNum", marks.values().stream().filter(m -> m.contains(key)).count());
      anchor.put("isFollow", marks(marks, call, false).contains(key) ? 1 : 0);
      return anchor;
    });
    s.route("api/user/follow", call -> mark(marks(marks, call, true),
        "follow|" + found(anchors, call.param("anchorId")).get("id"), call));
    s.route("api/mine/attention", call -> page(call, "page",
        filter(anchors, a -> marks(marks, call, true).contains("follow|" + a.get("id")))));
    s.route("api/anchor/dynamicDetail", call -> {
      Obj post = found(posts, call.param("dynamicId"));
      post.put("readNum", (Integer) post.get("readNum") + 1);
      return copy(post, lists);
    });
    s.route("api/anchor/moreDynamicComment", call -> page(call, "currentPage",
        lists.getOrDefault(call.param("dynamicId"), new ArrayList<>())));
    // The interactions are the radio's topics too.
    StubServer.Route interactions = call -> {
      List<Obj> list = new ArrayList<>();
      for (Obj post : filter(posts, p -> p.containsKey("anchorId"))) list.add(copy(post, lists));
      return page(call, "currentPage", list);
    };
    s.route("api/Interactive/getInteractiveList", interactions);
    s.route("api/radio/getTopicList", interactions);
    s.route("api/anchor/recommend", call -> page(call, "currentPage", filter(anchors, a -> true)));
    s.route("api/Activity/getActivityList", call -> page(call, "currentPage", list(
        obj("title", "城市之声听众见面会", "url", "https://app.example/activity/1"))));
    // A user publishes as the anchor "u" + uid; fans-only dynamics show to its fans and itself.
    s.route("api/anchor/issue", call -> {
      StubServer.Account user = call.user();
      String a = "u" + user.uid, id = "d" + s.nextId();
      anchors.putIfAbsent(a, obj("id", a, "name", user.phone, "introduce", ""));
      marks(marks, call, true).add("anchor|" + a);
      posts.put(id, obj("id", id, "anchorUid", a, "nickname", user.phone,
          "content", call.param("content"), "privacy", call.intParam("privacy", 0),
          "video", call.opt("videoPath", ""), "imgs", call.opt("imgs", null), "level", 1,
          "createTime", System.currentTimeMillis(), "readNum", 0, "rewardNum", 0));
      OrderRoutes.list(user.info, "posts/fm/post").add(call.param("content"));
      return true;
    });
    s.route("api/anchor/dynamic", call -> {
      String a = call.param("anchorUid");
      Set<String> mine = marks(marks, call, false);
      List<Obj> list = filter(posts, p -> a.equals(p.get("anchorUid"))
          && (p.get("privacy").equals(0) || mine.contains("follow|" + a)
          || mine.contains("anchor|" + a)));
      Collections.reverse(list);
      return page(call, "currentPage", list);
    });
    s.route("api/anchor/collection", call -> page(call, "currentPage",
        filter(albums, al -> al.get("anchorUid").equals(call.param("anchorUid")))));
    s.route("api/choice/albumList", call -> page(call, "currentPage",
        filter(albums, al -> al.get("type").equals(call.intParam("type", 0)))));
    s.route("api/choice/newestList", call -> {
      List<Obj> list = filter(albums, al -> al.get("type").equals(call.intParam("type", 0)));
      list.sort((x, y) -> Long.compare((Long) y.get("createTime"), (Long) x.get("createTime")));
      return list;
    });
    s.route("api/choice/hotList", call -> byPlays(filter(albums, a -> true)));
    s.route("api/choice/rankList", call -> page(call, "currentPage", byPlays(
        filter(albums, a -> a.get("type").equals(call.intParam("type", 0))))));
    s.route("api/choice/albumDetail", call -> copy(found(albums, call.param("id")), lists));
    s.route("api/choice/programList", call -> page(call, "currentPage",
        lists.get("programs|" + found(albums, call.param("albumId")).get("id"))));
    s.route("api/user/checkCollect", call -> obj("isCollect", marks(marks, call, false)
        .contains(call.param("type") + "|" + call.param("favoriteId")) ? 1 : 0));
    s.route("api/user/collect", call -> mark(marks(marks, call, true),
        call.param("type") + "|" + found(albums, call.param("favoriteId")).get("id"), call));
    s.route("api/mine/favoriteChoice", call -> obj("list", page(call, "page",
        filter(albums, a -> marks(marks, call, true).contains("choice|" + a.get("id"))))));
    s.route("api/choice/comment", call -> {
      StubServer.Account user = call.user();
      String id = call.param("id");
      if (!posts.containsKey(id) && !channels.containsKey(id)) {
        throw new StubServer.Fail(404, "内容不存在");
      }
      lists.computeIfAbsent(id, k -> new ArrayList<>()).add(obj("uid", user.uid, "postId", id,
          "content", call.param("content"), "imgs", call.opt("imgs", ""),
          "nickname", "1".equals(call.opt("anonymous", "0")) ? "匿名用户" : user.phone));
      return true;
    });
    s.route("api/choice/commentList", call -> {
      List<Obj> list = new ArrayList<>(lists.getOrDefault(call.param("id"), new ArrayList<>()));
      if (call.intParam("sortType", 0) == 1) Collections.reverse(list);
      return page(call, "currentPage", list);
    });
    // A user's messages: what others wrote after them where they commented.
    s.route("api/mine/message", call -> {
      Integer uid = call.user().uid;
      List<Obj> list = new ArrayList<>();
      for (List<Obj> thread : lists.values()) {
        boolean joined = false;
        for (Obj comment : thread) {
          if (joined && !uid.equals(comment.get("uid"))) list.add(comment);
          joined |= uid.equals(comment.get("uid"));
        }
      }
      return obj("list", page(call, "page", list));
    });
    s.route("api/reward", call -> {
      Obj post = found(posts, call.param("id"));
      StubServer.Account user = call.user();
      int amount = call.intParam("amount", 0);
      if (amount <= 0) throw new StubServer.Fail(StubServer.BAD_REQUEST, "请选择打赏金额");
      BigDecimal left = SettingsRoutes.money(user, "balance").subtract(BigDecimal.valueOf(amount));
      if (left.signum() < 0) throw new StubServer.Fail(StubServer.BAD_REQUEST, "余额不足");
      user.info.put("balance", left.toPlainString());
      post.put("rewardNum", (Integer) post.get("rewardNum") + 1);
      return post.get("rewardNum");
    });
    s.route("api/Navigation/navigation", call -> {
      call.param("enName");
      return filter(channels, c -> c.get("type").equals(call.param("type")));
    });
  }

  private static Obj obj(Object... pairs) {
    Obj obj = new Obj();
    for (int i = 0; i < pairs.length; i += 2) obj.put((String) pairs[i], pairs[i + 1]);
    return obj;
  }

  private static List<Obj> list(Obj... items) {
    return new ArrayList<>(Arrays.asList(items));
  }

  private static Obj found(Map<String, Obj> all, String id) {
    Obj item = all.get(id);
    if (item == null) throw new StubServer.Fail(404, "内容不存在");
    return item;
  }

  /** A copy of the item, with its count of comments. */
  private static Obj copy(Obj item, Map<String, List<Obj>> comments) {
    Obj copy = obj("commentNum", comments.getOrDefault(item.get("id"), new ArrayList<>()).size());
    copy.putAll(item);
    return copy;
  }

  /** The user's marks; without login, none for a call without a user. */
  private static Set<String> marks(Map<Integer, Set<String>> marks, StubServer.Call call,
      boolean login) {
    try {
      return marks.computeIfAbsent(call.user().uid, k -> new HashSet<>());
    } catch (StubServer.Fail notLoggedIn) {
      if (login) throw notLoggedIn;
      return new HashSet<>();
    }
  }

  /** Sets the mark for flag 1, takes it away for any other. */
  private static boolean mark(Set<String> marks, String key, StubServer.Call call) {
    if (call.intParam("flag", 0) == 1) marks.add(key); else marks.remove(key);
    return true;
  }

  private static List<Obj> filter(Map<String, Obj> all, Predicate<Obj> keep) {
    List<Obj> list = new ArrayList<>();
    for (Obj item : all.values()) if (keep.test(item)) list.add(item);
    return list;
  }

  private static List<Obj> byPlays(List<Obj> albums) {
    albums.sort((x, y) -> (Integer) y.get("playNum") - (Integer) x.get("playNum"));
    return albums;
  }

  /** The page that the call asks for by the given name, pageSize items a page. */
  private static List<Obj> page(StubServer.Call call, String name, List<Obj> all) {
    int size = call.intParam("pageSize", 10);
    int from = Math.max(0, Math.min(all.size(), (call.intParam(name, 1) - 1) * size));
    return new ArrayList<>(all.subList(from, Math.min(all.size(), from + size)));
  }
}
