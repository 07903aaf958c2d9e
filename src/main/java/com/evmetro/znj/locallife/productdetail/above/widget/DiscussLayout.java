package com.evmetro.znj.locallife.productdetail.above.widget;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.evmetro.lib.widget.linearlistview.LinearListView;
import com.evmetro.lib.widget.textview.AwesomeTextView;
import com.evmetro.lib.widget.textview.TextImageView;
import com.evmetro.znj.locallife.productdetail.entity.ProductDetailInfo;
import com.evmetro.znj.util.NavigationUtil;

/**
 * A goods' discussions, which its discussion page holds and opens.
 */
public class DiscussLayout extends LinearLayout {

  TextImageView mMore;
  LinearListView mLinearListView;
  AwesomeTextView mPublishButton;
  LinearLayout mEmptyView;
  LinearLayout mPublishContainer;
  private final Bundle mGoods = new Bundle();

  public DiscussLayout(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  @Override protected void onFinishInflate() {
    super.onFinishInflate();
    ButterKnife.bind(this);
  }

  public void setGoods(ProductDetailInfo detail) {
    mGoods.putInt("intent_key_goods_id", detail.getGoodsId());
    mGoods.putString("intent_key_goods_name", detail.getGoodsName());
  }

  void onPublishClick() {
    NavigationUtil.toGoodsAllDiscuss(getContext(), mGoods);
  }
}
