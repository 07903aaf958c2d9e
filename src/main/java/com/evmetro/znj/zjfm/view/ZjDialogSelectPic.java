package com.evmetro.znj.zjfm.view;

import android.content.Intent;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import com.evmetro.znj.R;

/**
 * Takes or picks a picture for the fragment that shows it (its onActivityResult).
 */
public class ZjDialogSelectPic extends DialogFragment {

  @Override public View onCreateView(LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.zj_dialog_select_pic, container, false);
    ButterKnife.bind(this, view);
    return view;
  }

  void onViewClicked(View view) {
    if (view.getId() == R.id.dialog_take_picture) {
      getParentFragment().startActivityForResult(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), 1);
    } else if (view.getId() == R.id.dialog_gallery) {
      getParentFragment().startActivityForResult(
          new Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), 1);
    }
    dismiss();
  }
}
