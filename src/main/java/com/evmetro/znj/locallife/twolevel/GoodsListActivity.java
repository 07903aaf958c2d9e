package com.evmetro.znj.locallife.twolevel;

import android.app.Activity;

/** Placeholder until its part lands. */
public class GoodsListActivity extends Activity {
}
