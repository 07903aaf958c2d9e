/*
 * setGoods stores the goods' id and name in a Bundle and requests the goods' forum posts.
 * showPosts then swaps between the empty view and a list of at most three post titles. The "more"
 * button and onPublishClick both open the full discussion page with that Bundle, so setGoods must
 * run first. The host Context must be both a BaseView and a FragmentActivity, as the casts
 * require.
 */
package com.evmetro.znj.locallife.productdetail.above.widget;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.evmetro.lib.base.BaseView;
import com.evmetro.lib.widget.linearlistview.LinearListView;
import com.evmetro.lib.widget.textview.AwesomeTextView;
import com.evmetro.lib.widget.textview.TextImageView;
import com.evmetro.znj.community.forum.bean.ForumPost;
import com.evmetro.znj.locallife.productdetail.entity.ProductDetailInfo;
import com.evmetro.znj.util.NavigationUtil;
import com.evmetro.znj.util.RetrofitManager;
import com.evmetro.znj.util.RxUtil;

import java.util.List;

/**
 * A goods' latest discussions, which its discussion page holds and opens.
 */
public class DiscussLayout extends LinearLayout {

  TextImageView mMore;
  LinearListView mLinearListView;
  AwesomeTextView mPublishButton;
  LinearLayout mEmptyView;
  LinearLayout mPublishContainer;
  /**
   * Reused across setGoods calls; each put overwrites the same keys, so the Bundle always carries
   * the latest goods.
   */
  private final Bundle mGoods = new Bundle();

  public DiscussLayout(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  @Override protected void onFinishInflate() {
    super.onFinishInflate();
    ButterKnife.bind(this);
    // The more button reuses onPublishClick, so it opens the all-discussions page.
    mMore.setOnClickListener(v -> onPublishClick());
  }

  public void setGoods(ProductDetailInfo detail) {
    mGoods.putInt("intent_key_goods_id", detail.getGoodsId());
    mGoods.putString("intent_key_goods_name", detail.getGoodsName());
    // The context is cast to BaseView so RxUtil.request can take it; showPosts runs with the
    // returned list.
    RxUtil.request((BaseView<?>) getContext(), RetrofitManager.getInstance().getApiService()
        .getGoodsPosts(detail.getGoodsId()), this::showPosts);
  }

  private void showPosts(List<ForumPost> posts) {
    // With no posts the empty view shows and the list, more button and publish bar hide; with any
    // posts it is the reverse.
    boolean empty = posts.isEmpty();
    mEmptyView.setVisibility(empty ? VISIBLE : GONE);
    mLinearListView.setVisibility(empty ? GONE : VISIBLE);
    mMore.setVisibility(empty ? GONE : VISIBLE);
    mPublishContainer.setVisibility(empty ? GONE : VISIBLE);
    // Old rows are cleared first, so a repeated setGoods replaces the list instead of appending to
    // it.
    mLinearListView.removeAllViews();
    // The list is capped at three rows: five posts give subList(0, 3), two give subList(0, 2), and
    // none leave the loop body unrun.
    for (ForumPost post : posts.subList(0, Math.min(3, posts.size()))) {
      TextView row = (TextView) LayoutInflater.from(getContext())
          .inflate(android.R.layout.simple_list_item_1, mLinearListView, false);
      row.setText(post.title);
      row.setOnClickListener(v -> {
        Bundle bundle = new Bundle();
        bundle.putInt("intent_key_post_id", post.pid);
        // Each row captures its own post, so a tap opens that post's forum detail by its pid.
        NavigationUtil.toForumDetail((FragmentActivity) getContext(), bundle);
      });
      mLinearListView.addView(row);
    }
  }

  void onPublishClick() {
    NavigationUtil.toGoodsAllDiscuss(getContext(), mGoods);
  }
}
