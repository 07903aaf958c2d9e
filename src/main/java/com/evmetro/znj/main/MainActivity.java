package com.evmetro.znj.main;

import android.view.View;

import com.evmetro.znj.R;
import com.evmetro.znj.common.BaseActivity;
import com.evmetro.znj.util.NavigationUtil;

/**
 * The launcher and the app's home, local life: a list of entries to the app's parts.
 */
public class MainActivity extends BaseActivity {

  @Override protected void setContentView() {
    setContentView(R.layout.activity_main);
  }

  /** The tap of every entry of the list (style MainEntry). */
  public void onEntry(View entry) {
    switch (entry.getId()) {
      case R.id.main_my_page:
        NavigationUtil.gotoLogin(() -> NavigationUtil.toMyMainPage(this, 0));
        break;
    }
  }
}
