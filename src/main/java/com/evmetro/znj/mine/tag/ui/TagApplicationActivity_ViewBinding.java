/*
 * Binds TagApplicationActivity's toolbar and web view to its fields and sends debounced taps on
 * the application button to doTagApplication. unbind clears both fields and the button's listener
 * and may run only once.
 */
package com.evmetro.znj.mine.tag.ui;

import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evmetro.znj.R;
import com.evmetro.znj.common.ToolbarActionbar;

public class TagApplicationActivity_ViewBinding implements Unbinder {
  private TagApplicationActivity target;

  private View applicationButtonView;

  public TagApplicationActivity_ViewBinding(TagApplicationActivity target) {
    // Lookups start from the decor view, so the activity's content view must be set before this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  public TagApplicationActivity_ViewBinding(final TagApplicationActivity target, View source) {
    this.target = target;

    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", ToolbarActionbar.class);
    target.mWebView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'mWebView'", WebView.class);
    View view;
    // The button is only a click target and no activity field keeps it, so applicationButtonView
    // holds it for unbind.
    view = Utils.findRequiredView(source, R.id.tag_application_button, "method 'doTagApplication'");
    applicationButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doTagApplication();
      }
    });
  }

  @Override
  public void unbind() {
    TagApplicationActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.mWebView = null;

    applicationButtonView.setOnClickListener(null);
    applicationButtonView = null;
  }
}
