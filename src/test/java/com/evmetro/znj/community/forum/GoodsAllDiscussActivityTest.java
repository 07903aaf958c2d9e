/*
 * Robolectric tests of writing a post about one goods item. From the discussion screen, the editor
 * checks its title, inserts the goods name and an emoji, posts anonymously and shows the new post,
 * whose goods box opens the goods detail. From the goods page, the publish entry leads to the same
 * editor, and the post then lists in that page's discussion. top reads the fragment placed over
 * the screen: the editor after btn_post and the new post's page after publishing.
 */
package com.evmetro.znj.community.forum;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.evmetro.znj.R;
import com.evmetro.znj.ServerRule;
import com.evmetro.znj.Taps;
import com.evmetro.znj.community.forum.post.EditorFragment;
import com.evmetro.znj.community.forum.ui.ForumModuleDetailActivityTest;
import com.evmetro.znj.locallife.productdetail.GoodsDetailActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;
import org.wordpress.android.editor.EditorWebViewAbstract;

@RunWith(RobolectricTestRunner.class)
public class GoodsAllDiscussActivityTest {

  @Rule public ServerRule rule = new ServerRule();

  private static Fragment top(GoodsAllDiscussActivity activity) {
    return activity.getSupportFragmentManager().findFragmentById(android.R.id.content);
  }

  @Test public void aPostAboutTheGoodsIsWrittenInTheEditor() {
    rule.login("13900000031");
    Intent intent = new Intent().putExtra("intent_key_goods_id", 42)
        .putExtra("intent_key_goods_name", "门票").putExtra("intent_key_goods_img", "");
    GoodsAllDiscussActivity activity =
        Robolectric.buildActivity(GoodsAllDiscussActivity.class, intent).setup().get();
    assertEquals("门票", activity.goodsNameTv.getText().toString());

    Taps.click(activity.findViewById(R.id.btn_post));
    View editor = top(activity).getView();
    assertEquals(EditorFragment.class, top(activity).getClass());
    Taps.click(editor.findViewById(R.id.btn_publish));
    assertEquals("请输入标题", ShadowToast.getTextOfLatestToast());

    EditorWebViewAbstract web = editor.findViewById(R.id.webview);
    // Feeds the title and body straight into the editor's web view through its input callback.
    web.onInput("好去处", "推荐");
    // The goods button appends the goods name in brackets and the first emoji of the first emoji
    // page follows it, giving the body checked below.
    Taps.click(editor.findViewById(R.id.format_bar_button_goods));
    Taps.click(editor.findViewById(R.id.format_bar_button_emoji));
    View emojis = editor.findViewById(R.id.emoji_container);
    assertEquals(View.VISIBLE, emojis.getVisibility());
    Taps.click(((android.view.ViewGroup) ((android.view.ViewGroup) emojis).getChildAt(0))
        .getChildAt(0));
    assertEquals("推荐【门票】😀", web.getContentText());
    Taps.click(editor.findViewById(R.id.cbx_anonymous));
    // Anonymous is ticked before publishing, so the post's author reads as anonymous.
    Taps.click(editor.findViewById(R.id.btn_publish));

    // After publishing, the fragment on top is the post's page, and its first row is the post
    // itself.
    View page = ForumModuleDetailActivityTest.rows(top(activity).getView()).getChildAt(0);
    assertEquals("推荐【门票】😀", ((TextView) page.findViewById(R.id.forum_content)).getText()
        .toString());
    assertEquals("匿名用户", ((TextView) page.findViewById(R.id.tv_username)).getText().toString());
    assertTrue(page.findViewById(R.id.layout_forum_detail_goods_info).isShown());
    Taps.click(page.findViewById(R.id.into_buy));
    Intent next = shadowOf(activity).getNextStartedActivity();
    assertEquals(GoodsDetailActivity.class.getName(), next.getComponent().getClassName());
    assertEquals(42, next.getIntExtra("intent_key_goods_id", 0));
  }

  @Test public void aPostFromTheGoodsPageIsListedInItsDiscussion() {
    rule.login("13900000032");
    Intent goods = new Intent().putExtra("intent_key_goods_id", 1);
    GoodsDetailActivity detail = Robolectric.buildActivity(GoodsDetailActivity.class, goods)
        .setup().get();
    // The goods page's publish entry starts GoodsAllDiscussActivity. Its recorded intent is
    // launched by hand, since Robolectric does not start it.
    Taps.click(detail.findViewById(R.id.goods_detail_discuss_publish));
    GoodsAllDiscussActivity activity = Robolectric.buildActivity(GoodsAllDiscussActivity.class,
        shadowOf(detail).getNextStartedActivity()).setup().get();
    Taps.click(activity.findViewById(R.id.btn_post));
    View editor = top(activity).getView();
    ((EditorWebViewAbstract) editor.findViewById(R.id.webview)).onInput("好去处", "推荐");
    Taps.click(editor.findViewById(R.id.btn_publish));
    // A new goods page for id 1 loads its discussion again, and the fresh post's title is expected
    // as its first row.
    ViewGroup list = Robolectric.buildActivity(GoodsDetailActivity.class, goods).setup().get()
        .findViewById(R.id.goods_detail_discuss_list);
    assertEquals("好去处", ((TextView) list.getChildAt(0)).getText().toString());
  }
}
