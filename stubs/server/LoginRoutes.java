/*
 * Part of the server stand-in: verification codes, registration and login.
 */
package server;

import java.util.LinkedHashMap;
import java.util.Map;

class LoginRoutes {

  static void register(StubServer s) {
    s.route("user/sendCode", call -> {
      String phone = call.param("phone");
      String type = call.param("type");
      boolean registered = s.account(phone) != null;
      if ("sendcode".equals(type) && registered) {
        throw new StubServer.Fail(StubServer.BAD_REQUEST, "该手机号已注册");
      }
      if (!"sendcode".equals(type) && !registered) {
        throw new StubServer.Fail(StubServer.BAD_REQUEST, "该手机号未注册");
      }
      s.issueCode(phone, codeType(type));
      return true;
    });
    s.route("user/retrievePwdCode", call -> {
      String phone = call.param("phone");
      if (s.account(phone) == null) {
        throw new StubServer.Fail(StubServer.BAD_REQUEST, "该手机号未注册");
      }
      s.issueCode(phone, "findPwd");
      Map<String, Object> info = new LinkedHashMap<>();
      info.put("phone", phone);
      return info;
    });
    s.route("user/checkCode", call -> {
      s.checkCode(call.param("phone"), codeType(call.param("type")), call.param("code"));
      return true;
    });
    s.route("gdmmInvitationPreRegister/hasInvitationUid", call -> {
      Map<String, Object> info = new LinkedHashMap<>();
      info.put("inviterPhone", s.invitations.get(call.param("phone")));
      return info;
    });
    s.route("user/register", call -> {
      String phone = call.param("phone");
      if (s.account(phone) != null) {
        throw new StubServer.Fail(StubServer.BAD_REQUEST, "该手机号已注册");
      }
      s.checkCode(phone, "register", call.param("code"));
      String password = call.param("password");
      if (password.length() < 6) {
        throw new StubServer.Fail(StubServer.BAD_REQUEST, "密码至少6位");
      }
      StubServer.Account account = s.addAccount(phone, password);
      String inviter = call.opt("inviterPhone", "");
      if (!inviter.isEmpty()) account.info.put("inviterPhone", inviter);
      return true;
    });
    s.route("user/login", call -> {
      StubServer.Account account = s.account(call.param("phone"));
      if (account == null || !account.password.equals(call.param("password"))) {
        throw new StubServer.Fail(StubServer.BAD_REQUEST, "手机号或密码错误");
      }
      return userInfo(s, account);
    });
    s.route("user/smsLogin", call -> {
      String phone = call.param("phone");
      StubServer.Account account = s.account(phone);
      if (account == null) throw new StubServer.Fail(StubServer.BAD_REQUEST, "该手机号未注册");
      s.checkCode(phone, "login", call.param("code"));
      return userInfo(s, account);
    });
    s.route("user/resetPwd", call -> {
      String phone = call.param("phone");
      s.checkCode(phone, "findPwd", call.param("code"));
      String password = call.param("password");
      if (password.length() < 6) {
        throw new StubServer.Fail(StubServer.BAD_REQUEST, "密码至少6位");
      }
      s.account(phone).password = password;
      return true;
    });
  }

  /** The register screen sends "sendcode" for its code; its check says "register". */
  private static String codeType(String type) {
    return "sendcode".equals(type) ? "register" : type;
  }

  static Map<String, Object> userInfo(StubServer s, StubServer.Account account) {
    Map<String, Object> user = new LinkedHashMap<>(account.info);
    user.put("uid", account.uid);
    user.put("phone", account.phone);
    user.put("token", s.login(account));
    return user;
  }
}
