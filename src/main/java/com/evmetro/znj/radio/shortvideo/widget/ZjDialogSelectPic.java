/*
 * A dialog offering the camera or the gallery as the source of a picture. It works through its
 * parent fragment, so the permission result and the chosen source's activity result arrive at that
 * fragment's callbacks. It closes after any click.
 */
package com.evmetro.znj.radio.shortvideo.widget;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import com.evmetro.znj.R;

/**
 * Where a comment's picture comes from: the camera or the gallery. The picture goes back to the
 * fragment that showed this dialog.
 */
public class ZjDialogSelectPic extends DialogFragment {

  /**
   * Request codes that the parent fragment receives back with the result.
   */
  static final int REQUEST_CAMERA = 11;
  static final int REQUEST_GALLERY = 12;

  @Override public View onCreateView(LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.dialog_zj_select_pic, container, false);
    ButterKnife.bind(this, view);
    return view;
  }

  void onViewClicked(View view) {
    Fragment parent = getParentFragment();
    if (view.getId() == R.id.dialog_take_picture) {
      if (ContextCompat.checkSelfPermission(getContext(), Manifest.permission.CAMERA)
          != PackageManager.PERMISSION_GRANTED) {
        // Without the camera permission, only the request is made here; the parent opens the
        // camera once permission is granted.
        parent.requestPermissions(new String[] {Manifest.permission.CAMERA}, REQUEST_CAMERA);
      } else {
        parent.startActivityForResult(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), REQUEST_CAMERA);
      }
    } else if (view.getId() == R.id.dialog_gallery) {
      parent.startActivityForResult(new Intent(Intent.ACTION_GET_CONTENT).setType("image/*"),
          REQUEST_GALLERY);
    }
    // The dialog is dismissed after any click, including one on neither option.
    dismiss();
  }
}
