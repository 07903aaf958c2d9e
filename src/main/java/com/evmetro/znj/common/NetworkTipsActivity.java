/*
 * Shows the network help screen: it sets the layout and titles the layout's toolbar with the help
 * text's title.
 */
package com.evmetro.znj.common;

import android.os.Bundle;

import com.evmetro.znj.R;

/**
 * Tells the user how to get the device back online.
 */
public class NetworkTipsActivity extends BaseActivity {

  @Override protected void onCreate(Bundle savedInstanceState) {
    // The title is set after super.onCreate; R.id.toolbar must be a ToolbarActionbar in
    // activity_network_tips, or the cast throws.
    super.onCreate(savedInstanceState);
    ((ToolbarActionbar) findViewById(R.id.toolbar)).setTitle(R.string.network_tips_title);
  }

  @Override protected void setContentView() {
    setContentView(R.layout.activity_network_tips);
  }
}
