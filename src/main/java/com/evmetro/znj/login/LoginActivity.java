package com.evmetro.znj.login;

import android.os.Bundle;

import com.evmetro.znj.R;
import com.evmetro.znj.common.BaseActivity;
import com.evmetro.znj.common.ToolbarActionbar;

/**
 * Login: by password or by SMS code, with registration and password retrieval reached from it.
 */
public class LoginActivity extends BaseActivity {

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    ((ToolbarActionbar) findViewById(R.id.toolbar)).setTitle(R.string.login_title);
  }

  @Override protected void setContentView() {
    setContentView(R.layout.activity_login);
  }
}
