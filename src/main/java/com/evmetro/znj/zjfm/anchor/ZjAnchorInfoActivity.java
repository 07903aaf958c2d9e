/*
 * Shows a full anchor profile from the ZjZhuBoItem in the intent: avatar, background, name and
 * introduction. There are no requests. The close button just finishes.
 */
package com.evmetro.znj.zjfm.anchor;

import android.widget.ImageView;
import android.widget.TextView;

import com.evmetro.znj.R;
import com.evmetro.znj.common.BaseActivity;
import com.evmetro.znj.zjfm.bean.ZjZhuBoItem;
import com.facebook.drawee.view.SimpleDraweeView;

/**
 * All about the anchor under "intent_key_object".
 */
public class ZjAnchorInfoActivity extends BaseActivity {

  SimpleDraweeView mItemFmImage;
  SimpleDraweeView iv_head_bg;
  TextView mTvInfoTitle;
  TextView mTvInfoDes;
  ImageView mIvClose;

  @Override protected void setContentView() {
    setContentView(R.layout.zj_activity_anchor_info);
  }

  @Override protected void parserIntent() {
    // The extra must be present, since a null anchor throws on the next line. The views must
    // already be bound when parserIntent runs.
    ZjZhuBoItem anchor = (ZjZhuBoItem) getIntent().getSerializableExtra("intent_key_object");
    mItemFmImage.setImageURI(anchor.headImg);
    iv_head_bg.setImageURI(anchor.bgImg);
    mTvInfoTitle.setText(anchor.name);
    mTvInfoDes.setText(anchor.introduce);
  }

  void clickClose() {
    finish();
  }
}
