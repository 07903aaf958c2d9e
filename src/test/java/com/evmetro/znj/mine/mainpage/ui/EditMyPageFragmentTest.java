/*
 * Exercises EditMyPageFragment as reached from MyPageActivity. Each test logs in on the StubServer
 * through ServerRule, opens the own page and taps the edit entry. It then drives the editor's
 * dialogs and result callbacks. Assertions check both the fragment's views and the account's info
 * map on the server, so a chosen value is checked both where it is stored and where it is shown.
 * Dialogs are read with ShadowDialog.getLatestDialog, so each check must come right after the tap
 * that opened its dialog.
 */
package com.evmetro.znj.mine.mainpage.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.app.AlertDialog;
import android.view.ViewGroup;
import android.widget.EditText;

import com.evmetro.znj.R;
import com.evmetro.znj.ServerRule;
import com.evmetro.znj.Taps;
import com.evmetro.znj.mine.tag.ui.TagApplicationActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import server.StubServer;

@RunWith(RobolectricTestRunner.class)
public class EditMyPageFragmentTest {

  @Rule public ServerRule rule = new ServerRule();

  private StubServer.Account me;
  private MyPageActivity activity;
  private EditMyPageFragment fragment;

  /**
   * The account and its nickname are set before the page opens, since open with uid 0 shows the
   * logged-in account and the editor reads its info then. The editor is found as the fragment held
   * in android.R.id.content, where the edit tap places it.
   */
  private void openEditor() {
    me = rule.login("13900000021");
    me.info.put("nickName", "小红");
    activity = MyPageActivityTest.open(0);
    Taps.click(activity.mToEditUserInfo);
    fragment = (EditMyPageFragment) activity.getSupportFragmentManager()
        .findFragmentById(android.R.id.content);
  }

  /**
   * Always the most recent dialog, so if the current tap opened none, an older dialog from an
   * earlier tap is returned.
   */
  private static AlertDialog dialog() {
    return (AlertDialog) ShadowDialog.getLatestDialog();
  }

  @Test public void choosingAFieldSavesItAndCountsIt() {
    openEditor();
    assertEquals("小红", fragment.mUserName.getText().toString());
    // At the start, one of the four required fields is filled: the nickname set in openEditor.
    // Picking a gender below raises the count to 2/4.
    assertEquals("必填信息（1/4）", fragment.mMustNum.getText().toString());

    Taps.click(fragment.getView().findViewById(R.id.me_gender_box));
    // Position 1 picks the second entry of the gender list, which the test expects to be the
    // female option.
    dialog().getListView().performItemClick(null, 1, 1);
    assertEquals("女", me.info.get("gender"));
    assertEquals("女", fragment.mGenderName.getText().toString());
    assertEquals("必填信息（2/4）", fragment.mMustNum.getText().toString());
  }

  @Test public void aMalformedPhoneIsRefusedAndAnEmptyFieldToo() {
    openEditor();
    Taps.click(fragment.getView().findViewById(R.id.me_tel_number_box));
    // The text dialog's input is the first child of the appcompat custom panel, the container that
    // holds a view given to the dialog.
    ViewGroup custom = dialog().findViewById(android.support.v7.appcompat.R.id.custom);
    ((EditText) custom.getChildAt(0)).setText("12345");
    Taps.click(dialog().getButton(AlertDialog.BUTTON_POSITIVE));
    assertEquals("请输入正确的手机号", ShadowToast.getTextOfLatestToast());

    Taps.click(fragment.getView().findViewById(R.id.me_motto_box));
    // The motto dialog opens with an empty input, and confirming it empty is refused with a toast.
    Taps.click(dialog().getButton(AlertDialog.BUTTON_POSITIVE));
    assertEquals("内容不能为空", ShadowToast.getTextOfLatestToast());
    // Neither refused value reaches the account, so both keys stay absent from its info.
    assertNull(me.info.get("mobile"));
    assertNull(me.info.get("motto"));
  }

  @Test public void aCroppedPhotoJoinsThePhotoWallAndATagIsAppliedFor() {
    openEditor();
    Taps.click(fragment.mAddUserBackgroundImageButton);
    assertEquals(Intent.ACTION_GET_CONTENT, shadowOf(activity).getNextStartedActivity().getAction());
    // Request code 1 is the gallery pick. Its result is fed in directly, since the picker does not
    // run here, and the fragment answers by starting CropImageActivity.
    fragment.onActivityResult(1, Activity.RESULT_OK, new Intent().setData(Uri.parse("content://img/1")));
    Intent crop = shadowOf(activity).getNextStartedActivity();
    assertEquals(CropImageActivity.class.getName(), crop.getComponent().getClassName());
    // Request code 2 is the crop result. The returned file Uri joins the photo wall, raising its
    // count to one and adding one child to mAddPhotoBox.
    fragment.onActivityResult(2, Activity.RESULT_OK, new Intent().setData(Uri.parse("file:///p.jpg")));
    assertEquals("照片墙（1）", fragment.mHomePageImageNum.getText().toString());
    assertEquals(1, fragment.mAddPhotoBox.getChildCount());

    Taps.click(fragment.getView().findViewById(R.id.me_add_more_tag));
    // Position 0 in the tag list starts TagApplicationActivity with that tag's name as the string
    // extra.
    dialog().getListView().performItemClick(null, 0, 0);
    Intent tag = shadowOf(activity).getNextStartedActivity();
    assertEquals(TagApplicationActivity.class.getName(), tag.getComponent().getClassName());
    assertEquals("美食达人", tag.getStringExtra("intent_key_string"));

    // The real-name entry starts the authentication activity, matched here by its full class name.
    Taps.click(fragment.mRealName);
    assertEquals("com.evmetro.znj.mine.settings.authentication.ui.RealNameAuthenticationActivity",
        shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
  }
}
