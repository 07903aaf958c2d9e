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
import java.util.stream.Collectors;

class BroadcastRoutes {

  static void register(StubServer s) {
    List<Map<String, Object>> channels = Arrays.asList(
        channel(1, "新闻广播", "广播", "新闻早班车", false),
        channel(2, "交通广播", "广播", "路况直通车", false),
        channel(3, "音乐广播", "音乐", "经典流行", false),
        channel(4, "综合频道", "电视", "午间新闻", true),
        channel(5, "影视频道", "电视", "电视剧场", false));
    // Messages and comments, each under a target such as "live4", "post1001" or "video7".
    List<Map<String, Object>> comments = new CopyOnWriteArrayList<>();
    // The users who praised or collected each target.
    Map<String, Set<Integer>> praises = new ConcurrentHashMap<>();
    Map<String, Set<Integer>> collects = new ConcurrentHashMap<>();
    Map<Integer, Integer> views = new ConcurrentHashMap<>();

    s.route("broadcast/channels", call -> {
      long hour = System.currentTimeMillis() / 3600000 * 3600000;
      List<Map<String, Object>> out = new ArrayList<>();
      for (Map<String, Object> channel : channels) {
        Map<String, Object> c = new LinkedHashMap<>(channel);
        c.put("url", s.url() + "stream/" + c.get("id"));
        c.put("startTime", hour);
        c.put("endTime", hour + 3600000);
        c.put("collected", set(collects, "fm" + c.get("id")).contains(call.uidOrZero()));
        out.add(c);
      }
      return out;
    });
    s.route("broadcast/comments", call -> {
      List<Map<String, Object>> out = new ArrayList<>();
      for (Map<String, Object> c : comments) {
        if (call.param("target").equals(c.get("target"))) out.add(c);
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
      c.put("voice", call.opt("voice", null));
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
          Map<String, Object> post = praise(set(praises, "post" + id), call.uidOrZero(), c);
          post.put("channelId", Integer.parseInt(target.substring(4)));
          post.put("viewCount", views.merge(id, 1, Integer::sum));
          return post;
        }
      }
      throw new StubServer.Fail(StubServer.BAD_REQUEST, "帖子不存在");
    });
    // A channel's programme as a news item, and as a short video with its praises and comments.
    s.route("broadcast/news", call -> channels.stream().map(c -> StubServer.map("title",
        c.get("program"), "time", System.currentTimeMillis(), "sourceName", c.get("name"),
        "content", "<p>" + c.get("desc") + "</p>", "audio", s.url() + "stream/" + c.get("id"),
        "url", s.url() + "news/" + c.get("id"))).collect(Collectors.toList()));
    s.route("broadcast/videos", call -> channels.stream().map(c -> {
      String target = "video" + c.get("id");
      Map<String, Object> video = praise(set(praises, target), call.uidOrZero(), StubServer.map(
          "id", String.valueOf(c.get("id")), "title", c.get("program"), "content", c.get("desc"),
          "source", c.get("category"), "author", c.get("name"),
          "createTime", System.currentTimeMillis()));
      video.put("commentNum",
          comments.stream().filter(m -> target.equals(m.get("target"))).count());
      return video;
    }).collect(Collectors.toList()));
    s.route("broadcast/praise", call -> {
      int uid = call.user().uid;
      return praise(toggle(set(praises, call.param("target")), uid), uid, new LinkedHashMap<>());
    });
    s.route("broadcast/collect", call -> {
      int uid = call.user().uid;
      return toggle(set(collects, call.param("target")), uid).contains(uid);
    });
  }

  private static Map<String, Object> channel(int id, String name, String category,
      String program, boolean living) {
    Map<String, Object> c = new LinkedHashMap<>();
    c.put("id", id);
    c.put("name", name);
    c.put("category", category);
    c.put("program", program);
    c.put("desc", name + "：" + program);
    c.put("living", living);
    return c;
  }

  private static Set<Integer> set(Map<String, Set<Integer>> sets, String target) {
    return sets.computeIfAbsent(target, k -> ConcurrentHashMap.newKeySet());
  }

  /** Puts the user in the set, or takes them out if they were in it. */
  private static Set<Integer> toggle(Set<Integer> set, int uid) {
    if (!set.remove(uid)) set.add(uid);
    return set;
  }

  /** A copy of the item with whether the user praised it and how many did. */
  private static Map<String, Object> praise(Set<Integer> praised, int uid,
      Map<String, Object> item) {
    Map<String, Object> out = new LinkedHashMap<>(item);
    out.put("isPraise", praised.contains(uid) ? "1" : "0");
    out.put("praiseNum", String.valueOf(praised.size()));
    return out;
  }
}
