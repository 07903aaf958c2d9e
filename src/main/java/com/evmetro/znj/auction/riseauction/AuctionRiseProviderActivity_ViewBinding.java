/*
 * Binds the auction provider screen's toolbar, shop icon, name, address text and web view from a
 * root view into the activity's fields. It also attaches debounced clicks: the call row runs
 * call() and the address row runs toMap(). unbind() reverses both steps, and only one call is
 * allowed.
 */
package com.evmetro.znj.auction.riseauction;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.evmetro.znj.R;
import com.evmetro.znj.common.ToolbarActionbar;

public class AuctionRiseProviderActivity_ViewBinding implements Unbinder {
  private AuctionRiseProviderActivity target;

  private View view2131298696;

  private View view2131298695;

  /**
   * Needs the activity's window decor view, so the content view must already be set or the
   * required lookups throw.
   */
  public AuctionRiseProviderActivity_ViewBinding(AuctionRiseProviderActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AuctionRiseProviderActivity_ViewBinding(final AuctionRiseProviderActivity target,
      View source) {
    this.target = target;

    View view;
    target.mTool = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mTool'", ToolbarActionbar.class);
    // The field names differ from their scodepay ids, so a layout rename must be matched in these
    // lookups.
    target.aution_shop_icon = Utils.findRequiredViewAsType(source, R.id.scodepay_order_shop_icon, "field 'aution_shop_icon'", SimpleDraweeView.class);
    target.autionr_shop_name = Utils.findRequiredViewAsType(source, R.id.scodepay_order_shop_name, "field 'autionr_shop_name'", TextView.class);
    target.autionr_shop_addr_tv = Utils.findRequiredViewAsType(source, R.id.scodepay_order_shop_addr_tv, "field 'autionr_shop_addr_tv'", TextView.class);
    // The web view is only stored here; nothing in this binding loads content into it.
    target.webview = Utils.findRequiredViewAsType(source, R.id.wv_auctionrise_detail, "field 'webview'", WebView.class);
    // These rows are bound for their click handlers alone, so no activity field refers to them.
    view = Utils.findRequiredView(source, R.id.scancodepay_order_call_ll, "method 'call'");
    view2131298696 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.call();
      }
    });
    view = Utils.findRequiredView(source, R.id.scancodepay_order_addr_ll, "method 'toMap'");
    view2131298695 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.toMap();
      }
    });
  }

  @Override
  public void unbind() {
    AuctionRiseProviderActivity target = this.target;
    // The target is nulled on the first unbind(), so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTool = null;
    target.aution_shop_icon = null;
    target.autionr_shop_name = null;
    target.autionr_shop_addr_tv = null;
    target.webview = null;

    // Listeners are removed before the saved references are dropped, so the views no longer point
    // back to the activity.
    view2131298696.setOnClickListener(null);
    view2131298696 = null;
    view2131298695.setOnClickListener(null);
    view2131298695 = null;
  }
}
