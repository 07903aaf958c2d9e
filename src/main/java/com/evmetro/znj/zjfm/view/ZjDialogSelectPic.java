/*
 * A dialog offering to take a picture or choose one. The chosen intent is started from the parent
 * fragment when there is one, so that fragment's onActivityResult gets the result; otherwise the
 * activity gets it. The receiver then calls picture to turn the result into a URI string.
 */
package com.evmetro.znj.zjfm.view;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import com.evmetro.znj.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Takes or picks a picture for the fragment, or else the activity, that shows it (its
 * onActivityResult, which reads it with picture()).
 */
public class ZjDialogSelectPic extends DialogFragment {

  @Override public View onCreateView(LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.zj_dialog_select_pic, container, false);
    ButterKnife.bind(this, view);
    return view;
  }

  void onViewClicked(View view) {
    // The cancel view only dismisses; every other view starts an intent, and the dialog closes
    // either way.
    if (view.getId() != R.id.shop_tell_cancel_tv) {
      Intent intent = view.getId() == R.id.dialog_take_picture
          ? new Intent(MediaStore.ACTION_IMAGE_CAPTURE)
          : new Intent(Intent.ACTION_GET_CONTENT).setType("image/*");
      if (getParentFragment() != null) {
        getParentFragment().startActivityForResult(intent, 1);
      } else {
        getActivity().startActivityForResult(intent, 1);
      }
    }
    dismiss();
  }

  /** The picture picked, or the camera's photo kept in the cache, as a URI; null for none. */
  public static String picture(Context context, Intent data) {
    if (data.getData() != null) return data.getData().toString();
    // With no URI, a camera result carries only a bitmap in "data". It is saved as a JPEG at
    // quality 90 in the cache, named by the current time.
    Bitmap photo = data.getParcelableExtra("data");
    if (photo == null) return null;
    File file = new File(context.getCacheDir(), System.currentTimeMillis() + ".jpg");
    try (FileOutputStream out = new FileOutputStream(file)) {
      photo.compress(Bitmap.CompressFormat.JPEG, 90, out);
    } catch (IOException e) {
      // A failed write gives null, the same as no picture.
      return null;
    }
    return Uri.fromFile(file).toString();
  }
}
