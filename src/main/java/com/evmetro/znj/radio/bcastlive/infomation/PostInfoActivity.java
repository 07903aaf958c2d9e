/*
 * Shows a programme's picture, title and description, passed as string extras, and closes on the
 * close click.
 */
package com.evmetro.znj.radio.bcastlive.infomation;

import android.widget.ImageView;
import android.widget.TextView;

import com.evmetro.znj.R;
import com.evmetro.znj.common.BaseActivity;
import com.facebook.drawee.view.SimpleDraweeView;

/**
 * A programme's picture, title and description; extras intent_key_image, intent_key_title and
 * intent_key_desc.
 */
public class PostInfoActivity extends BaseActivity {

  SimpleDraweeView mItemFmImage;
  TextView mTvInfoTitle;
  TextView mTvInfoDes;
  ImageView mIvClose;

  @Override protected void setContentView() {
    setContentView(R.layout.activity_post_info);
  }

  @Override protected void parserIntent() {
    // The views are filled once, in parserIntent, from the extras of the Intent that opened the
    // activity; nothing here refreshes them later.
    mItemFmImage.setImageURI(getIntent().getStringExtra("intent_key_image"));
    mTvInfoTitle.setText(getIntent().getStringExtra("intent_key_title"));
    mTvInfoDes.setText(getIntent().getStringExtra("intent_key_desc"));
  }

  void onViewFinishClick() {
    finish();
  }
}
