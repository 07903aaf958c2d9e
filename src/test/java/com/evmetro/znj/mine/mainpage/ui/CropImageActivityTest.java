/*
 * Drives CropImageActivity with an image Uri as the launch intent's data and checks its two
 * outcomes. Choosing returns RESULT_OK with a file Uri whose file is not empty, then finishes. An
 * unreadable Uri shows a toast and finishes without any tap. Each test builds the activity through
 * open, which runs the full lifecycle before any assertion.
 */
package com.evmetro.znj.mine.mainpage.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;

import com.evmetro.znj.R;
import com.evmetro.znj.Taps;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class CropImageActivityTest {

  /**
   * setup() runs create, start and resume, so anything that fails while loading, such as the
   * unreadable file, has already happened when open returns.
   */
  private static CropImageActivity open(Uri image) {
    return Robolectric.buildActivity(CropImageActivity.class, new Intent().setData(image))
        .setup().get();
  }

  @Test public void choosingGivesBackTheCroppedImagesFile() throws Exception {
    // The input is a real 40x30 PNG written to the app's cache directory and read through a file
    // Uri. Its pixels are blank; only that it decodes matters.
    File image = new File(RuntimeEnvironment.getApplication().getCacheDir(), "in.png");
    try (FileOutputStream out = new FileOutputStream(image)) {
      Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
    }
    CropImageActivity activity = open(Uri.fromFile(image));
    Taps.click(activity.findViewById(R.id.chooseBtn));
    assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
    File cropped = new File(shadowOf(activity).getResultIntent().getData().getPath());
    assertTrue(cropped.length() > 0);
    assertTrue(activity.isFinishing());
  }

  @Test public void anUnreadableImageIsToldAndCloses() {
    // No file exists at this path, so the read fails during setup, before any tap.
    CropImageActivity activity = open(Uri.parse("file:///no/such.png"));
    assertEquals("图片无法读取", ShadowToast.getTextOfLatestToast());
    assertTrue(activity.isFinishing());
  }
}
