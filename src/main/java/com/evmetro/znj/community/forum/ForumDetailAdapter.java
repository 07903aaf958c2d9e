/*
 * Fills the post detail list. The header row is the post itself (a ForumPost) and each item row is
 * one reply (also a ForumPost). The adapter holds the owning ForumDetailFragment: it reads the
 * fragment's mSort for the sort label and the sort menu, and passes sorting and the goods link
 * back to it. Reply rows are bound straight from the view tree by id, while the header uses a
 * bound view holder. Both kinds of row share one time format and one image-strip helper.
 */
package com.evmetro.znj.community.forum;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.evmetro.lib.utils.TimeUtils;
import com.evmetro.lib.utils.recyclerview.RecyclerArrayAdapter;
import com.evmetro.lib.widget.textview.AwesomeTextView;
import com.evmetro.lib.widget.textview.TextImageView;
import com.evmetro.znj.R;
import com.evmetro.znj.community.forum.bean.ForumPost;
import com.evmetro.znj.community.forum.widget.ForumSelectLayout;
import com.evmetro.znj.community.forum.widget.MyImageView;
import com.evmetro.znj.community.forum.widget.MyReward;
import com.evmetro.znj.util.NavigationUtil;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.List;

/**
 * A post's page: the post as the header, then its replies.
 */
public class ForumDetailAdapter
    extends RecyclerArrayAdapter<RecyclerView.ViewHolder, ForumPost, ForumPost, Void> {

  /**
   * Used for the fragment's mSort field and for the sort and intoGoodsDetail callbacks.
   */
  private final ForumDetailFragment mFragment;

  ForumDetailAdapter(ForumDetailFragment fragment) {
    mFragment = fragment;
  }

  private static View inflate(ViewGroup parent, int layout) {
    return LayoutInflater.from(parent.getContext()).inflate(layout, parent, false);
  }

  private static String time(long millis) {
    // Turns epoch milliseconds into text such as "2020-01-31 14:05" through the pattern shown.
    return TimeUtils.converToDateStr(millis, "yyyy-MM-dd HH:mm");
  }

  private static void showImages(LinearLayout container, List<String> images) {
    // Clears the container first, because recycled rows would otherwise keep the previous post's
    // images.
    container.removeAllViews();
    // Converts 96 dp to pixels for square thumbnails; at a density of 3.0 that gives 288 px per
    // side. The cast truncates any fraction.
    int size = (int) (96 * container.getResources().getDisplayMetrics().density);
    for (String url : images) {
      SimpleDraweeView image = new SimpleDraweeView(container.getContext());
      image.setImageURI(url);
      container.addView(image, new LinearLayout.LayoutParams(size, size));
    }
  }

  @Override protected RecyclerView.ViewHolder onCreateItemViewHolder(ViewGroup parent, int type) {
    return new RecyclerView.ViewHolder(inflate(parent, R.layout.item_forum_reply)) {};
  }

  /**
   * Builds the user line as name, two spaces, then the formatted time.
   */
  @Override protected void onBindItemViewHolder(RecyclerView.ViewHolder holder, int position) {
    ForumPost reply = getItem(position);
    View view = holder.itemView;
    ((TextView) view.findViewById(R.id.reply_user))
        .setText(reply.userName + "  " + time(reply.time));
    ((TextView) view.findViewById(R.id.reply_content)).setText(reply.content);
    // The cast to LinearLayout is implied by showImages's parameter, so R.id.reply_images must be
    // a LinearLayout.
    showImages(view.findViewById(R.id.reply_images), reply.images);
  }

  @Override protected RecyclerView.ViewHolder onCreateHeaderViewHolder(ViewGroup parent, int type) {
    return new HeaderViewHolder(inflate(parent, R.layout.item_forum_detail_header));
  }

  /**
   * Always binds the adapter's current header; it has to be a ForumPost that was set through
   * setHeader.
   */
  @Override protected void onBindHeaderViewHolder(RecyclerView.ViewHolder holder, int position) {
    ((HeaderViewHolder) holder).bind(getHeader());
  }

  /**
   * Holds the header's views, which ButterKnife.bind fills by id. mPost is the post that was bound
   * last.
   */
  class HeaderViewHolder extends RecyclerView.ViewHolder {

    SimpleDraweeView forumLogo;
    TextImageView forumInfo;
    TextView ivRecommend;
    MyImageView userIcon;
    TextView userName;
    AwesomeTextView userLevel;
    ImageView ivHost;
    TextView tvDate;
    TextImageView tvRecommend;
    TextImageView tvViewCount;
    LinearLayout imgContainer;
    LinearLayout otherContainer;
    TextView forumTitle;
    TextView forumContent;
    FrameLayout mFrameLayout;
    RelativeLayout videoContainer;
    SimpleDraweeView videoBg;
    ImageView playBtn;
    TextImageView limitVis;
    TextView assessCount;
    TextImageView tvSort;
    LinearLayout ll_forum_card_hide;
    TextView tv_forum_card_hide_title;
    LinearLayout ll_forum_card_hide_content;
    TextView tv_forum_card_hide_content;
    TextView arrowRightView;
    MyReward myReward;
    View goodsInfoBox;
    SimpleDraweeView goodsThumbnail;
    TextView goodsTitle;
    TextView goodsSubTitle;
    TextView goodsPrice;
    TextView goodsOriginalPrice;
    View intoBuyView;
    ImageView goodsImgFlag;
    TextImageView noData;
    RelativeLayout container;

    private ForumPost mPost;

    HeaderViewHolder(View view) {
      super(view);
      ButterKnife.bind(this, view);
      // Listeners are attached once and read mPost or the fragment's state only when clicked, so
      // they always act on the most recently bound post. The menu starts from the current mSort
      // and reports the choice to mFragment::sort.
      tvSort.setOnClickListener(v -> new ForumSelectLayout(v.getContext(), mFragment.mSort, 1,
          mFragment::sort).showDropDownCenterWindow(tvSort, 100));
      // mPost is null until bind has run once, so this click depends on the header having been
      // bound.
      myReward.setOnClickListener(v -> NavigationUtil.toRewardDo(v.getContext(), mPost.uid,
          mPost.userName, mPost.userIcon, mPost.title));
    }

    /**
     * Sets every header view from the post, showing or hiding the optional parts according to its
     * fields.
     */
    void bind(ForumPost post) {
      mPost = post;
      forumLogo.setImageURI(post.forumLogo);
      forumInfo.setText(post.forumName);
      // The arrow to the board shows only for a positive board id.
      arrowRightView.setVisibility(post.fid > 0 ? View.VISIBLE : View.GONE);
      ivRecommend.setVisibility(post.top ? View.VISIBLE : View.GONE);
      userIcon.setImageURI(post.userIcon);
      userName.setText(post.userName);
      tvDate.setText(time(post.time));
      tvViewCount.setText(String.valueOf(post.viewCount));
      forumTitle.setText(post.title);
      // A null color leaves whatever text color the view already had.
      if (post.color != null) forumTitle.setTextColor(Color.parseColor(post.color));
      forumContent.setText(post.content);
      showImages(imgContainer, post.images);
      // The video area shows only when there is a video URL; otherwise it is hidden.
      videoContainer.setVisibility(post.video == null ? View.GONE : View.VISIBLE);
      videoBg.setImageURI(post.video);
      assessCount.setText(itemView.getContext().getString(R.string.forum_reply_count,
          post.replyCount));
      // mSort 0 shows the list_order_2 label and any other value shows order_list, so the label
      // follows the fragment's latest sort.
      tvSort.setText(mFragment.mSort == 0 ? R.string.list_order_2 : R.string.order_list);
      noData.setVisibility(post.replies.isEmpty() ? View.VISIBLE : View.GONE);
      // The goods box shows only when goodsId is positive.
      goodsInfoBox.setVisibility(post.goodsId > 0 ? View.VISIBLE : View.GONE);
      goodsThumbnail.setImageURI(post.goodsImg);
      goodsTitle.setText(post.goodsName);
    }

    void playVideo() {
      itemView.getContext().startActivity(new Intent(Intent.ACTION_VIEW)
          .setDataAndType(Uri.parse(mPost.video), "video/*"));
    }

    void goToModuleDetail() {
      Bundle bundle = new Bundle();
      // Passes the board id under "intent_key_forum_id".
      bundle.putInt("intent_key_forum_id", mPost.fid);
      NavigationUtil.toForumModuleDetail(itemView.getContext(), bundle);
    }

    void intoBuy() {
      mFragment.intoGoodsDetail();
    }
  }
}
