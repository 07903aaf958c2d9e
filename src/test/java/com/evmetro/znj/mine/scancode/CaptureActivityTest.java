/*
 * Gives the scan screen a generated camera frame holding a QR code and expects the encoded address
 * to be opened as the data of the next intent. Before that it checks that the light button
 * switches the camera to torch mode.
 */
package com.evmetro.znj.mine.scancode;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.hardware.Camera;

import com.evmetro.znj.Screens;
import com.evmetro.znj.Taps;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CaptureActivityTest {

  @Test public void aScannedWebAddressOpensAndTheLightToggles() throws Exception {
    // The camera permission is granted before the screen opens, so setup can obtain mCamera.
    shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
    CaptureActivity activity = Screens.open(CaptureActivity.class, new Intent());
    Camera camera = activity.mCamera;
    Taps.click(activity.lightBtn);
    assertEquals(Camera.Parameters.FLASH_MODE_TORCH, camera.getParameters().getFlashMode());

    Camera.Size size = camera.getParameters().getPreviewSize();
    // The frame is sized for the default NV21 preview format: a full luminance plane plus half as
    // many chroma bytes, which is width × height × 3 / 2.
    byte[] frame = new byte[size.width * size.height * 3 / 2];
    BitMatrix code = new QRCodeWriter().encode("https://www.znj.example/s/1", BarcodeFormat.QR_CODE,
        size.width, size.height);
    for (int i = 0; i < size.width * size.height; i++) {
      // Only the luminance plane is filled, row by row, with i % width as x and i / width as y.
      // Dark modules become 0 and light ones 255.
      frame[i] = (byte) (code.get(i % size.width, i / size.width) ? 0 : 255);
    }
    shadowOf(camera).invokePreviewCallback(frame);
    assertEquals("https://www.znj.example/s/1",
        shadowOf(activity).getNextStartedActivity().getDataString());
  }
}
