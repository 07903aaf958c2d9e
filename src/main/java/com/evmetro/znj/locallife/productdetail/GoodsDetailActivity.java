package com.evmetro.znj.locallife.productdetail;

import android.app.Activity;

/** Placeholder: a goods' detail, written by the goods part. */
public class GoodsDetailActivity extends Activity {
}
