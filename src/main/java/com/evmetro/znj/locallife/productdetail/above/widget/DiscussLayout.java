package com.evmetro.znj.locallife.productdetail.above.widget;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.evmetro.lib.widget.linearlistview.LinearListView;
import com.evmetro.lib.widget.textview.AwesomeTextView;
import com.evmetro.lib.widget.textview.TextImageView;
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
  private int mGoodsId;

  public DiscussLayout(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  @Override protected void onFinishInflate() {
    super.onFinishInflate();
    ButterKnife.bind(this);
  }

  public void setGoodsId(int goodsId) {
    mGoodsId = goodsId;
  }

  void onPublishClick() {
    Bundle bundle = new Bundle();
    bundle.putInt("intent_key_goods_id", mGoodsId);
    NavigationUtil.toGoodsAllDiscuss(getContext(), bundle);
  }
}
