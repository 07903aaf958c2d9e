/*
 * Checks PostCommentActivity posting on goods 3 of order 7, seeded through OrderData. Publishing
 * with empty content shows the empty-comment string and stays. Publishing text adds it to the
 * comments of the order's first item on the server and finishes the activity.
 */
package com.evmetro.znj.mine.order.commment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.EditText;

import com.evmetro.znj.R;
import com.evmetro.znj.ServerRule;
import com.evmetro.znj.Taps;
import com.evmetro.znj.mine.order.OrderData;

import java.util.Arrays;
import java.util.Map;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class PostCommentActivityTest {

  @Rule public ServerRule rule = new ServerRule();

  @Test public void postsTheCommentOnTheGoods() {
    // Type 0 with no ticket part makes a plain order. The extras below must match its orderId 7
    // and ITEM's goodsId 3.
    Map<String, Object> order = OrderData.put(rule.server, rule.login("13900000041"), 0, OrderData.ITEM, "null");
    PostCommentActivity activity = Robolectric.buildActivity(PostCommentActivity.class, new Intent()
        .putExtra("intent_key_order_id", 7).putExtra("intent_key_goods_id", 3)).setup().get();
    Taps.click(activity.findViewById(R.id.post_comment_publish));
    assertEquals(activity.getString(R.string.post_comment_empty), ShadowToast.getTextOfLatestToast());

    ((EditText) activity.findViewById(R.id.post_comment_content)).setText("很好玩");
    Taps.click(activity.findViewById(R.id.post_comment_publish));
    // The comment is read from the same map the server holds, so no reload is needed.
    assertEquals(Arrays.asList("很好玩"), OrderData.item(order).get("comments"));
    assertTrue(activity.isFinishing());
  }
}
