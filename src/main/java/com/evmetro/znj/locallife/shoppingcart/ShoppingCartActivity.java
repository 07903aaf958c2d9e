package com.evmetro.znj.locallife.shoppingcart;

import android.app.Activity;

/** Placeholder until its part lands. */
public class ShoppingCartActivity extends Activity {
}
