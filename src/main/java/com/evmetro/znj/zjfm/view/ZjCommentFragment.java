/*
 * Comment input for a radio item, whose host activity must implement OnCommentListener, since
 * showPanel and send cast to it. showPanel is the one place that chooses among the keyboard, the
 * face panel and the image panel, and it tells the host whether any is open. Pictures come back
 * through onActivityResult from ZjDialogSelectPic, shown in the child fragment manager so that its
 * result lands here. send posts the text, anonymity and pictures with the item id, then clears
 * them all.
 */
package com.evmetro.znj.zjfm.view;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evmetro.lib.widget.textview.AwesomeTextView;
import com.evmetro.znj.R;
import com.evmetro.znj.common.BaseFragment;
import com.evmetro.znj.main.widget.BadgeView;
import com.evmetro.znj.util.ToastUtil;
import com.evmetro.znj.zjfm.ZjConfig;
import com.evmetro.znj.zjfm.net.ZjJsonCallback;

import java.util.TreeMap;

/**
 * The comment input of a radio page, whose screen is an OnCommentListener: text with faces,
 * anonymous or not, and pictures; the keyboard's send key sends it.
 */
public class ZjCommentFragment extends BaseFragment {

  public interface OnCommentListener {
    void onInputShown(boolean shown);

    void onCommentSent();
  }

  EditText etReply;
  AwesomeTextView tvAnonymous;
  LinearLayout layoutInput;
  ImageView ivAddEmoj;
  ImageView ivKeyboard;
  ImageView ivAddOther;
  BadgeView tvImgNum;
  FrameLayout layoutImg;
  FrameLayout layoutFace;
  View view_empty;
  ImageView iv_comment_type;
  ZjPopulateImgLayout populateImgLayout;
  View view_unable;
  ImageView iv_goods_img;
  ImageView iv_goods_img_holder;

  /** The input for comments on the item; with ZjConfig.CMT_STATUS_UNABLE, comments are closed. */
  public static ZjCommentFragment newInstance(String id, String cmtStatus) {
    Bundle args = new Bundle();
    args.putString("intent_key_id", id);
    args.putString("intent_key_status", cmtStatus);
    ZjCommentFragment fragment = new ZjCommentFragment();
    fragment.setArguments(args);
    return fragment;
  }

  @Override protected int getLayoutId() {
    return R.layout.zj_fragment_comment;
  }

  @Override public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    // Shows view_unable only when the status argument equals ZjConfig.CMT_STATUS_UNABLE; any other
    // or absent status leaves it hidden.
    view_unable.setVisibility(ZjConfig.CMT_STATUS_UNABLE
        .equals(getArguments().getString("intent_key_status")) ? View.VISIBLE : View.GONE);
    LinearLayout faces = new LinearLayout(getContext());
    // Builds one tappable text per entry of zj_faces; a tap appends the face to the end of
    // etReply, not at the cursor.
    for (String face : getResources().getStringArray(R.array.zj_faces)) {
      TextView text = new TextView(getContext());
      text.setText(face);
      text.setOnClickListener(v -> etReply.append(face));
      faces.addView(text);
    }
    layoutFace.addView(faces);
    // Any editor action sends, and returning true marks the action as handled.
    etReply.setOnEditorActionListener((v, action, event) -> {
      send();
      return true;
    });
  }

  /** Shows the keyboard (for etReply) or a panel under the input, or closes all (for null). */
  private void showPanel(View panel) {
    // Each panel shows only when chosen. The keyboard icon replaces the face icon while faces
    // show, and iv_comment_type is selected while images show.
    layoutFace.setVisibility(panel == layoutFace ? View.VISIBLE : View.GONE);
    layoutImg.setVisibility(panel == layoutImg ? View.VISIBLE : View.GONE);
    ivKeyboard.setVisibility(panel == layoutFace ? View.VISIBLE : View.GONE);
    ivAddEmoj.setVisibility(panel == layoutFace ? View.GONE : View.VISIBLE);
    iv_comment_type.setSelected(panel == layoutImg);
    InputMethodManager input =
        (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
    // Only etReply brings up the soft keyboard; choosing a panel, or null, hides it.
    if (panel == etReply) {
      etReply.requestFocus();
      input.showSoftInput(etReply, 0);
    } else {
      input.hideSoftInputFromWindow(etReply.getWindowToken(), 0);
    }
    ((OnCommentListener) getActivity()).onInputShown(panel != null);
  }

  public void hidePanels() {
    showPanel(null);
  }

  private void send() {
    String content = etReply.getText().toString().trim();
    if (content.isEmpty()) {
      ToastUtil.showShortToast(R.string.zj_input_empty);
      return;
    }
    // A TreeMap hands the parameters to postChoiceComment sorted by key.
    TreeMap<String, String> params = new TreeMap<>();
    params.put("id", getArguments().getString("intent_key_id"));
    params.put("content", content);
    params.put("anonymous", tvAnonymous.isSelected() ? "1" : "0");
    // Leaves imgs out when no picture is picked; otherwise it is the pictures joined by commas.
    if (!populateImgLayout.getImages().isEmpty()) {
      params.put("imgs", TextUtils.join(",", populateImgLayout.getImages()));
    }
    // Only after the server accepts does the input empty, the pictures and badge reset and the
    // panels close; on failure the text stays for another try.
    ZjJsonCallback.request(this, s -> s.postChoiceComment(params), ok -> {
      etReply.setText(null);
      populateImgLayout.clear();
      tvImgNum.setBadgeCount(0);
      hidePanels();
      ((OnCommentListener) getActivity()).onCommentSent();
    });
  }

  @Override public void onActivityResult(int requestCode, int resultCode, Intent data) {
    // Any request code is taken; a cancelled pick or missing data gives no picture and changes
    // nothing.
    String picture = resultCode == Activity.RESULT_OK && data != null
        ? ZjDialogSelectPic.picture(getContext(), data) : null;
    if (picture != null) {
      populateImgLayout.addImage(picture);
      tvImgNum.setBadgeCount(populateImgLayout.getImages().size());
      showPanel(layoutImg);
    }
  }

  void cliceInputEt() {
    showPanel(etReply);
  }

  void cliceAnonymous() {
    tvAnonymous.setSelected(!tvAnonymous.isSelected());
  }

  void clickEmoj(View view) {
    showPanel(layoutFace);
  }

  void clickKeyboard(View view) {
    showPanel(etReply);
  }

  void clickAddImg() {
    new ZjDialogSelectPic().show(getChildFragmentManager(), null);
  }

  void clickCommentType() {
    // Switches between the image panel and the keyboard, using the selected state that showPanel
    // set.
    showPanel(iv_comment_type.isSelected() ? etReply : layoutImg);
  }

  void clickUnable() {
    ToastUtil.showShortToast(R.string.zj_comment_closed);
  }
}
