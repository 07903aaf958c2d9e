/*
 * A Robolectric test of the new-post form for forum 1. Publish is refused first for a missing
 * title and then for missing content. The colour dialog's second entry recolours the title. The
 * emoji panel opened from its icon closes when the content box is tapped.
 */
package com.evmetro.znj.community.forum;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Looper;
import android.support.v4.app.FragmentActivity;
import android.support.v7.app.AlertDialog;
import android.view.View;

import com.evmetro.znj.R;
import com.evmetro.znj.ServerRule;
import com.evmetro.znj.Taps;
import com.evmetro.znj.community.forum.ui.ForumModuleDetailActivityTest;
import com.evmetro.znj.util.NavigationUtil;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class PostNewForumFragmentTest {

  @Rule public ServerRule rule = new ServerRule();

  @Test public void checksItsFieldsAndColoursTheTopic() {
    FragmentActivity activity = ForumModuleDetailActivityTest.open();
    Bundle bundle = new Bundle();
    bundle.putInt("intent_key_forum_id", 1);
    bundle.putString("intent_key_forum_name", "本地");
    // The form is opened the way the app does, over the screen from
    // ForumModuleDetailActivityTest.open. The looper is drained so the form is committed before
    // the lookup.
    NavigationUtil.toPostNewForum(activity, bundle);
    shadowOf(Looper.getMainLooper()).idle();
    PostNewForumFragment form = (PostNewForumFragment) activity.getSupportFragmentManager()
        .findFragmentById(android.R.id.content);
    View publish = form.getView().findViewById(R.id.btn_publish);
    Taps.click(publish);
    assertEquals("请输入标题", ShadowToast.getTextOfLatestToast());
    form.editTextTopic.setText("题");
    Taps.click(publish);
    assertEquals("请输入内容", ShadowToast.getTextOfLatestToast());

    Taps.click(form.topicColorItem);
    AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
    // Position 1 picks the dialog's second colour entry, after which the title text must be drawn
    // in #E52F17.
    dialog.getListView().performItemClick(null, 1, 1);
    assertEquals(Color.parseColor("#E52F17"), form.editTextTopic.getCurrentTextColor());

    Taps.click(form.getView().findViewById(R.id.icon_forum_post_emjo));
    assertEquals(View.VISIBLE, form.container.getVisibility());
    Taps.click(form.editTextContent);
    assertEquals(View.GONE, form.container.getVisibility());
  }
}
