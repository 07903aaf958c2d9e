package com.evmetro.znj.locallife.shop;

import android.app.Activity;

/** Placeholder until its part lands. */
public class ShopHomeActivity extends Activity {
}
