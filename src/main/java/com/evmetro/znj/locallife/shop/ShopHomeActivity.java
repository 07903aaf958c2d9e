package com.evmetro.znj.locallife.shop;

import android.app.Activity;

/** Placeholder of the shop's home page, which the shop part writes. */
public class ShopHomeActivity extends Activity {
}
