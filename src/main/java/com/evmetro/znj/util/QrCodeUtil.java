/*
 * Turns a card number or a short URL into a QR bitmap and shows it in a CouponQrCodeDialog under a
 * caption. The two public entry points only pick the caption and hand the content to show, which
 * encodes it, draws the bitmap and opens the dialog.
 */
package com.evmetro.znj.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;

import com.evmetro.lib.utils.StringUtils;
import com.evmetro.znj.R;
import com.evmetro.znj.mine.order.CouponQrCodeDialog;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

public class QrCodeUtil {

  public static void showQrCode(Context context, String cardSn, int num,
      CouponQrCodeDialog.QrCodeCloseListener listener) {
    // With num above 1 the caption is the count string; otherwise it is the card number in groups
    // of four, e.g. "12345678" gives "1234 5678".
    show(context, cardSn, num > 1 ? context.getString(R.string.vouchers_qr_num, num)
        : Tool.formString(cardSn), listener);
  }

  public static void showZybQrCode(Context context, String shortUrl,
      CouponQrCodeDialog.QrCodeCloseListener listener) {
    show(context, shortUrl, context.getString(R.string.vouchers_zyb_qr), listener);
  }

  private static void show(Context context, String content, String caption,
      CouponQrCodeDialog.QrCodeCloseListener listener) {
    // Empty content opens no dialog and shows a toast instead.
    if (StringUtils.isEmpty(content)) {
      ToastUtil.showShortToast(R.string.vouchers_creating);
      return;
    }
    // 240 density-independent pixels in device pixels, e.g. 720 at density 3; the matrix and the
    // bitmap are this size square.
    int size = (int) (240 * context.getResources().getDisplayMetrics().density);
    BitMatrix matrix;
    try {
      matrix = new QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, size, size);
    } catch (WriterException e) {
      throw new IllegalArgumentException(e);
    }
    int[] pixels = new int[size * size];
    for (int i = 0; i < pixels.length; i++) {
      // Row-major fill: index i is column i % size and row i / size.
      pixels[i] = matrix.get(i % size, i / size) ? Color.BLACK : Color.WHITE;
    }
    Bitmap bitmap = Bitmap.createBitmap(pixels, size, size, Bitmap.Config.ARGB_8888);
    new CouponQrCodeDialog(context, bitmap, caption, listener).show();
  }
}
