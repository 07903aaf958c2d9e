/*
 * Part of the server stand-in: the community forum. Boards, their followers, and posts with
 * their replies, kept in memory.
 */
package server;

import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.stream.Collectors;

class ForumRoutes {

  static void register(StubServer s) {
    Map<Integer, Map<String, Object>> boards = new ConcurrentHashMap<>();
    Map<Integer, Set<Integer>> followers = new ConcurrentHashMap<>();
    List<Map<String, Object>> posts = new CopyOnWriteArrayList<>();
    Map<String, Object> board = new LinkedHashMap<>();
    board.put("fid", 1);
    board.put("name", "智能家社区");
    boards.put(1, board);

    s.route("forum/detail", call -> {
      int fid = call.intParam("fid", 0);
      Map<String, Object> forum = new LinkedHashMap<>(board(boards, fid));
      String order = call.intParam("order", 0) == 0 ? "time" : "replyTime";
      List<Map<String, Object>> list = posts.stream().filter(p -> p.get("fid").equals(fid))
          .sorted(Comparator.comparing((Map<String, Object> p) -> (Long) p.get(order)).reversed())
          .collect(Collectors.toList());
      long today = LocalDate.now().atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli();
      forum.put("subjectNum", list.size());
      forum.put("replyNum", list.stream().mapToInt(p -> (Integer) p.get("replyCount")).sum());
      forum.put("todayPostNum", list.stream().filter(p -> (Long) p.get("time") >= today).count());
      int uid = call.uidOrZero();
      forum.put("follow", followers.getOrDefault(fid, Collections.emptySet()).contains(uid));
      forum.put("topPosts", list.stream().filter(p -> (Boolean) p.get("top"))
          .collect(Collectors.toList()));
      forum.put("posts", list);
      return forum;
    });
    s.route("forum/follow", call -> {
      int uid = call.user().uid;
      int fid = (Integer) board(boards, call.intParam("fid", 0)).get("fid");
      Set<Integer> set = followers.computeIfAbsent(fid, k -> ConcurrentHashMap.newKeySet());
      return set.remove(uid) ? false : set.add(uid);
    });
    s.route("forum/post", call -> {
      Map<String, Object> post = write(s, call, call.param("content"));
      int fid = call.intParam("fid", 0);
      post.put("fid", fid);
      if (fid != 0) post.put("forumName", board(boards, fid).get("name"));
      post.put("title", call.param("title"));
      post.put("top", call.intParam("top", 0) == 1);
      for (String name : new String[] {"color", "video", "goodsName", "goodsImg"}) {
        post.put(name, call.opt(name, null));
      }
      post.put("goodsId", call.intParam("goodsId", 0));
      post.put("viewCount", 0);
      post.put("replyCount", 0);
      post.put("replies", new CopyOnWriteArrayList<>());
      post.put("replyTime", post.get("time"));
      posts.add(post);
      mine(call, "post").add(post.get("title"));
      return post.get("pid");
    });
    s.route("forum/goodsPosts", call -> {
      int goodsId = call.intParam("goodsId", 0);
      List<Map<String, Object>> list = posts.stream().filter(p -> p.get("goodsId").equals(goodsId))
          .collect(Collectors.toList());
      Collections.reverse(list);
      return list;
    });
    s.route("forum/postDetail", call -> {
      Map<String, Object> post = post(posts, call);
      post.put("viewCount", (Integer) post.get("viewCount") + 1);
      Map<String, Object> detail = new LinkedHashMap<>(post);
      List<Object> replies = new ArrayList<>((List<?>) post.get("replies"));
      if (call.intParam("sort", 0) == 0) Collections.reverse(replies);
      detail.put("replies", replies);
      return detail;
    });
    s.route("forum/reply", call -> {
      Map<String, Object> post = post(posts, call);
      String content = call.opt("content", "").trim();
      if (content.isEmpty() && call.opt("images", "").isEmpty()) {
        throw new StubServer.Fail(StubServer.BAD_REQUEST, "请输入回复内容");
      }
      Map<String, Object> reply = write(s, call, content);
      List<Object> replies = (List<Object>) post.get("replies");
      replies.add(reply);
      post.put("replyCount", replies.size());
      post.put("replyTime", reply.get("time"));
      mine(call, "reply").add(post.get("title"));
      return true;
    });
  }

  /** A new post or reply by the logged-in user: its id, writer, time, content and images. */
  private static Map<String, Object> write(StubServer s, StubServer.Call call, String content) {
    String phone = call.user().phone;
    Map<String, Object> into = new LinkedHashMap<>();
    into.put("pid", s.nextId());
    into.put("uid", call.user().uid);
    into.put("userName", call.intParam("anonymous", 0) == 1 ? "匿名用户"
        : phone.replaceAll("(\\d{3})\\d{4}(\\d+)", "$1****$2"));
    into.put("time", System.currentTimeMillis());
    into.put("content", content);
    String images = call.opt("images", "");
    into.put("images", images.isEmpty() ? new ArrayList<>() : Arrays.asList(images.split(",")));
    return into;
  }

  /** Titles of what the user posted or replied to, for their page. */
  @SuppressWarnings("unchecked")
  private static List<Object> mine(StubServer.Call call, String type) {
    return (List<Object>) call.user().info.computeIfAbsent("posts/community/" + type,
        k -> new CopyOnWriteArrayList<>());
  }

  private static Map<String, Object> board(Map<Integer, Map<String, Object>> boards, int fid) {
    Map<String, Object> board = boards.get(fid);
    if (board == null) throw new StubServer.Fail(StubServer.BAD_REQUEST, "版块不存在");
    return board;
  }

  private static Map<String, Object> post(List<Map<String, Object>> posts, StubServer.Call call) {
    int pid = call.intParam("pid", 0);
    return posts.stream().filter(p -> p.get("pid").equals(pid)).findFirst()
        .orElseThrow(() -> new StubServer.Fail(StubServer.BAD_REQUEST, "帖子不存在"));
  }
}
