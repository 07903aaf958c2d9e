/*
 * Shows a shop's name, address and phone, taken from the launching intent's extras, and hands the
 * address to a maps app for directions.
 */
package com.evmetro.znj.locallife.shop.map;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.TextView;

import com.baidu.mapapi.map.MapView;
import com.evmetro.znj.R;
import com.evmetro.znj.common.BaseActivity;
import com.evmetro.znj.common.ToolbarActionbar;

/** Where a shop is, and the way there. */
public class LocationMapActivity extends BaseActivity {

  MapView mMapView;
  TextView shopName;
  TextView shopAddr;
  TextView shopTell;
  ToolbarActionbar toolBar;

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    toolBar.setTitle(R.string.shop_location);
  }

  @Override protected void setContentView() {
    setContentView(R.layout.activity_location_map);
  }

  @Override protected void parserIntent() {
    shopName.setText(getIntent().getStringExtra("intent_key_shop_name"));
    shopAddr.setText(getIntent().getStringExtra("intent_key_shop_addr"));
    shopTell.setText(getIntent().getStringExtra("intent_key_shop_tel"));
  }

  void daohangClick() {
    // The geo URI with 0,0 and a q parameter asks the receiving app to search for the address
    // text; Uri.encode keeps spaces and commas in the address from breaking the query.
    startActivity(new Intent(Intent.ACTION_VIEW,
        Uri.parse("geo:0,0?q=" + Uri.encode(shopAddr.getText().toString()))));
  }
}
