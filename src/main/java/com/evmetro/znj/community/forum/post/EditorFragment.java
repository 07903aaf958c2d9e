/*
 * Writes a new forum post about one item of goods in a web-based rich editor, then publishes it.
 * Toolbar clicks flip the anonymous and pin flags, open a media picker, toggle an emoji panel, or
 * drop a goods tag into the text. Emoji and media choices are inserted at the editor's cursor.
 * Publishing has PostNewForumFragment.post build the post map from the editor's title, content and
 * images, adds the video and goods fields, and hands the map to PostNewForumFragment.send. The
 * goods arguments must be set before the view is created, because both the header and publish read
 * them.
 */
package com.evmetro.znj.community.forum.post;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evmetro.lib.widget.textview.TextImageView;
import com.evmetro.znj.R;
import com.evmetro.znj.common.BaseFragment;
import com.evmetro.znj.community.forum.PostNewForumFragment;
import com.evmetro.znj.community.forum.widget.EmojiLayout;
import com.evmetro.znj.util.Util;

import java.util.Map;

import org.wordpress.android.editor.EditorWebViewAbstract;

/**
 * A new post, in the rich editor, about the goods "intent_key_goods_id" ("intent_key_goods_name",
 * "intent_key_goods_img").
 */
public class EditorFragment extends BaseFragment {

  EditorWebViewAbstract mWebView;
  LinearLayout mFormatButotnContainer;
  FrameLayout mEmojiContainer;
  TextView mForumName;
  TextImageView mAnonymousCheckBox;
  TextImageView mPlacedTopCheckBox;

  @Override protected int getLayoutId() {
    return R.layout.fragment_forum_editor;
  }

  @Override public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    // The heading shows the goods name rather than a board name, taken from the fragment's
    // arguments.
    mForumName.setText(getArguments().getString("intent_key_goods_name"));
    ((EmojiLayout) mEmojiContainer).setCallBack(mWebView::insertText);
    view.findViewById(R.id.btn_publish).setOnClickListener(v -> publish());
  }

  /**
   * The selected state is the flag itself: publish reads isSelected, so each tap toggles the value
   * that will be sent.
   */
  void onAnonymousClick() {
    mAnonymousCheckBox.setSelected(!mAnonymousCheckBox.isSelected());
  }

  void onPlacedTopClick() {
    mPlacedTopCheckBox.setSelected(!mPlacedTopCheckBox.isSelected());
  }

  void onMediaClick() {
    startActivityForResult(new Intent(Intent.ACTION_GET_CONTENT).setType("*/*")
        .putExtra(Intent.EXTRA_MIME_TYPES, new String[] {"image/*", "video/*"}), 1);
  }

  @Override public void onActivityResult(int requestCode, int resultCode, Intent data) {
    // A cancelled pick, or one with no URI, leaves the editor unchanged.
    if (resultCode != Activity.RESULT_OK || data == null || data.getData() == null) return;
    String type = getContext().getContentResolver().getType(data.getData());
    // Only a type starting with "video/" inserts a video. For example "image/png", or a type the
    // resolver can't tell (null), is inserted as an image.
    if (type != null && type.startsWith("video/")) {
      mWebView.insertVideo(data.getData().toString());
    } else {
      mWebView.insertImage(data.getData().toString());
    }
  }

  void onEmojiClick() {
    // The keyboard is hidden first so that it and the emoji panel don't cover the screen together.
    Util.hideSoftInputFromWindow(getActivity());
    mEmojiContainer.setVisibility(mEmojiContainer.getVisibility() == View.VISIBLE ? View.GONE
        : View.VISIBLE);
  }

  void onGoodsClick() {
    mWebView.insertText(getString(R.string.forum_goods_tag,
        getArguments().getString("intent_key_goods_name")));
  }

  /**
   * This undoes onEmojiClick: it closes the panel, focuses the editor and asks for the keyboard.
   */
  void onKeyBoardClick() {
    mEmojiContainer.setVisibility(View.GONE);
    mWebView.requestFocus();
    ((InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE))
        .showSoftInput(mWebView, 0);
  }

  private void publish() {
    Map<String, Object> post = PostNewForumFragment.post(mWebView.getTitleText(),
        mWebView.getContentText(), mAnonymousCheckBox.isSelected(),
        mPlacedTopCheckBox.isSelected(), mWebView.getImages());
    // A null map means post() rejected the input, so nothing is sent.
    if (post == null) return;
    // The video key is added only when the editor holds a video.
    if (mWebView.getVideo() != null) post.put("video", mWebView.getVideo());
    Bundle goods = getArguments();
    // A missing goods id arrives as 0 and a missing goods image as an empty string, so the server
    // always receives all three goods keys.
    post.put("goodsId", goods.getInt("intent_key_goods_id"));
    post.put("goodsName", goods.getString("intent_key_goods_name"));
    post.put("goodsImg", goods.getString("intent_key_goods_img", ""));
    PostNewForumFragment.send(this, post);
  }
}
