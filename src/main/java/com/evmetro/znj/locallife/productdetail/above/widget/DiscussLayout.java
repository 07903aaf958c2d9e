package com.evmetro.znj.locallife.productdetail.above.widget;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.evmetro.lib.utils.ListUtils;
import com.evmetro.lib.widget.linearlistview.LinearListView;
import com.evmetro.lib.widget.textview.AwesomeTextView;
import com.evmetro.lib.widget.textview.TextImageView;
import com.evmetro.znj.locallife.productdetail.entity.ProductDetailInfo;
import com.evmetro.znj.util.NavigationUtil;

/**
 * The discussions of a goods, or an empty notice; both lead to its discussion page.
 */
public class DiscussLayout extends LinearLayout {

  TextImageView mMore;
  LinearListView mLinearListView;
  AwesomeTextView mPublishButton;
  LinearLayout mEmptyView;
  LinearLayout mPublishContainer;
  private int mGoodsId;

  public DiscussLayout(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  @Override protected void onFinishInflate() {
    super.onFinishInflate();
    ButterKnife.bind(this);
  }

  public void setData(ProductDetailInfo detail) {
    mGoodsId = detail.getGoodsId();
    boolean empty = ListUtils.isEmpty(detail.getDiscussList());
    mEmptyView.setVisibility(empty ? VISIBLE : GONE);
    mMore.setVisibility(empty ? GONE : VISIBLE);
    mLinearListView.setVisibility(empty ? GONE : VISIBLE);
    mPublishContainer.setVisibility(empty ? GONE : VISIBLE);
    if (!empty) {
      mLinearListView.setAdapter(new ArrayAdapter<>(getContext(),
          android.R.layout.simple_list_item_1, detail.getDiscussList()));
    }
  }

  void onPublishClick() {
    Bundle bundle = new Bundle();
    bundle.putInt("intent_key_goods_id", mGoodsId);
    NavigationUtil.toGoodsAllDiscuss(getContext(), bundle);
  }
}
