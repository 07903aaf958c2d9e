/*
 * Shows a tag's page and applies for that tag. The tag name from the intent fills the title and is
 * the value sent to applyTag. The page loads only when a url extra is present, after
 * Util.formatUrl. A successful application shows a toast and closes the screen.
 */
package com.evmetro.znj.mine.tag.ui;

import android.os.Bundle;
import android.webkit.WebView;

import com.evmetro.znj.R;
import com.evmetro.znj.common.BaseActivity;
import com.evmetro.znj.common.ToolbarActionbar;
import com.evmetro.znj.util.RetrofitManager;
import com.evmetro.znj.util.RxUtil;
import com.evmetro.znj.util.ToastUtil;
import com.evmetro.znj.util.Util;

/**
 * Applying for the tag under "intent_key_string": its page (at "intent_key_url", if given) and a
 * button that applies; the tag then shows on the user's page.
 */
public class TagApplicationActivity extends BaseActivity {

  ToolbarActionbar mToolbar;
  WebView mWebView;

  private String mTag;

  @Override protected void setContentView() {
    setContentView(R.layout.activity_tag_application);
  }

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    mTag = getIntent().getStringExtra("intent_key_string");
    mToolbar.setTitle(getString(R.string.mypage_tag_application, mTag));
    String url = getIntent().getStringExtra("intent_key_url");
    // Without a url the web view stays empty.
    if (url != null) mWebView.loadUrl(Util.formatUrl(url));
  }

  void doTagApplication() {
    RxUtil.request(this, RetrofitManager.getInstance().getUserService().applyTag(mTag), ok -> {
      ToastUtil.showShortToast(R.string.mypage_tag_applied);
      finish();
    });
  }
}
