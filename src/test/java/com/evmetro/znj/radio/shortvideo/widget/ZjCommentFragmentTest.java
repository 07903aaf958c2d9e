/*
 * Opens the comment fragment for the first short video the stub server lists. It checks sending an
 * anonymous comment with an emoji, adding pictures from the gallery and the camera, and that the
 * camera opens only once its permission is granted. Comments are read back through the same API
 * client the app uses, and picture results are fed in through the host activity's shadow.
 */
package com.evmetro.znj.radio.shortvideo.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.evmetro.znj.R;
import com.evmetro.znj.Screens;
import com.evmetro.znj.ServerRule;
import com.evmetro.znj.Taps;
import com.evmetro.znj.main.MainActivity;
import com.evmetro.znj.util.NavigationUtil;
import com.evmetro.znj.util.RetrofitManager;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ZjCommentFragmentTest {

  @Rule public ServerRule rule = new ServerRule();

  /** The first short video that the server lists, shown from the launcher. */
  private ZjCommentFragment open() {
    // Opens the main screen, fetches the server's video list through the app's API client and
    // navigates to its first entry.
    MainActivity main = Screens.open(MainActivity.class, new Intent());
    NavigationUtil.toShortVideo(main, RetrofitManager.getInstance().getApiService()
        .getShortVideos().blockingFirst().getData().get(0));
    return Screens.shown(main);
  }

  @Test public void sendsAnAnonymousCommentOnTheVideo() {
    rule.login("13900000021");
    View root = open().getView();
    // Sending with an empty input only shows the prompt toast.
    Taps.click(root.findViewById(R.id.send_msg));
    assertEquals("请输入内容", ShadowToast.getTextOfLatestToast());

    Taps.click(root.findViewById(R.id.iv_add_emoj));
    // Opening the emoji panel shows the keyboard button that closes it again.
    assertEquals(View.VISIBLE, root.findViewById(R.id.iv_keyboard).getVisibility());
    ViewGroup face = root.findViewById(R.id.layout_face);
    // The fourth face on the panel's first page is inserted into the input.
    Taps.click(((ViewGroup) face.getChildAt(0)).getChildAt(3));
    Taps.click(root.findViewById(R.id.iv_keyboard));
    assertEquals(View.GONE, root.findViewById(R.id.layout_face).getVisibility());
    Taps.click(root.findViewById(R.id.iv_add_other));
    // The anonymous switch sits in the other-options panel, which has to be opened first.
    Taps.click(root.findViewById(R.id.btn_anonymous));
    ((EditText) root.findViewById(R.id.et_input)).append("真好看");
    Taps.click(root.findViewById(R.id.send_msg));
    assertEquals("发表成功", ShadowToast.getTextOfLatestToast());
    // The first comment on video1, the first listed video, reads as the anonymous name, then the
    // face, then the text.
    assertEquals("匿名用户：👍真好看", RetrofitManager.getInstance().getApiService()
        .getBcComments("video1", "0").blockingFirst().getData().get(0).toString());
  }

  @Test public void takesPicturesFromTheGalleryAndTheCamera() {
    ZjCommentFragment fragment = open();
    View root = fragment.getView();
    ShadowActivity host = shadowOf(fragment.getActivity());
    Taps.click(root.findViewById(R.id.btn_img));
    // The picture dialog is the fragment's first child fragment.
    ZjDialogSelectPic dialog = (ZjDialogSelectPic) fragment.getChildFragmentManager()
        .getFragments().get(0);
    Taps.click(dialog.getView().findViewById(R.id.dialog_gallery));
    Intent pick = host.getNextStartedActivityForResult().intent;
    // The gallery choice asks for content, and the returned URI adds the first image.
    assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
    host.receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.parse("content://p/1")));
    assertEquals("1", ((TextView) root.findViewById(R.id.tv_img_num)).getText().toString());

    // With the camera permission already granted, the take-picture choice starts the capture
    // intent at once.
    shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
    Taps.click(root.findViewById(R.id.btn_img));
    dialog = (ZjDialogSelectPic) fragment.getChildFragmentManager().getFragments().get(0);
    Taps.click(dialog.getView().findViewById(R.id.dialog_take_picture));
    Intent camera = host.getNextStartedActivityForResult().intent;
    assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
    // The capture result carries a 4 by 4 bitmap under "data", the thumbnail extra of
    // ACTION_IMAGE_CAPTURE; the fragment keeps it as a second image under a file URI.
    host.receiveResult(camera, Activity.RESULT_OK, new Intent()
        .putExtra("data", Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888)));
    assertEquals("2", ((TextView) root.findViewById(R.id.tv_img_num)).getText().toString());
    assertTrue(fragment.populateImgLayout.getImages().get(1).startsWith("file:"));
  }

  @Test public void theCameraOpensOnceItsPermissionIsGranted() {
    ZjCommentFragment fragment = open();
    ShadowActivity host = shadowOf(fragment.getActivity());
    Taps.click(fragment.getView().findViewById(R.id.btn_img));
    Taps.click(fragment.getChildFragmentManager().getFragments().get(0).getView()
        .findViewById(R.id.dialog_take_picture));
    // Without the permission, the take-picture choice only requests it; the request code and
    // permissions it recorded are passed back with a grant.
    ShadowActivity.PermissionsRequest ask = host.getLastRequestedPermission();
    fragment.getActivity().onRequestPermissionsResult(ask.requestCode,
        ask.requestedPermissions, new int[] {PackageManager.PERMISSION_GRANTED});
    // The capture intent starts only after the grant reaches the activity.
    assertEquals(MediaStore.ACTION_IMAGE_CAPTURE,
        host.getNextStartedActivityForResult().intent.getAction());
  }
}
