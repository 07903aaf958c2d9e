/*
 * Shows a QR code bitmap with a caption in a dialog without a title bar, and tells an optional
 * listener each time the dialog is dismissed.
 */
package com.evmetro.znj.mine.order;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import com.evmetro.znj.R;

public class CouponQrCodeDialog extends Dialog {

  public interface QrCodeCloseListener {
    void closeListner();
  }

  public CouponQrCodeDialog(Context context, Bitmap qrCode, String caption,
      final QrCodeCloseListener listener) {
    super(context);
    // The title feature has to be requested before setContentView; requesting it afterwards
    // throws.
    requestWindowFeature(Window.FEATURE_NO_TITLE);
    setContentView(R.layout.dialog_coupon_qrcode);
    ((ImageView) findViewById(R.id.dialog_qr_code)).setImageBitmap(qrCode);
    ((TextView) findViewById(R.id.dialog_qr_caption)).setText(caption);
    // This runs on every dismissal, whether by dismiss(), the back key or a cancel. A null
    // listener is allowed and is skipped.
    setOnDismissListener(dialog -> {
      if (listener != null) listener.closeListner();
    });
  }
}
