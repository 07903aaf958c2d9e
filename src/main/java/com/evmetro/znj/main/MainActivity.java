package com.evmetro.znj.main;

import com.evmetro.znj.R;
import com.evmetro.znj.common.BaseActivity;

/**
 * The launcher and the app's home, local life.
 */
public class MainActivity extends BaseActivity {

  @Override protected void setContentView() {
    setContentView(R.layout.activity_main);
  }
}
