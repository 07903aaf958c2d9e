package com.evmetro.znj.mine.balance;

import android.app.Activity;

/** Placeholder: written by the part that owns this screen. */
public class UserBalanceActivity extends Activity {
}
