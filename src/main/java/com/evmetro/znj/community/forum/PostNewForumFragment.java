/*
 * Builds and sends a new post in a board. The screen collects the title, content, anonymous and
 * top flags, images and an optional title color. publish checks them through the static post, adds
 * the board id and the color, and hands them to send. On success send pops this fragment off the
 * back stack and opens the new post's detail. Image picking and panel toggling reuse
 * ForumDetailFragment's static helpers; post and send are public so other screens can use the same
 * check and submit.
 */
package com.evmetro.znj.community.forum;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.design.widget.TextInputEditText;
import android.support.v4.app.FragmentActivity;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.evmetro.lib.widget.textview.TextImageView;
import com.evmetro.znj.R;
import com.evmetro.znj.common.BaseFragment;
import com.evmetro.znj.community.forum.widget.EmojiLayout;
import com.evmetro.znj.main.widget.BadgeView;
import com.evmetro.znj.mine.order.commment.PopulateImgLayout;
import com.evmetro.znj.util.NavigationUtil;
import com.evmetro.znj.util.RetrofitManager;
import com.evmetro.znj.util.RxUtil;
import com.evmetro.znj.util.ToastUtil;
import com.evmetro.znj.util.Util;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * A new post in the board "intent_key_forum_id" ("intent_key_forum_name").
 */
public class PostNewForumFragment extends BaseFragment {

  TextInputEditText editTextTopic;
  TextInputEditText editTextContent;
  TextView tvForumName;
  PopulateImgLayout populateImgLayout;
  FrameLayout imgContainer;
  RelativeLayout relKeybroad;
  FrameLayout container;
  ImageView anonymous;
  BadgeView imgNum;
  TextImageView topicColorItem;
  LinearLayout topColorContainer;
  ImageView topSelect;

  /**
   * The chosen title color string; it stays null until one is picked, and then no color is sent.
   */
  private String mColor;

  @Override protected int getLayoutId() {
    return R.layout.fragment_post_new_forum;
  }

  @Override public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    tvForumName.setText(getArguments().getString("intent_key_forum_name"));
    ((EmojiLayout) container).setCallBack(emoji -> {
      // The emoji goes into the title when the title field has focus, and into the content
      // otherwise, at that field's cursor.
      EditText field = editTextTopic.hasFocus() ? editTextTopic : editTextContent;
      field.getText().insert(field.getSelectionStart(), emoji);
    });
    view.findViewById(R.id.btn_publish).setOnClickListener(v -> publish());
  }

  void showTopicClick() {
    // Both field taps hide the emoji panel.
    container.setVisibility(View.GONE);
  }

  void showContetClick() {
    container.setVisibility(View.GONE);
  }

  void showAnonymous() {
    anonymous.setSelected(!anonymous.isSelected());
  }

  void showColorDialog() {
    // R.array.forum_topic_colors is indexed with the position picked from
    // R.array.forum_topic_color_names, so the two arrays must line up item for item.
    final String[] colors = getResources().getStringArray(R.array.forum_topic_colors);
    new AlertDialog.Builder(getContext())
        .setTitle(R.string.forum_topic_color)
        .setItems(R.array.forum_topic_color_names, (dialog, which) -> {
          mColor = colors[which];
          // The color is applied to both the color item and the title field, so the user sees it
          // before posting.
          topicColorItem.setTextColor(Color.parseColor(mColor));
          editTextTopic.setTextColor(Color.parseColor(mColor));
        })
        .show();
  }

  void showTopSelect() {
    topSelect.setSelected(!topSelect.isSelected());
  }

  void showEmjo() {
    Util.hideSoftInputFromWindow(getActivity());
    // Hides the keyboard, then shows or hides the emoji panel.
    ForumDetailFragment.toggle(container);
  }

  void showImg() {
    ForumDetailFragment.pickImage(this);
  }

  @Override public void onActivityResult(int requestCode, int resultCode, Intent data) {
    // The image panel opens only when an image was actually added.
    if (ForumDetailFragment.addImage(resultCode, data, populateImgLayout, imgNum)) {
      imgContainer.setVisibility(View.VISIBLE);
    }
  }

  private void publish() {
    Map<String, Object> post = post(editTextTopic.getText().toString().trim(),
        editTextContent.getText().toString().trim(), anonymous.isSelected(),
        topSelect.isSelected(), populateImgLayout.getImages());
    // A null result means post already showed a toast for the missing field.
    if (post == null) return;
    post.put("fid", getArguments().getInt("intent_key_forum_id"));
    if (mColor != null) post.put("color", mColor);
    send(this, post);
  }

  /** A new post's fields, or null after telling what is missing. */
  public static Map<String, Object> post(String title, String content, boolean anonymous,
      boolean top, List<String> images) {
    // The title is checked first: when both are empty, the toast asks for the title.
    if (title.isEmpty() || content.isEmpty()) {
      ToastUtil.showShortToast(title.isEmpty() ? R.string.forum_title_empty
          : R.string.forum_content_empty);
      return null;
    }
    Map<String, Object> post = new HashMap<>();
    // Flags are sent as 1 or 0; the images are joined with commas, and an empty list gives "".
    post.put("top", top ? 1 : 0);
    post.put("title", title);
    post.put("content", content);
    post.put("anonymous", anonymous ? 1 : 0);
    post.put("images", TextUtils.join(",", images));
    return post;
  }

  /** Sends the post; its page then takes the fragment's place. */
  public static void send(BaseFragment<?> fragment, Map<String, Object> post) {
    // The response value is used as the new post's id.
    RxUtil.request(fragment, RetrofitManager.getInstance().getApiService().postForum(post),
        pid -> {
          // The activity is read once, before the pop, and both the pop and the navigation use it.
          FragmentActivity activity = fragment.getActivity();
          activity.getSupportFragmentManager().popBackStack();
          Bundle bundle = new Bundle();
          bundle.putInt("intent_key_post_id", pid);
          NavigationUtil.toForumDetail(activity, bundle);
        });
  }
}
