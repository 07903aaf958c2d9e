/*
 * Holds a short video's header and the bar for commenting on it. On view creation it fills the
 * emoji panel, reads the video from the arguments and binds a ShortVDetailPresenter to the header
 * view. The bar's handlers switch between the keyboard, the emoji panel and the add panel.
 * Pictures come from ZjDialogSelectPic, whose camera permission and activity results return here,
 * and sending posts the text, the anonymous flag and the pictures after a login check.
 */
package com.evmetro.znj.radio.shortvideo.widget;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evmetro.znj.R;
import com.evmetro.znj.broadcast.vdetail.MessageFragment;
import com.evmetro.znj.common.BaseFragment;
import com.evmetro.znj.main.widget.BadgeView;
import com.evmetro.znj.radio.shortvideo.model.ShortVideoPlayItem;
import com.evmetro.znj.radio.shortvideo.presenter.ShortVDetailPresenter;
import com.evmetro.znj.util.NavigationUtil;
import com.evmetro.znj.util.RetrofitManager;
import com.evmetro.znj.util.RxUtil;
import com.evmetro.znj.util.ToastUtil;
import com.evmetro.znj.util.Util;

/**
 * A short video's detail, its head above the bar that comments on it: text, emoji, pictures,
 * anonymous or not. Arguments "id": the video, "intent_key_object": its ShortVideoPlayItem.
 */
public class ZjCommentFragment extends BaseFragment {

  EditText etReply;
  LinearLayout layoutInput;
  ImageView ivAddEmoj;
  ImageView ivKeyboard;
  ImageView ivAddOther;
  BadgeView tvImgNum;
  FrameLayout layoutImg;
  FrameLayout layoutFace;
  LinearLayout layoutAdd;
  View view_empty;
  ZjPopulateImgLayout populateImgLayout;
  TextView tv_anonymous;
  ImageView iv_anonymous;

  @Override protected int getLayoutId() {
    return R.layout.fragment_zj_comment;
  }

  @Override public void onViewCreated(View view, Bundle savedInstanceState) {
    MessageFragment.fillEmoji(layoutFace, etReply);
    ShortVideoPlayItem video = (ShortVideoPlayItem) getArguments().getSerializable(
        "intent_key_object");
    // view_empty must be a ShortVideoHeadView in the layout. No field holds the presenter, because
    // its constructor registers it with the header.
    new ShortVDetailPresenter((ShortVideoHeadView) view_empty, video.getId());
    ((ShortVideoHeadView) view_empty).setVideoInfo(video);
  }

  void cliceInputEt() {
    showFace(false);
    layoutAdd.setVisibility(View.GONE);
    MessageFragment.showKeyboard(etReply);
  }

  void clickEmoj(View view) {
    // The soft keyboard is hidden first, so that it and the emoji panel are not both on screen.
    Util.hideSoftInputFromWindow(getActivity());
    layoutAdd.setVisibility(View.GONE);
    showFace(true);
  }

  void clickKeyboard(View view) {
    cliceInputEt();
  }

  private void showFace(boolean show) {
    layoutFace.setVisibility(show ? View.VISIBLE : View.GONE);
    ivAddEmoj.setVisibility(show ? View.GONE : View.VISIBLE);
    ivKeyboard.setVisibility(show ? View.VISIBLE : View.GONE);
  }

  void clickAddOther() {
    MessageFragment.toggle(layoutAdd);
    showFace(false);
  }

  void cliceAnonymous() {
    iv_anonymous.setSelected(!iv_anonymous.isSelected());
  }

  void clickSendBtn() {
    final String content = etReply.getText().toString().trim();
    // Text is required even when pictures are attached, and whitespace alone counts as empty after
    // the trim.
    if (content.isEmpty()) {
      ToastUtil.showShortToast(R.string.bc_input_empty);
      return;
    }
    // The comment goes to "video" plus the "id" argument, with 1 for anonymous and the picture
    // paths joined by commas, such as "a.jpg,b.jpg". On success the text and pictures are cleared
    // and the badge is updated.
    NavigationUtil.gotoLogin(() -> RxUtil.request(this,
        RetrofitManager.getInstance().getApiService().sendBcComment(
            "video" + getArguments().getString("id"), content, iv_anonymous.isSelected() ? 1 : 0,
            TextUtils.join(",", populateImgLayout.getImages())),
        sent -> {
          etReply.setText("");
          populateImgLayout.clear();
          showImages();
          ToastUtil.showShortToast(R.string.bc_send_success);
        }));
  }

  void clickAddImg() {
    new ZjDialogSelectPic().show(getChildFragmentManager(), null);
  }

  @Override public void onRequestPermissionsResult(int requestCode, String[] permissions,
      int[] grantResults) {
    // The dialog asked for the camera permission through this fragment, so the answer arrives
    // here. When the first permission is granted the camera opens, whatever the request code.
    if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
      startActivityForResult(new Intent(MediaStore.ACTION_IMAGE_CAPTURE),
          ZjDialogSelectPic.REQUEST_CAMERA);
    }
  }

  @Override public void onActivityResult(int requestCode, int resultCode, Intent data) {
    if (resultCode != Activity.RESULT_OK || data == null) return;
    // The fully qualified name picks the ZjDialogSelectPic of another package, since this package
    // has a class of the same name. Camera and gallery results are handled alike.
    String picture = com.evmetro.znj.zjfm.view.ZjDialogSelectPic.picture(getContext(), data);
    if (picture == null) return;
    populateImgLayout.addImage(picture);
    showImages();
  }

  private void showImages() {
    int count = populateImgLayout.getImages().size();
    tvImgNum.setBadgeCount(count);
    layoutImg.setVisibility(count > 0 ? View.VISIBLE : View.GONE);
  }
}
