package com.evmetro.znj.locallife.productdetail;

import android.app.Activity;

/** Placeholder of the goods page, which the goods part writes. */
public class GoodsDetailActivity extends Activity {
}
