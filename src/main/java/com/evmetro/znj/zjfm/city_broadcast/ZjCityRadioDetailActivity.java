/*
 * Detail screen for one city radio channel from the intent. It shows the channel's name,
 * description and images. The play button toggles the channel's url on the shared
 * ZjRadioPlayManager, and the button state is always read back from the manager.
 */
package com.evmetro.znj.zjfm.city_broadcast;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.evmetro.znj.R;
import com.evmetro.znj.common.BaseActivity;
import com.evmetro.znj.zjfm.bean.home.ZjNaviItem;
import com.evmetro.znj.zjfm.view.ZjRadioPlayManager;
import com.facebook.drawee.view.SimpleDraweeView;

/**
 * A city's radio channel, under "intent_key_object".
 */
public class ZjCityRadioDetailActivity extends BaseActivity {

  TextView title;
  TextView desc;
  SimpleDraweeView radioBg;
  SimpleDraweeView ivPic;
  ImageView playIv;

  private ZjNaviItem mChannel;

  @Override protected void setContentView() {
    setContentView(R.layout.zj_activity_city_radio);
  }

  @Override protected void parserIntent() {
    mChannel = (ZjNaviItem) getIntent().getSerializableExtra("intent_key_object");
    title.setText(mChannel.name);
    desc.setText(mChannel.desc);
    radioBg.setImageURI(mChannel.bg);
    ivPic.setImageURI(mChannel.logo);
    // Read from the manager, so reopening a channel that is still playing shows it as playing.
    playIv.setSelected(ZjRadioPlayManager.getInstance().isPlaying(mChannel.url));
  }

  void clickListener(View view) {
    if (view.getId() == R.id.iv_play) {
      ZjRadioPlayManager.getInstance().toggle(mChannel.url);
      // Re-queried after toggling rather than flipped, so the icon cannot drift from the player's
      // real state.
      playIv.setSelected(ZjRadioPlayManager.getInstance().isPlaying(mChannel.url));
    } else if (view.getId() == R.id.toolbar_title_icon) {
      // The title icon folds and unfolds the description.
      desc.setVisibility(desc.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
    } else {
      // Every other clicked view closes the screen.
      finish();
    }
  }
}
