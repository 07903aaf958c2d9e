/*
 * Checks the invite detail count against two invitations recorded on the stub server, then checks
 * the copy-link screen's member level, QR image and share text.
 */
package com.evmetro.znj.mine.invite.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.evmetro.znj.ServerRule;
import com.evmetro.znj.Taps;
import com.evmetro.znj.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class InviteDetailActivityTest {

  @Rule public ServerRule rule = new ServerRule();

  @Test public void listsTheInvitedFriendsAndOpensTheLink() {
    rule.login("13900000071");
    // The invitations map and an account's inviterPhone are two separate records of being invited.
    // Both are counted, giving 2.
    rule.server.invitations.put("13900000072", "13900000071");
    rule.server.addAccount("13900000073", "123456").info.put("inviterPhone", "13900000071");
    InviteDetailActivity activity = Robolectric.buildActivity(InviteDetailActivity.class).setup().get();
    assertEquals("已邀请2人", activity.mTotalNums.getText().toString());
    // With invitees present, the empty view stays hidden.
    assertEquals(View.GONE, activity.mEmptyView.getVisibility());

    Taps.click(activity.findViewById(R.id.invite_detail_link));
    Intent next = shadowOf(activity).getNextStartedActivity();
    assertEquals(CopyLinkActivity.class.getName(), next.getComponent().getClassName());
  }

  @Test public void theLinkShowsAsAQrCodeAndIsShared() {
    rule.login("13900000074");
    CopyLinkActivity activity = Robolectric.buildActivity(CopyLinkActivity.class).setup().get();
    assertEquals("普通会员", activity.userLevelTv.getText().toString());
    assertNotNull(activity.qrCodeIv.getDrawable());

    Taps.click(activity.shareBtn);
    // The started intent is a chooser, so the share intent is read from its EXTRA_INTENT.
    Intent share = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
    // The shared link ends with the user's own phone as the inviterPhone parameter.
    assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith("inviterPhone=13900000074"));
  }
}
