/*
 * Checks MyPageActivity on the logged-in user's own page and on another user's page. Data is
 * seeded into the StubServer account before the activity starts. open puts the uid in the intent
 * extra. Uid 0 shows the signed-in account, whose page hides the follow controls and offers the
 * editor. Another account's uid hides the editor and offers follow, shield, message and fans
 * actions. List contents are read through their adapters rather than from drawn rows.
 */
package com.evmetro.znj.mine.mainpage.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import com.evmetro.znj.R;
import com.evmetro.znj.ServerRule;
import com.evmetro.znj.Taps;
import com.evmetro.znj.zjfm.anchor.ZjPubDynamicActivity;

import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import server.StubServer;

@RunWith(RobolectricTestRunner.class)
public class MyPageActivityTest {

  @Rule public ServerRule rule = new ServerRule();

  /**
   * Package-private so EditMyPageFragmentTest reaches the page the same way. setup() finishes
   * loading before returning, so seeded info must already be in place.
   */
  static MyPageActivity open(int uid) {
    Intent intent = new Intent().putExtra("intent_key_uid", uid);
    return Robolectric.buildActivity(MyPageActivity.class, intent).setup().get();
  }

  @Test public void ownPageShowsItsUserPostsAndTagsAndOpensTheEditor() {
    StubServer.Account me = rule.login("13900000011");
    me.info.put("nickName", "小明");
    // Each info key fills one part of the page: tags become children of mTagsContainer, and each
    // posts key feeds the list of its matching tab.
    me.info.put("tags", List.of("美食达人"));
    me.info.put("posts/community/post", List.of("第一帖"));
    me.info.put("posts/community/reply", List.of("好帖"));
    MyPageActivity activity = open(0);
    assertEquals("小明", activity.mNickName.getText().toString());
    assertEquals(View.GONE, activity.mFollowBox.getVisibility());
    assertEquals(1, activity.mTagsContainer.getChildCount());

    ListView posts = activity.findViewById(R.id.my_page_list);
    assertEquals("第一帖", posts.getAdapter().getItem(0));
    // After the reply tab is tapped, the list is found again, and its first item is now the reply
    // rather than the post.
    Taps.click(activity.findViewById(R.id.my_page_community_reply));
    assertEquals("好帖", ((ListView) activity.findViewById(R.id.my_page_list)).getAdapter().getItem(0));

    // Tapping the all-tags entry expands mExpandLayout.
    Taps.click(activity.mAllTags);
    assertTrue(activity.mExpandLayout.isExpand());
    Taps.click(activity.mToEditUserInfo);
    assertTrue(activity.getSupportFragmentManager().findFragmentById(android.R.id.content)
        instanceof EditMyPageFragment);
  }

  @Test public void theRadioTabListsTheDynamicsPublishedOnTheRadio() {
    rule.login("13900000014");
    // The dynamic is published through ZjPubDynamicActivity, so the radio tab reads it back from
    // the server rather than from seeded info.
    ZjPubDynamicActivity pub = Robolectric.buildActivity(ZjPubDynamicActivity.class).setup().get();
    ((EditText) pub.findViewById(R.id.et_content)).setText("今晚的节目");
    Taps.click(pub.findViewById(R.id.btn_publish));
    MyPageActivity activity = open(0);
    // The radio list is in the second fragment the page's manager holds, index 1, and reuses the
    // main list's id.
    ListView radio = activity.getSupportFragmentManager().getFragments().get(1).getView()
        .findViewById(R.id.my_page_list);
    assertEquals("今晚的节目", radio.getAdapter().getItem(0));
  }

  @Test public void anotherUsersPageFollowsShieldsAndMessages() {
    // The other account is only added, not logged in. The login on the next line makes the second
    // account the viewer.
    StubServer.Account other = rule.server.addAccount("13900000013", "123456");
    rule.login("13900000012");
    MyPageActivity activity = open(other.uid);
    assertEquals(View.GONE, activity.mToEditUserInfo.getVisibility());

    Taps.click(activity.mFollowButton);
    // Following raises the other user's fan count from zero to one and relabels the button.
    assertEquals("粉丝 1", activity.mFansCount.getText().toString());
    assertEquals("已关注", activity.mFollowButton.getText().toString());

    Taps.click(activity.mShieldUser);
    assertEquals(View.VISIBLE, activity.mCancelShieldUser.getVisibility());

    Taps.click(activity.mTalkButton);
    Intent talk = shadowOf(activity).getNextStartedActivity();
    // Messaging starts an SMS intent addressed to the other account's phone number.
    assertEquals("smsto:13900000013", talk.getDataString());

    Taps.click(activity.mFansCount);
    ListView fans = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
    // The fan list shows the viewer's phone masked down to its first three and last four digits.
    assertEquals("139****0012", fans.getAdapter().getItem(0));
    fans.performItemClick(null, 0, 0);
    Intent next = shadowOf(activity).getNextStartedActivity();
    assertEquals(MyPageActivity.class.getName(), next.getComponent().getClassName());
    // Tapping a fan opens another MyPageActivity with that fan's uid, here the viewer's own.
    assertEquals(rule.server.account("13900000012").uid, next.getIntExtra("intent_key_uid", 0));
  }
}
