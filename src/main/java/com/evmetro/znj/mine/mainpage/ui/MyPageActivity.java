package com.evmetro.znj.mine.mainpage.ui;

import android.app.Activity;

public class MyPageActivity extends Activity {
}
