/*
 * Part of the server stand-in: broadcast, live and short-video screens.
 */
package server;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

class BroadcastRoutes {

  static void register(StubServer s) {
    List<Map<String, Object>> channels = new ArrayList<>();
    channels.add(channel(1, "新闻广播", "广播", "新闻早班车", false));
    channels.add(channel(2, "交通广播", "广播", "路况直通车", false));
    channels.add(channel(3, "音乐广播", "音乐", "经典流行", false));
    channels.add(channel(4, "综合频道", "电视", "午间新闻", true));
    channels.add(channel(5, "影视频道", "电视", "电视剧场", false));
    // Messages, posts and comments, each under a target such as "live4" or "video7".
    List<Map<String, Object>> comments = new CopyOnWriteArrayList<>();
    // Who praised or collected a target.
    Map<String, Set<Integer>> praises = new ConcurrentHashMap<>();
    Map<String, Set<Integer>> collects = new ConcurrentHashMap<>();
    Map<Integer, Integer> views = new ConcurrentHashMap<>();

    s.route("broadcast/channels", call -> {
      Integer uid = uid(s, call);
      long hour = System.currentTimeMillis() / 3600000 * 3600000;
      List<Map<String, Object>> out = new ArrayList<>();
      for (Map<String, Object> channel : channels) {
        Map<String, Object> c = new LinkedHashMap<>(channel);
        c.put("url", s.url() + "stream/" + c.get("id"));
        c.put("startTime", hour);
        c.put("endTime", hour + 3600000);
        c.put("collected", collects.getOrDefault("fm" + c.get("id"), Collections.emptySet())
            .contains(uid));
        out.add(c);
      }
      return out;
    });
    s.route("broadcast/comments", call -> {
      String target = call.param("target");
      List<Map<String, Object>> out = new ArrayList<>();
      for (Map<String, Object> c : comments) {
        if (target.equals(c.get("target"))) out.add(c);
      }
      if ("0".equals(call.opt("sort", "0"))) Collections.reverse(out);
      return out;
    });
    s.route("broadcast/comment", call -> {
      StubServer.Account user = call.user();
      String images = call.opt("images", "");
      Map<String, Object> c = new LinkedHashMap<>();
      c.put("id", s.nextId());
      c.put("target", call.param("target"));
      c.put("userName", "1".equals(call.opt("anonymous", "0")) ? "匿名用户"
          : user.phone.replaceAll("(\\d{3})\\d{4}(\\d*)", "$1****$2"));
      c.put("content", call.param("content"));
      c.put("images", images.isEmpty() ? new ArrayList<>() : Arrays.asList(images.split(",")));
      c.put("createTime", System.currentTimeMillis());
      comments.add(c);
      return c;
    });
    // A live message read as a forum post: counted as viewed, with its channel and praises.
    s.route("broadcast/post", call -> {
      int id = call.intParam("id", 0);
      for (Map<String, Object> c : comments) {
        String target = (String) c.get("target");
        if (c.get("id").equals(id) && target.startsWith("live")) {
          Map<String, Object> post = new LinkedHashMap<>(c);
          post.put("channelId", Integer.parseInt(target.substring(4)));
          post.put("viewCount", views.merge(id, 1, Integer::sum));
          Set<Integer> praised = praises.getOrDefault("post" + id, Collections.emptySet());
          post.put("isPraise", praised.contains(uid(s, call)) ? "1" : "0");
          post.put("praiseNum", String.valueOf(praised.size()));
          return post;
        }
      }
      throw new StubServer.Fail(StubServer.BAD_REQUEST, "帖子不存在");
    });
    s.route("broadcast/praise", call -> {
      Set<Integer> praised = toggle(praises, call.param("target"), call.user().uid);
      Map<String, Object> praise = new LinkedHashMap<>();
      praise.put("isPraise", praised.contains(call.user().uid) ? "1" : "0");
      praise.put("praiseNum", String.valueOf(praised.size()));
      return praise;
    });
    s.route("broadcast/collect",
        call -> toggle(collects, call.param("target"), call.user().uid).contains(call.user().uid));
  }

  private static Map<String, Object> channel(int id, String name, String category,
      String program, boolean living) {
    Map<String, Object> c = new LinkedHashMap<>();
    c.put("id", id);
    c.put("name", name);
    c.put("category", category);
    c.put("image", "");
    c.put("program", program);
    c.put("desc", name + "：" + program);
    c.put("living", living);
    return c;
  }

  /** The logged-in user's id, or null. */
  private static Integer uid(StubServer s, StubServer.Call call) {
    String phone = call.token == null ? null : s.sessions.get(call.token);
    return phone == null ? null : s.account(phone).uid;
  }

  /** Adds the user to the target's set, or takes them out if they were in it. */
  private static Set<Integer> toggle(Map<String, Set<Integer>> sets, String target, int uid) {
    Set<Integer> set = sets.computeIfAbsent(target, k -> ConcurrentHashMap.newKeySet());
    if (!set.remove(uid)) set.add(uid);
    return set;
  }
}
