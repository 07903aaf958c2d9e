/*
 * Loads the image behind the intent's content URI into a square ClipImageLayout. On confirm, it
 * saves the visible square as a JPEG in the app's files directory and returns that file's URI with
 * RESULT_OK. If the source cannot be opened, a toast is shown and the screen closes.
 */
package com.evmetro.znj.mine.mainpage.ui;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import com.evmetro.znj.R;
import com.evmetro.znj.common.BaseActivity;
import com.evmetro.znj.mine.mainpage.widget.ClipImageLayout;
import com.evmetro.znj.util.ToastUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Crops the image under the intent's data; the result's data is the cropped image's file.
 */
public class CropImageActivity extends BaseActivity {

  ClipImageLayout mClipImageLayout;

  @Override protected void setContentView() {
    setContentView(R.layout.activity_crop_image);
  }

  @Override protected void parserIntent() {
    try (InputStream in = getContentResolver().openInputStream(getIntent().getData())) {
      mClipImageLayout.setImageBitmap(BitmapFactory.decodeStream(in));
    } catch (Exception e) {
      ToastUtil.showShortToast(R.string.mypage_image_error);
      finish();
    }
  }

  void doCancel() {
    finish();
  }

  void doChoose() {
    // The timestamp puts each crop in a new file instead of overwriting an earlier one.
    File file = new File(getFilesDir(), "photo_" + System.currentTimeMillis() + ".jpg");
    try (OutputStream out = new FileOutputStream(file)) {
      mClipImageLayout.clip().compress(Bitmap.CompressFormat.JPEG, 90, out);
    } catch (Exception e) {
      ToastUtil.showShortToast(R.string.mypage_image_error);
      // If the write fails, the screen stays open with no result set, so the user can retry or
      // cancel.
      return;
    }
    setResult(RESULT_OK, new Intent().setData(Uri.fromFile(file)));
    finish();
  }
}
