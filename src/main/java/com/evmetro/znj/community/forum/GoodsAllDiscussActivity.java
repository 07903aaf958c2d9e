/*
 * Shows a goods item's discussion screen from the intent extras: its image, its name and a title.
 * A new post requires the user to be logged in and opens the post editor with a copy of the same
 * extras.
 */
package com.evmetro.znj.community.forum;

import android.os.Bundle;
import android.widget.TextView;

import com.evmetro.znj.R;
import com.evmetro.znj.common.BaseActivity;
import com.evmetro.znj.common.ToolbarActionbar;
import com.evmetro.znj.util.NavigationUtil;
import com.facebook.drawee.view.SimpleDraweeView;

/**
 * A goods' discussion; extras "intent_key_goods_id", "intent_key_goods_name",
 * "intent_key_goods_img".
 */
public class GoodsAllDiscussActivity extends BaseActivity {

  ToolbarActionbar toolBar;
  SimpleDraweeView goodsImgIv;
  TextView goodsNameTv;

  private Bundle mGoods;

  @Override protected void setContentView() {
    setContentView(R.layout.activity_goods_all_discuss);
  }

  @Override protected void parserIntent() {
    // Requires the activity to have been started with extras; the goods keys are read from that
    // Bundle.
    mGoods = getIntent().getExtras();
    toolBar.setTitle(R.string.forum_goods_discuss);
    goodsImgIv.setImageURI(mGoods.getString("intent_key_goods_img"));
    goodsNameTv.setText(mGoods.getString("intent_key_goods_name"));
  }

  void postNewForum() {
    // Passes a copy of the extras, so the editor never shares this activity's Bundle.
    NavigationUtil.gotoLogin(() -> NavigationUtil.toForumEditor(this, new Bundle(mGoods)));
  }
}
