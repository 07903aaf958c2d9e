/*
 * Shows a post and its replies, and lets the user write a reply. load fetches the post by mPid and
 * mSort and fills the adapter and the goods box; a pull, a sort change or a sent reply all run
 * load again. The reply bar shows or hides a mask, an add panel, an image panel and an emoji
 * panel. A send requires the user to be logged in, posts the text, images and anonymous flag, then
 * clears the inputs and reloads. The static image-picking helpers and toggle are also used by
 * PostNewForumFragment.
 */
package com.evmetro.znj.community.forum;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evmetro.lib.widget.pulltorefresh.PullToRefreshRecyclerView;
import com.evmetro.lib.widget.textview.AwesomeTextView;
import com.evmetro.lib.widget.textview.TextImageView;
import com.evmetro.znj.R;
import com.evmetro.znj.common.ApiService;
import com.evmetro.znj.common.BaseFragment;
import com.evmetro.znj.community.forum.bean.ForumPost;
import com.evmetro.znj.community.forum.widget.EmojiLayout;
import com.evmetro.znj.main.widget.BadgeView;
import com.evmetro.znj.mine.order.commment.PopulateImgLayout;
import com.evmetro.znj.util.NavigationUtil;
import com.evmetro.znj.util.RetrofitManager;
import com.evmetro.znj.util.RxUtil;
import com.evmetro.znj.util.ToastUtil;
import com.evmetro.znj.util.Util;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.List;

/**
 * A post ("intent_key_post_id") and its replies; the reply bar sends a reply.
 */
public class ForumDetailFragment extends BaseFragment {

  View bottomLayout;
  LinearLayout relKeybroad;
  PullToRefreshRecyclerView refreshView;
  EditText etReply;
  BadgeView imgNum;
  LinearLayout addContainer;
  AwesomeTextView btnSend;
  LinearLayout imgBtn;
  LinearLayout anonyBtn;
  ImageView anonyIcon;
  TextView anonyTv;
  PopulateImgLayout populateImgLayout;
  FrameLayout imgContainer;
  FrameLayout emojiContainer;
  View replyMask;
  View goodsInfoBox;
  SimpleDraweeView goodsThumbnail;
  TextImageView goodsName;
  TextImageView intoGoodsDetail;

  /**
   * Created together with the fragment and given this fragment, so the adapter can read mSort and
   * call sort and intoGoodsDetail.
   */
  private final ForumDetailAdapter mAdapter = new ForumDetailAdapter(this);
  private int mPid;
  /**
   * Set only when a load succeeds; intoGoodsDetail reads it, so that needs at least one completed
   * load.
   */
  private ForumPost mPost;
  /** 0: newest first, 1: oldest first. */
  int mSort;

  @Override protected int getLayoutId() {
    return R.layout.fragment_forum_detail;
  }

  @Override public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    // The arguments must be set; when the key is missing, Bundle.getInt gives 0.
    mPid = getArguments().getInt("intent_key_post_id");
    refreshView.getRefreshableView().setAdapter(mAdapter);
    // A pull reloads through load. The emoji callback that follows inserts the emoji at the reply
    // field's cursor.
    refreshView.setOnRefreshListener(this::load);
    ((EmojiLayout) emojiContainer).setCallBack(
        emoji -> etReply.getText().insert(etReply.getSelectionStart(), emoji));
    load();
  }

  private static ApiService api() {
    return RetrofitManager.getInstance().getApiService();
  }

  void load() {
    // Sends mSort with the request, so the replies come back already in the chosen order.
    RxUtil.request(this, api().getPostDetail(mPid, mSort), post -> {
      mPost = post;
      // Stops the pull indicator. The header is set before the replies so that the header row is
      // bound with the new post.
      refreshView.onRefreshComplete();
      mAdapter.setHeader(post);
      mAdapter.setItems(post.replies);
      goodsInfoBox.setVisibility(post.goodsId > 0 ? View.VISIBLE : View.GONE);
      goodsThumbnail.setImageURI(post.goodsImg);
      goodsName.setText(post.goodsName);
    });
  }

  void sort(int sort) {
    // Stored before load, which reads it when building the request.
    mSort = sort;
    load();
  }

  void clickEt() {
    // Shows the mask and the add panel, and hides the emoji panel.
    replyMask.setVisibility(View.VISIBLE);
    addContainer.setVisibility(View.VISIBLE);
    emojiContainer.setVisibility(View.GONE);
  }

  void keybroadOnClick() {
    Util.hideSoftInputFromWindow(getActivity());
    // Hides the keyboard and every reply panel at once; the same call resets the bar after a send.
    for (View panel : new View[] {replyMask, addContainer, imgContainer, emojiContainer}) {
      panel.setVisibility(View.GONE);
    }
  }

  void sendMsg() {
    // Trimmed, so a reply made only of spaces counts as empty.
    final String content = etReply.getText().toString().trim();
    final List<String> images = populateImgLayout.getImages();
    // A reply needs text or at least one image. With "  " and no images the toast shows and
    // nothing is sent.
    if (content.isEmpty() && images.isEmpty()) {
      ToastUtil.showShortToast(R.string.forum_reply_empty);
      return;
    }
    // The request runs inside gotoLogin's callback. The images go as one string joined with
    // commas, for example ["a","b"] becomes "a,b". Anonymous is sent as 1 or 0.
    NavigationUtil.gotoLogin(() -> RxUtil.request(this, api().replyPost(mPid, content,
        anonyIcon.isSelected() ? 1 : 0, TextUtils.join(",", images)), ok -> {
          // After a successful send, clears the text, images and badge, closes the panels and
          // reloads so the new reply appears.
          etReply.setText(null);
          populateImgLayout.clear();
          imgNum.setBadgeCount(0);
          keybroadOnClick();
          load();
        }));
  }

  void imgOnClick() {
    toggle(imgContainer);
  }

  void addOnClick() {
    pickImage(this);
  }

  static void pickImage(Fragment fragment) {
    // Uses request code 1 to ask any app for an image; onActivityResult does not check the code.
    fragment.startActivityForResult(new Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), 1);
  }

  static boolean addImage(int resultCode, Intent data, PopulateImgLayout images, BadgeView num) {
    // Returns false for a cancelled pick or one without a URI; otherwise it adds the URI string
    // and sets the badge to the total number of images.
    if (resultCode != Activity.RESULT_OK || data == null || data.getData() == null) return false;
    images.addImage(data.getData().toString());
    num.setBadgeCount(images.getImages().size());
    return true;
  }

  @Override public void onActivityResult(int requestCode, int resultCode, Intent data) {
    addImage(resultCode, data, populateImgLayout, imgNum);
  }

  void anonyOnClick() {
    anonyIcon.setSelected(!anonyIcon.isSelected());
    // Copies the icon's new state to the label, so the two always match.
    anonyTv.setSelected(anonyIcon.isSelected());
  }

  void emojiOnClick() {
    // Hides the keyboard before toggling the emoji panel.
    Util.hideSoftInputFromWindow(getActivity());
    toggle(emojiContainer);
  }

  static void toggle(View panel) {
    // VISIBLE becomes GONE; GONE or INVISIBLE become VISIBLE.
    panel.setVisibility(panel.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
  }

  void intoGoodsDetail() {
    Bundle bundle = new Bundle();
    // Reads mPost's goods id and opens that product's detail.
    bundle.putInt("intent_key_goods_id", mPost.goodsId);
    NavigationUtil.toProductDetail(getContext(), bundle);
  }
}
