package com.evmetro.znj.locallife.pay;

import android.app.Activity;

/** Placeholder: written by the part that owns this screen. */
public class PayActivity extends Activity {
}
