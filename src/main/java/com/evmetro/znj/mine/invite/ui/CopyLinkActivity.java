/*
 * Loads the user's own page info (uid 0) and fills the header with the avatar, name and level. It
 * then builds the invitation link from the base URL and the user's phone and draws that link as a
 * QR code bitmap. The share action sends the same link as plain text through the system chooser,
 * so it has effect only after show() has set mLink.
 */
package com.evmetro.znj.mine.invite.ui;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evmetro.lib.widget.textview.AwesomeTextView;
import com.evmetro.znj.R;
import com.evmetro.znj.common.BaseActivity;
import com.evmetro.znj.common.ToolbarActionbar;
import com.evmetro.znj.mine.mainpage.entity.MyPageInfo;
import com.evmetro.znj.util.Constants;
import com.evmetro.znj.util.RetrofitManager;
import com.evmetro.znj.util.RxUtil;
import com.facebook.drawee.view.SimpleDraweeView;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

/**
 * The user's invitation link as a QR code, to share.
 */
public class CopyLinkActivity extends BaseActivity {

  ToolbarActionbar toolBar;
  LinearLayout qrLayout;
  SimpleDraweeView userHeadImg;
  TextView userName;
  AwesomeTextView userLevelTv;
  ImageView qrCodeIv;
  AwesomeTextView shareBtn;

  /**
   * Null until the page info arrives; shareEvent treats null as the sign that loading has not
   * finished.
   */
  private String mLink;

  @Override protected void setContentView() {
    setContentView(R.layout.activity_copy_link);
  }

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    toolBar.setTitle(R.string.mypage_invite);
    RxUtil.request(this, RetrofitManager.getInstance().getUserService().getHomePage(0),
        this::show);
  }

  void show(MyPageInfo info) throws WriterException {
    userHeadImg.setImageURI(info.getAvatar());
    userName.setText(info.getNickName());
    userLevelTv.setText(info.getLevelName());
    mLink = Constants.Url.BASE_URL
        + "index.php?c=gdmmInvitationPreRegister&a=preRegister&inviterPhone=" + info.getPhone();
    // The code is square, with this many pixels on a side; QRCodeWriter scales the modules to fill
    // that size.
    int side = getResources().getDimensionPixelSize(R.dimen.dp_140);
    BitMatrix matrix = new QRCodeWriter().encode(mLink, BarcodeFormat.QR_CODE, side, side);
    // Holds one color per pixel, row by row, in the order Bitmap.createBitmap expects.
    int[] pixels = new int[side * side];
    for (int i = 0; i < pixels.length; i++) {
      // Index i maps to column i % side and row i / side; with side 3, i = 5 is column 2 of row 1.
      pixels[i] = matrix.get(i % side, i / side) ? Color.BLACK : Color.WHITE;
    }
    qrCodeIv.setImageBitmap(Bitmap.createBitmap(pixels, side, side, Bitmap.Config.RGB_565));
  }

  void shareEvent() {
    if (mLink == null) return;
    startActivity(Intent.createChooser(new Intent(Intent.ACTION_SEND).setType("text/plain")
        .putExtra(Intent.EXTRA_TEXT, getString(R.string.mypage_invite_text, mLink)), null));
  }
}
