/*
 * Stand-in for the app's servers (the shop's API and the radio's API): a small HTTP server on the
 * JDK's com.sun.net.httpserver that keeps its data in memory and serves the endpoints the app's
 * jobs call. Run alone: see the README; tests start it in-process on a free port.
 */
package server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.logging.Logger;

public class StubServer {

  static final Logger LOG = Logger.getLogger("StubServer");

  /** Shop API success code; the radio API's is ZJ_SUCCESS. */
  public static final int SUCCESS = 1;
  public static final int ZJ_SUCCESS = 0;
  /** Not logged in: the app opens its login screen. */
  public static final int NEED_LOGIN = 9001;
  public static final int BAD_REQUEST = 400;

  public interface Route {
    Object handle(Call call);
  }

  /** Ends a request with an error code and message, as the app's envelopes carry them. */
  public static class Fail extends RuntimeException {
    final int code;
    final String errorData;

    public Fail(int code, String msg) {
      this(code, msg, null);
    }

    public Fail(int code, String msg, String errorData) {
      super(msg);
      this.code = code;
      this.errorData = errorData;
    }
  }

  /** One request: its path, its query and form fields, and the user its token belongs to. */
  public class Call {
    public final String path;
    public final Map<String, String> params;
    final String token;

    Call(String path, Map<String, String> params, String token) {
      this.path = path;
      this.params = params;
      this.token = token;
    }

    public String param(String name) {
      String value = params.get(name);
      if (value == null || value.trim().isEmpty()) {
        throw new Fail(BAD_REQUEST, "缺少参数 " + name);
      }
      return value;
    }

    public String opt(String name, String fallback) {
      String value = params.get(name);
      return value == null ? fallback : value;
    }

    public int intParam(String name, int fallback) {
      String value = params.get(name);
      try {
        return value == null || value.isEmpty() ? fallback : Integer.parseInt(value.trim());
      } catch (NumberFormatException e) {
        throw new Fail(BAD_REQUEST, "参数错误 " + name);
      }
    }

    /** The logged-in user's id, or 0 when nobody is logged in. */
    public int uidOrZero() {
      String phone = token == null ? null : sessions.get(token);
      return phone == null ? 0 : accounts.get(phone).uid;
    }

    /** The logged-in user's account, or a NEED_LOGIN failure. */
    public Account user() {
      String phone = token == null ? null : sessions.get(token);
      if (phone == null) throw new Fail(NEED_LOGIN, "请先登录");
      return accounts.get(phone);
    }
  }

  /** A registered user. */
  public static class Account {
    public final int uid;
    public final String phone;
    public String password;
    public final Map<String, Object> info = new LinkedHashMap<>();

    Account(int uid, String phone, String password) {
      this.uid = uid;
      this.phone = phone;
      this.password = password;
    }
  }

  private final Gson gson = new GsonBuilder().serializeNulls().create();
  private final Map<String, Route> routes = new HashMap<>();
  final Map<String, Account> accounts = new ConcurrentHashMap<>();
  final Map<String, String> sessions = new ConcurrentHashMap<>();
  /** Verification codes by phone and type ("phone|type"). */
  private final Map<String, String> codes = new ConcurrentHashMap<>();
  /**
   * Orders by id, each as the app's OrderDetailInfo reads it, plus "uid", its buyer's. Made by
   * the pay endpoints, read and changed by the order ones.
   */
  public final Map<Integer, Map<String, Object>> orders = new ConcurrentHashMap<>();
  /**
   * The goods on sale by id, each as the app's ProductDetailInfo reads it, with its shop (shopId,
   * shopName) and category (catId). Seeded by the goods endpoints, listed by the shop ones.
   */
  public final Map<Integer, Map<String, Object>> goods = new ConcurrentHashMap<>();
  /** Who invited a phone that is not registered yet: phone to the inviter's phone. */
  public final Map<String, String> invitations = new ConcurrentHashMap<>();
  private final AtomicInteger ids = new AtomicInteger(1000);
  private HttpServer http;

  public StubServer() {
    LoginRoutes.register(this);
    SettingsRoutes.register(this);
    MyPageRoutes.register(this);
    OrderRoutes.register(this);
    GoodsRoutes.register(this);
    ShopRoutes.register(this);
    ForumRoutes.register(this);
    BroadcastRoutes.register(this);
    RadioRoutes.register(this);
  }

  /** A JSON object of the given names and values, in their order. */
  public static Map<String, Object> map(Object... pairs) {
    Map<String, Object> map = new LinkedHashMap<>();
    for (int i = 0; i < pairs.length; i += 2) map.put((String) pairs[i], pairs[i + 1]);
    return map;
  }

  /** The list an account keeps under the key, made empty on first use. */
  @SuppressWarnings("unchecked")
  public static List<Map<String, Object>> list(Account account, String key) {
    return (List<Map<String, Object>>) account.info.computeIfAbsent(key, k -> new ArrayList<>());
  }

  /** A path (or "c/a" for the index.php endpoints) answered in the shop's envelope. */
  public void route(String path, Route route) {
    routes.put(path, route);
  }

  public int nextId() {
    return ids.incrementAndGet();
  }

  public Gson gson() {
    return gson;
  }

  public Account account(String phone) {
    return accounts.get(phone);
  }

  public Account addAccount(String phone, String password) {
    Account account = new Account(nextId(), phone, password);
    accounts.put(phone, account);
    return account;
  }

  /** Opens a session for the account and gives its token. */
  public String login(Account account) {
    String token = Long.toHexString(Double.doubleToLongBits(Math.random())) + account.uid;
    sessions.put(token, account.phone);
    return token;
  }

  /** Makes a new four-digit code for the phone and type, and writes it to the log. */
  public String issueCode(String phone, String type) {
    String code = String.valueOf(1000 + (int) (Math.random() * 9000));
    codes.put(phone + "|" + type, code);
    LOG.info("verification code for " + phone + " (" + type + "): " + code);
    return code;
  }

  /** The code last sent to the phone for the type, or null. */
  public String code(String phone, String type) {
    return codes.get(phone + "|" + type);
  }

  /** Fails unless the code is the one last sent to the phone for the type. */
  public void checkCode(String phone, String type, String code) {
    if (code == null || !code.equals(codes.get(phone + "|" + type))) {
      throw new Fail(BAD_REQUEST, "验证码错误");
    }
  }

  public StubServer start(String host, int port) throws IOException {
    http = HttpServer.create(new InetSocketAddress(host, port), 0);
    http.createContext("/", this::serve);
    http.setExecutor(Executors.newCachedThreadPool());
    http.start();
    LOG.info("stub server at " + url());
    return this;
  }

  public String url() {
    return "http://" + http.getAddress().getHostString() + ":" + http.getAddress().getPort() + "/";
  }

  public void stop() {
    if (http != null) http.stop(0);
  }

  private void serve(HttpExchange exchange) throws IOException {
    String path = exchange.getRequestURI().getPath();
    Map<String, String> params = new LinkedHashMap<>();
    parseForm(exchange.getRequestURI().getRawQuery(), params);
    String body = read(exchange.getRequestBody());
    String type = exchange.getRequestHeaders().getFirst("Content-Type");
    if (type != null && type.startsWith("application/json") && !body.isEmpty()) {
      JsonObject json = new JsonParser().parse(body).getAsJsonObject();
      for (Map.Entry<String, JsonElement> e : json.entrySet()) {
        params.put(e.getKey(), e.getValue().isJsonPrimitive() ? e.getValue().getAsString()
            : e.getValue().toString());
      }
    } else {
      parseForm(body, params);
    }
    boolean zj = path.startsWith("/api/");
    String key = params.containsKey("c") && params.containsKey("a")
        ? params.get("c") + "/" + params.get("a") : path.substring(1);
    Route route = routes.get(key);
    Map<String, Object> envelope = new LinkedHashMap<>();
    int status = 200;
    if (route == null) {
      status = 404;
      envelope.put("code", 404);
      envelope.put(zj ? "message" : "msg", "no such endpoint: " + key);
    } else {
      try {
        Object data = route.handle(new Call(path, params, exchange.getRequestHeaders().getFirst("token")));
        envelope.put("code", zj ? ZJ_SUCCESS : SUCCESS);
        envelope.put(zj ? "message" : "msg", "ok");
        envelope.put("data", data);
      } catch (RuntimeException e) {
        // A route's own Fail, or any other failure (a malformed field) as a bad request.
        Fail fail = e instanceof Fail ? (Fail) e : new Fail(BAD_REQUEST, "请求无法处理");
        envelope.put("code", fail.code);
        envelope.put(zj ? "message" : "msg", fail.getMessage());
        if (!zj) envelope.put("errorData", fail.errorData);
      }
    }
    LOG.info(exchange.getRequestMethod() + " " + key + " " + params + " -> " + envelope.get("code"));
    byte[] out = gson.toJson(envelope).getBytes(StandardCharsets.UTF_8);
    exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
    exchange.sendResponseHeaders(status, out.length);
    try (OutputStream os = exchange.getResponseBody()) {
      os.write(out);
    }
  }

  private static void parseForm(String raw, Map<String, String> into) {
    if (raw == null || raw.isEmpty()) return;
    for (String pair : raw.split("&")) {
      int eq = pair.indexOf('=');
      String name = eq < 0 ? pair : pair.substring(0, eq);
      String value = eq < 0 ? "" : pair.substring(eq + 1);
      into.put(URLDecoder.decode(name, StandardCharsets.UTF_8),
          URLDecoder.decode(value, StandardCharsets.UTF_8));
    }
  }

  private static String read(InputStream in) throws IOException {
    ByteArrayOutputStream out = new ByteArrayOutputStream();
    byte[] buffer = new byte[4096];
    for (int n; (n = in.read(buffer)) > 0; ) out.write(buffer, 0, n);
    return out.toString(StandardCharsets.UTF_8);
  }

  /** Starts the server alone: java server.StubServer [port], on 127.0.0.1. */
  public static void main(String[] args) throws IOException {
    new StubServer().start("127.0.0.1", args.length > 0 ? Integer.parseInt(args[0]) : 8080);
  }
}
