/*
 * Looks up the auction detail fragment's widgets under a root view passed in by the caller and
 * stores them in the fragment's fields. It also attaches debounced click listeners that send five
 * views to the fragment's single click(View) handler. The constructor does all the binding at
 * once. unbind() must come after it and may run only once: it nulls the fragment's fields and
 * detaches the listeners through the five saved view references.
 */
package com.evmetro.znj.auction.riseauction;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evmetro.lib.view.MoneyTextView;
import com.evmetro.znj.R;
import com.evmetro.znj.auction.AuctionTimerTextView;
import com.evmetro.znj.locallife.productdetail.above.widget.SlidingLayout;

public class AuctionRiseDetailInfoFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind(); unbind() treats null here as already cleared.
   */
  private AuctionRiseDetailInfoFragment target;

  /**
   * Each saved view is kept only so unbind() can remove its listener; the fragment keeps no field
   * for some of these views.
   */
  private View view2131299357;

  private View view2131299358;

  private View view2131297700;

  private View view2131298577;

  private View view2131298575;

  /**
   * There is no window-based overload here, so the caller supplies the fragment's inflated root as
   * source. Each lookup throws when its id is missing or the view has the wrong type, which stops
   * binding partway.
   */
  public AuctionRiseDetailInfoFragment_ViewBinding(final AuctionRiseDetailInfoFragment target,
      View source) {
    this.target = target;

    View view;
    // The field and id names differ (mSlidingLayout comes from ad_banner), so renaming either one
    // means editing this line.
    target.mSlidingLayout = Utils.findRequiredViewAsType(source, R.id.ad_banner, "field 'mSlidingLayout'", SlidingLayout.class);
    target.tv_auction_end_time = Utils.findRequiredViewAsType(source, R.id.tv_auction_end_time, "field 'tv_auction_end_time'", AuctionTimerTextView.class);
    // tv_introduce is bound to the tv_rise_auction_name id, not a tv_introduce id.
    target.tv_introduce = Utils.findRequiredViewAsType(source, R.id.tv_rise_auction_name, "field 'tv_introduce'", TextView.class);
    target.tv_start_price = Utils.findRequiredViewAsType(source, R.id.tv_start_price, "field 'tv_start_price'", MoneyTextView.class);
    target.tv_add_price = Utils.findRequiredViewAsType(source, R.id.tv_add_price, "field 'tv_add_price'", MoneyTextView.class);
    target.tv_auction_time_limit = Utils.findRequiredViewAsType(source, R.id.tv_auction_time_limit, "field 'tv_auction_time_limit'", TextView.class);
    // The description string appears in the lookup's error message, so it names both the field and
    // the handler this view feeds.
    view = Utils.findRequiredView(source, R.id.tv_offer_price, "field 'tv_offer_price' and method 'click'");
    target.tv_offer_price = Utils.castView(view, R.id.tv_offer_price, "field 'tv_offer_price'", TextView.class);
    view2131299357 = view;
    // The debouncing listener drops a second click that arrives before the first has finished, so
    // a double tap on the offer button calls click once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every bound view passes itself here, so click(v) must tell the five sources apart by the
        // view it receives.
        target.click(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_offer_price2, "field 'tv_offer_price2' and method 'click'");
    target.tv_offer_price2 = Utils.castView(view, R.id.tv_offer_price2, "field 'tv_offer_price2'", TextView.class);
    view2131299358 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    target.tv_no_price = Utils.findRequiredViewAsType(source, R.id.tv_no_price, "field 'tv_no_price'", TextView.class);
    target.tv_product_gone = Utils.findRequiredViewAsType(source, R.id.tv_product_gone, "field 'tv_product_gone'", TextView.class);
    target.tv_check_all_offerprice_list = Utils.findRequiredViewAsType(source, R.id.tv_check_all_offerprice_list, "field 'tv_check_all_offerprice_list'", TextView.class);
    target.ll_all_offer_price = Utils.findRequiredViewAsType(source, R.id.ll_all_offer_price, "field 'll_all_offer_price'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_show_all_price, "field 'll_show_all_price' and method 'click'");
    target.ll_show_all_price = Utils.castView(view, R.id.ll_show_all_price, "field 'll_show_all_price'", LinearLayout.class);
    view2131297700 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    // This view gets a listener but no fragment field, so the saved reference below is the only
    // handle unbind() can use to detach it.
    view = Utils.findRequiredView(source, R.id.rela_product_institution, "method 'click'");
    view2131298577 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rela_auction_rule, "method 'click'");
    view2131298575 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
  }

  @Override
  public void unbind() {
    AuctionRiseDetailInfoFragment target = this.target;
    // A second unbind() fails here instead of calling setOnClickListener on view references that
    // were already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The field is cleared first, so a repeat call hits the check above even if a later step
    // throws.
    this.target = null;

    target.mSlidingLayout = null;
    target.tv_auction_end_time = null;
    target.tv_introduce = null;
    target.tv_start_price = null;
    target.tv_add_price = null;
    target.tv_auction_time_limit = null;
    target.tv_offer_price = null;
    target.tv_offer_price2 = null;
    target.tv_no_price = null;
    target.tv_product_gone = null;
    target.tv_check_all_offerprice_list = null;
    target.ll_all_offer_price = null;
    target.ll_show_all_price = null;

    // Removing the listeners drops their references to the fragment before the saved views are
    // released.
    view2131299357.setOnClickListener(null);
    view2131299357 = null;
    view2131299358.setOnClickListener(null);
    view2131299358 = null;
    view2131297700.setOnClickListener(null);
    view2131297700 = null;
    view2131298577.setOnClickListener(null);
    view2131298577 = null;
    view2131298575.setOnClickListener(null);
    view2131298575 = null;
  }
}
