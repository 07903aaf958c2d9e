/*
 * Shows whether a target has messages and lets the user write one. onViewCreated fills the emoji
 * panel and loads the list for getTarget in mSort order. sendMsg, after login, posts the trimmed
 * text, the anonymous flag and the picked pictures, then clears the bar and reloads. The bar's
 * panels exclude each other: opening emoji closes the add panel and the reverse, and the keyboard
 * closes both. Subclasses render the list by overriding showMessages and hear of picture changes
 * through onImagesChanged.
 */
package com.evmetro.znj.broadcast.vdetail;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evmetro.znj.R;
import com.evmetro.znj.broadcast.bean.CommentItem;
import com.evmetro.znj.common.ApiService;
import com.evmetro.znj.common.BaseFragment;
import com.evmetro.znj.mine.order.commment.PopulateImgLayout;
import com.evmetro.znj.util.NavigationUtil;
import com.evmetro.znj.util.RetrofitManager;
import com.evmetro.znj.util.RxUtil;
import com.evmetro.znj.util.ToastUtil;
import com.evmetro.znj.util.Util;

import java.util.List;

/**
 * A live's messages, read from the server, and the bar that writes one: text, emoji, pictures,
 * anonymous or not. Argument "id": the live's channel. The bar's views are public, as the
 * screens that reuse it bind them from their own packages.
 */
public class MessageFragment extends BaseFragment {

  private static final int REQUEST_IMAGE = 1;
  /**
   * The fixed keys fillEmoji puts in the panel, in this order.
   */
  private static final String[] EMOJI = {"😀", "😂", "😍", "👍", "🌹", "🎉"};

  public LinearLayout relKeybroad;
  public EditText etReply;
  public LinearLayout addContainer;
  public LinearLayout imgBtn;
  public LinearLayout anonyBtn;
  public ImageView anonyIcon;
  public TextView anonyTv;
  public FrameLayout emojiContainer;
  public PopulateImgLayout populateImgLayout;
  public FrameLayout imgContainer;
  View mAddView;
  View mEmptyView;

  /** "0" newest first, "1" oldest first. */
  protected String mSort = "1";

  @Override protected int getLayoutId() {
    return R.layout.fragment_message;
  }

  @Override public void onViewCreated(View view, Bundle savedInstanceState) {
    // The panel gets a new row on each call with nothing removed first, so it expects a freshly
    // inflated view.
    fillEmoji(emojiContainer, etReply);
    loadMessages();
  }

  protected int argId() {
    // A Bundle without "id" gives 0.
    return getArguments().getInt("id");
  }

  /** What the messages are written under. */
  protected String getTarget() {
    // Channel 7 gives "live7". The same string serves both loading and sending.
    return "live" + argId();
  }

  protected static ApiService api() {
    return RetrofitManager.getInstance().getApiService();
  }

  protected void loadMessages() {
    // Only showMessages receives the result, so subclasses render the list there.
    RxUtil.request(this, api().getBcComments(getTarget(), mSort), this::showMessages);
  }

  protected void showMessages(List<CommentItem> messages) {
    // Here only the empty view reacts: an empty list shows it and any message hides it.
    mEmptyView.setVisibility(messages.isEmpty() ? View.VISIBLE : View.GONE);
  }

  /** The pictures picked changed. */
  protected void onImagesChanged() {
  }

  public void keybroadOnClick() {
    emojiContainer.setVisibility(View.GONE);
    addContainer.setVisibility(View.GONE);
    // Both panels close so the keyboard does not appear under them.
    showKeyboard(etReply);
  }

  public void imgOnClick() {
    // Asks any content picker for an image. The result comes back in onActivityResult under
    // REQUEST_IMAGE.
    startActivityForResult(new Intent(Intent.ACTION_GET_CONTENT).setType("image/*"),
        REQUEST_IMAGE);
  }

  @Override public void onActivityResult(int requestCode, int resultCode, Intent data) {
    // Other requests, cancelled picks and results without a URI are ignored.
    if (requestCode == REQUEST_IMAGE && resultCode == Activity.RESULT_OK && data != null
        && data.getData() != null) {
      // The URI is kept as a string, and sendMsg later joins these strings with commas.
      populateImgLayout.addImage(data.getData().toString());
      imgContainer.setVisibility(View.VISIBLE);
      onImagesChanged();
    }
  }

  public void anonyOnClick() {
    // The selected state is the flag itself: sendMsg sends 1 when selected and 0 otherwise.
    anonyIcon.setSelected(!anonyIcon.isSelected());
  }

  public void addOnClick() {
    toggle(addContainer);
    emojiContainer.setVisibility(View.GONE);
  }

  public void emojiOnClick() {
    toggle(emojiContainer);
    addContainer.setVisibility(View.GONE);
    // The keyboard is hidden so emoji are picked from the panel alone.
    Util.hideSoftInputFromWindow(getActivity());
  }

  public void sendMsg() {
    final String content = etReply.getText().toString().trim();
    // Whitespace-only text counts as empty, so pictures alone are never sent.
    if (content.isEmpty()) {
      ToastUtil.showShortToast(R.string.bc_input_empty);
      return;
    }
    // The post runs only inside the callback given to gotoLogin. Pictures go as one comma-joined
    // string, which is empty when none are picked.
    NavigationUtil.gotoLogin(() -> RxUtil.request(this, api().sendBcComment(getTarget(), content,
        anonyIcon.isSelected() ? 1 : 0, TextUtils.join(",", populateImgLayout.getImages())),
        sent -> {
          // On success the bar is reset and onImagesChanged is told. The list then reloads so the
          // new message appears.
          etReply.setText("");
          populateImgLayout.clear();
          imgContainer.setVisibility(View.GONE);
          onImagesChanged();
          loadMessages();
        }));
  }

  public static void toggle(View view) {
    // Anything not VISIBLE, INVISIBLE included, becomes VISIBLE.
    view.setVisibility(view.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
  }

  public static void showKeyboard(EditText field) {
    // Focus comes first because showSoftInput acts on the focused view.
    field.requestFocus();
    ((InputMethodManager) field.getContext().getSystemService(Context.INPUT_METHOD_SERVICE))
        .showSoftInput(field, 0);
  }

  /** Puts a row of emoji in the panel; a tap types one into the field. */
  public static void fillEmoji(ViewGroup panel, final EditText field) {
    // A single horizontal row with one key per emoji. A tap appends to the end of the field's
    // text, not at the cursor.
    LinearLayout row = new LinearLayout(panel.getContext());
    for (final String emoji : EMOJI) {
      TextView key = new TextView(panel.getContext());
      key.setText(emoji);
      key.setTextSize(24);
      key.setPadding(16, 16, 16, 16);
      key.setOnClickListener(v -> field.append(emoji));
      row.addView(key);
    }
    panel.addView(row);
  }
}
