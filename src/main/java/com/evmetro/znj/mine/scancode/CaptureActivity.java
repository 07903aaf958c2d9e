/*
 * Opens the camera while the screen is resumed and feeds preview frames to a QR reader until one
 * decodes. The camera is taken in onResume after the permission check and released in onPause,
 * while the preview starts only in surfaceCreated; mCamera is the shared state every callback
 * checks. A decoded http or https text opens in a viewer, other text shows as a toast, and either
 * way the screen closes.
 */
package com.evmetro.znj.mine.scancode;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.hardware.Camera;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.evmetro.lib.widget.textview.TextImageView;
import com.evmetro.znj.R;
import com.evmetro.znj.common.BaseActivity;
import com.evmetro.znj.util.ToastUtil;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.ReaderException;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

import java.io.IOException;

/**
 * Scans a QR code with the camera: a web address opens, any other text shows.
 */
public class CaptureActivity extends BaseActivity
    implements SurfaceHolder.Callback, Camera.PreviewCallback {

  SurfaceView scanPreview;
  RelativeLayout scanContainer;
  RelativeLayout scanCropView;
  ImageView scanLine;
  TextImageView lightBtn;

  Camera mCamera;

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    scanPreview.getHolder().addCallback(this);
  }

  @Override protected void setContentView() {
    setContentView(R.layout.activity_capture);
  }

  @Override protected void onResume() {
    super.onResume();
    if (ActivityCompat.checkSelfPermission(this, Manifest.permission.CAMERA)
        != PackageManager.PERMISSION_GRANTED) {
      // Without permission nothing is opened now; a refusal closes the screen in
      // onRequestPermissionsResult.
      ActivityCompat.requestPermissions(this, new String[] {Manifest.permission.CAMERA}, 1);
      return;
    }
    try {
      mCamera = Camera.open();
      mCamera.setPreviewCallback(this);
    } catch (RuntimeException e) {
      ToastUtil.showShortToast(R.string.scan_camera_error);
      finish();
    }
  }

  @Override public void onRequestPermissionsResult(int requestCode, String[] permissions,
      int[] results) {
    if (results.length == 0 || results[0] != PackageManager.PERMISSION_GRANTED) finish();
  }

  @Override protected void onPause() {
    if (mCamera != null) {
      // The preview callback is cleared before release so no frame arrives for a released camera,
      // and the field is nulled so the torch and surface callbacks skip it.
      mCamera.setPreviewCallback(null);
      mCamera.release();
      mCamera = null;
    }
    super.onPause();
  }

  @Override public void surfaceCreated(SurfaceHolder holder) {
    // If the surface is ready before the camera is open, no preview starts here.
    if (mCamera == null) return;
    try {
      mCamera.setPreviewDisplay(holder);
      mCamera.startPreview();
    } catch (IOException e) {
      finish();
    }
  }

  @Override public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
  }

  @Override public void surfaceDestroyed(SurfaceHolder holder) {
  }

  @Override public void onPreviewFrame(byte[] data, Camera camera) {
    Camera.Size size = camera.getParameters().getPreviewSize();
    String text;
    // The whole frame is read with no crop: the first width times height bytes are luminance, so a
    // 640 by 480 preview passes a 640 by 480 region at offset 0,0.
    try {
      text = new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(new PlanarYUVLuminanceSource(
          data, size.width, size.height, 0, 0, size.width, size.height, false)))).getText();
    } catch (ReaderException e) {
      return; // no code in this frame
    }
    // Only these two prefixes count as a link; any other text, even a bare host name, shows as a
    // toast.
    if (text.startsWith("http://") || text.startsWith("https://")) {
      startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(text)));
    } else {
      ToastUtil.showShortToast(text);
    }
    finish();
  }

  void lightClick() {
    if (mCamera == null) return;
    // The button's selected state is the torch state, so it is flipped only after the parameters
    // are applied.
    boolean on = !lightBtn.isSelected();
    Camera.Parameters parameters = mCamera.getParameters();
    parameters.setFlashMode(on ? Camera.Parameters.FLASH_MODE_TORCH : Camera.Parameters.FLASH_MODE_OFF);
    mCamera.setParameters(parameters);
    lightBtn.setSelected(on);
  }

  void closeClick() {
    finish();
  }
}
