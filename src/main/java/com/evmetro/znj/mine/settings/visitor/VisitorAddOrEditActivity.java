package com.evmetro.znj.mine.settings.visitor;

import android.app.Activity;

/** Placeholder until its part lands. */
public class VisitorAddOrEditActivity extends Activity {
}
