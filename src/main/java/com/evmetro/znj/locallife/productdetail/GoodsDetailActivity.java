package com.evmetro.znj.locallife.productdetail;

import android.app.Activity;

/** Placeholder: written by the part that owns this screen. */
public class GoodsDetailActivity extends Activity {
}
