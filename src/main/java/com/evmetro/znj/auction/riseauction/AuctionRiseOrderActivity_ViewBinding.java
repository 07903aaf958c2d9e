/*
 * Binds the bid order screen's toolbar, price text, price input and quick-add item from a root
 * view into the activity's fields. It also wires two debounced clicks, to order() and
 * clickLayout(). unbind() undoes this once; a second call throws.
 */
package com.evmetro.znj.auction.riseauction;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evmetro.znj.R;
import com.evmetro.znj.common.ToolbarActionbar;

public class AuctionRiseOrderActivity_ViewBinding implements Unbinder {
  private AuctionRiseOrderActivity target;

  private View view2131299458;

  private View view2131297536;

  /**
   * Uses the window's decor view as the root, so it only finds the views after the activity's
   * content view has been set.
   */
  public AuctionRiseOrderActivity_ViewBinding(AuctionRiseOrderActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AuctionRiseOrderActivity_ViewBinding(final AuctionRiseOrderActivity target,
      View source) {
    this.target = target;

    View view;
    target.mTool = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mTool'", ToolbarActionbar.class);
    target.tv_current_price = Utils.findRequiredViewAsType(source, R.id.tv_current_price, "field 'tv_current_price'", TextView.class);
    target.et_user_price = Utils.findRequiredViewAsType(source, R.id.et_user_price, "field 'et_user_price'", EditText.class);
    // fastAddItem must be an AuctionRiseOrderItem in the layout, or the typed lookup throws.
    target.fastAddItem = Utils.findRequiredViewAsType(source, R.id.auction_rise_order_item, "field 'fastAddItem'", AuctionRiseOrderItem.class);
    // The submit view is looked up only for its listener; the activity gets no field for it.
    view = Utils.findRequiredView(source, R.id.tv_submit_price, "method 'order'");
    view2131299458 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.order();
      }
    });
    view = Utils.findRequiredView(source, R.id.layout, "method 'clickLayout'");
    view2131297536 = view;
    // Taps on the whole layout go to clickLayout(), which takes no view argument.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickLayout();
      }
    });
  }

  @Override
  public void unbind() {
    AuctionRiseOrderActivity target = this.target;
    // The null target marks a binding that was already cleared, so a repeat unbind() throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTool = null;
    target.tv_current_price = null;
    target.et_user_price = null;
    target.fastAddItem = null;

    // Detaching the listeners releases their hold on the activity before the saved views are
    // dropped.
    view2131299458.setOnClickListener(null);
    view2131299458 = null;
    view2131297536.setOnClickListener(null);
    view2131297536 = null;
  }
}
