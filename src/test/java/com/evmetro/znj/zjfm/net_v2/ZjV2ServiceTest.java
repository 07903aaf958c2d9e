/*
 * Checks the v2 service against the stub server that ServerRule starts. Each call goes through
 * ZjJsonCallback.data, whose stream gives either the parsed data or an error. The tests cover an
 * anchor lookup parsed into an object, a comment post whose fields reach the server, and an error
 * answer.
 */
package com.evmetro.znj.zjfm.net_v2;

import static org.junit.Assert.assertEquals;

import com.evmetro.lib.http.exception.ServerException;
import com.evmetro.znj.ServerRule;
import com.evmetro.znj.zjfm.net.ZjJsonCallback;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.TreeMap;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ZjV2ServiceTest {

  @Rule public ServerRule rule = new ServerRule();

  @Test public void fieldsReachTheServerInOrderAndAnswersAreParsed() {
    assertEquals("主播2", ZjJsonCallback.data(s -> s.getAnchorInfoById("a2")).blockingFirst().name);
    List<String> keys = new ArrayList<>();
    // The handler records the parameter names in the order they arrive. Its return value, which is
    // addAll's true for a non-empty key set, is what the call answers, and the assertion below
    // expects it. The TreeMap sorts its keys, so the order expected is alphabetical: anonymous,
    // content, id.
    rule.server.route("api/choice/comment", call -> keys.addAll(call.params.keySet()));
    TreeMap<String, String> params = new TreeMap<>();
    params.put("id", "l1");
    params.put("content", "好");
    params.put("anonymous", "0");
    assertEquals(true, ZjJsonCallback.data(s -> s.postChoiceComment(params)).blockingFirst());
    assertEquals(Arrays.asList("anonymous", "content", "id"), keys);
  }

  @Test public void anErrorAnswerBecomesAServerException() {
    // The cast sits inside the predicate, so an error that is not a ServerException throws there
    // and fails the test instead of returning false.
    ZjJsonCallback.data(s -> s.getMyAttention(1, 10)).test().assertError(e ->
        ((ServerException) e).getCode() == 9001 && "请先登录".equals(e.getMessage()));
  }
}
