/*
 * Covers real-name authentication. The ID form checks the name and ID number locally and sends
 * them through the stub server. On success it opens KindsOfAuthResultActivity with key_first, and
 * on a refusal with key_code. The result screen shows the account's checked name and masked ID, or
 * the refusal text with a retry. KindsOfAuthActivity leads to the ID form or to face checks whose
 * outcome FaceCheck controls.
 */
package com.evmetro.znj.mine.settings.authentication.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.evmetro.lib.http.exception.ApiException;
import com.evmetro.lib.http.exception.GsonSyntaxException;
import com.evmetro.znj.R;
import com.evmetro.znj.Screens;
import com.evmetro.znj.ServerRule;
import com.evmetro.znj.Taps;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import facecheck.FaceCheck;
import server.StubServer;

@RunWith(RobolectricTestRunner.class)
public class RealNameAuthenticationActivityTest {

  static final String ID = "11010519491231002X";

  @Rule public ServerRule rule = new ServerRule();

  /**
   * Every submit opens the form with key_from_refund set, so the result screen is expected to
   * receive that flag back.
   */
  private RealNameAuthenticationActivity submit(String id) {
    RealNameAuthenticationActivity activity = Screens.open(RealNameAuthenticationActivity.class,
        new Intent().putExtra("key_from_refund", true));
    activity.name.setText("张三");
    activity.identityId.setText(id);
    Taps.click(activity.doAuth);
    return activity;
  }

  @Test public void aValidNameAndIdReachTheServerAndOpenTheResult() {
    StubServer.Account account = rule.login("13900000011");
    // A lowercase final x is accepted, and the server stores the number upper-cased as ID.
    RealNameAuthenticationActivity activity = submit("11010519491231002x");
    assertEquals(ID, account.info.get("idCard"));
    Intent next = shadowOf(activity).getNextStartedActivity();
    assertEquals(KindsOfAuthResultActivity.class.getName(), next.getComponent().getClassName());
    assertTrue(next.getBooleanExtra("key_first", false));
    assertTrue(next.getBooleanExtra("key_from_refund", false));
  }

  @Test public void aMalformedIdShowsItsToastAndSendsNothingAndTheNameKeepsOnlyChinese() {
    StubServer.Account account = rule.login("13900000012");
    RealNameAuthenticationActivity activity = submit("110105194912310021");
    assertEquals(activity.getString(R.string.toast_id_error), ShadowToast.getTextOfLatestToast());
    // authTries stays absent, which shows the malformed number never reached the server.
    assertNull(account.info.get("authTries"));
    // The name field filters what is set into it, dropping Latin letters and digits.
    activity.name.setText("张a三1");
    assertEquals("张三", activity.name.getText().toString());
    activity.identityId.setText("");
    // Clearing the ID alone is enough to disable submit.
    assertFalse(activity.doAuth.isEnabled());
  }

  @Test public void refusalCodesOpenTheResultWithTheCode() {
    StubServer.Account account = rule.login("13900000013");
    rule.server.addAccount("13900000014", "123456").info.put("idCard", ID);
    // The server's state grows between calls. First another account holds the same ID, giving
    // 11002. Then this account has used 5 tries, giving 11003. Then it also has a real name,
    // giving 11001. Each newer condition wins over the earlier ones.
    assertEquals(11002, refusedCode());
    account.info.put("authTries", 5);
    assertEquals(11003, refusedCode());
    account.info.put("realName", "李四");
    assertEquals(11001, refusedCode());
  }

  @Test public void anUnreadableAnswerIsShown() {
    RealNameAuthenticationActivity activity = Screens.open(RealNameAuthenticationActivity.class, new Intent());
    // A parse failure passed to showErrorCallback is shown as a toast with the exception's
    // message.
    activity.showErrorCallback(new GsonSyntaxException(ApiException.CODE_HTTP, "数据解析错误", null));
    assertEquals("数据解析错误", ShadowToast.getTextOfLatestToast());
  }

  /**
   * Submits the shared ID and returns the refusal code that reached the result screen. A result of
   * 0 would mean the key_code extra is missing.
   */
  private int refusedCode() {
    Intent next = shadowOf(submit(ID)).getNextStartedActivity();
    assertEquals(KindsOfAuthResultActivity.class.getName(), next.getComponent().getClassName());
    return next.getIntExtra("key_code", 0);
  }

  @Test public void theResultShowsTheCheckedNameOrTheRefusal() {
    StubServer.Account account = rule.login("13900000015");
    account.info.put("realName", "王五");
    account.info.put("idCard", ID);
    KindsOfAuthResultActivity done = Screens.open(KindsOfAuthResultActivity.class,
        new Intent().putExtra("key_first", true));
    // The 18-character ID keeps its first three and last four characters, and the eleven in
    // between become asterisks.
    assertEquals("110***********002X", done.identity.getText().toString());
    // With a three-character ID stored, opening the result ends in the request-failed toast
    // instead of a masked number.
    account.info.put("idCard", "110");
    Screens.open(KindsOfAuthResultActivity.class, new Intent());
    assertEquals("请求无法处理", ShadowToast.getTextOfLatestToast());

    KindsOfAuthResultActivity refused = Screens.open(KindsOfAuthResultActivity.class,
        new Intent().putExtra("key_code", 11002));
    assertEquals(refused.getString(R.string.settings_auth_failed_11002),
        refused.authFailedView.getText().toString());
    Taps.click(refused.authRetry);
    assertEquals(RealNameAuthenticationActivity.class.getName(), Screens.next(refused));
  }

  @Test public void theKindsOpenTheIdForm() {
    KindsOfAuthActivity kinds = Screens.open(KindsOfAuthActivity.class, new Intent());
    Taps.click(kinds.auth_id);
    assertEquals(RealNameAuthenticationActivity.class.getName(), Screens.next(kinds));
  }

  @Test public void aFaceCheckFailsUnlessItPassesThenShowsTheCheckedName() {
    rule.login("13900000016");
    KindsOfAuthActivity kinds = Screens.open(KindsOfAuthActivity.class, new Intent());
    // Without a prior FaceCheck.setNextPass the face check fails, and the result screen it
    // launches shows refusal 11004.
    Taps.click(kinds.auth_tencent);
    KindsOfAuthResultActivity failed = Screens.open(KindsOfAuthResultActivity.class,
        shadowOf(kinds).getNextStartedActivity());
    assertEquals(failed.getString(R.string.settings_auth_failed_11004),
        failed.authFailedView.getText().toString());

    // The next face check is made to pass with this name and ID, and the result screen shows the
    // name that was checked.
    FaceCheck.setNextPass("赵六", ID);
    Taps.click(kinds.auth_kuangshi);
    KindsOfAuthResultActivity done = Screens.open(KindsOfAuthResultActivity.class,
        shadowOf(kinds).getNextStartedActivity());
    assertEquals("赵六", done.name.getText().toString());
  }
}
