/*
 * Connects OpenMedalActivity to its views. The constructor looks up each required view under a
 * root view and stores it in the activity's fields, and it routes clicks on the pay control to
 * doPay; unbind undoes all of this. The default, silver and gold tiers each get a container, a
 * type text, a price text and a mask. Four condition label and detail pairs, a price label and a
 * balance label are bound as well. Every view must exist when the constructor runs, and unbind may
 * run only once per binding.
 */
package com.evmetro.znj.mine.medal.ui;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evmetro.znj.R;
import com.evmetro.znj.common.ToolbarActionbar;

public class OpenMedalActivity_ViewBinding implements Unbinder {
    /**
     * The bound activity. unbind sets it to null, and that null is how a second unbind call is
     * detected.
     */
    private OpenMedalActivity target;

    /**
     * The pay control, kept only so that unbind can detach its click listener.
     */
    private View view2131297938;

    public OpenMedalActivity_ViewBinding(OpenMedalActivity target) {
        // Uses the window's decor view as the search root, so the activity's content view must
        // already be set or every required lookup fails.
        this(target, target.getWindow().getDecorView());
    }

    public OpenMedalActivity_ViewBinding(final OpenMedalActivity target, View source) {
        this.target = target;

        View view;
        // Each lookup searches the source tree by id and throws if the view is missing or has the
        // wrong type. The quoted string only names the field in that error message.
        target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", ToolbarActionbar.class);
        target.mContainerDefault = Utils.findRequiredViewAsType(source, R.id.open_medal_default, "field 'mContainerDefault'", FrameLayout.class);
        target.mContainerSilver = Utils.findRequiredViewAsType(source, R.id.open_medal_silver, "field 'mContainerSilver'", FrameLayout.class);
        target.mContainerGold = Utils.findRequiredViewAsType(source, R.id.open_medal_gold, "field 'mContainerGold'", FrameLayout.class);
        target.mDefaultType = Utils.findRequiredViewAsType(source, R.id.open_medal_default_type, "field 'mDefaultType'", TextView.class);
        target.mDefaultPrice = Utils.findRequiredViewAsType(source, R.id.open_medal_default_price, "field 'mDefaultPrice'", TextView.class);
        target.mSilverType = Utils.findRequiredViewAsType(source, R.id.open_medal_silver_type, "field 'mSilverType'", TextView.class);
        target.mSilverPrice = Utils.findRequiredViewAsType(source, R.id.open_medal_silver_price, "field 'mSilverPrice'", TextView.class);
        target.mGoldType = Utils.findRequiredViewAsType(source, R.id.open_medal_gold_type, "field 'mGoldType'", TextView.class);
        target.mGoldPrice = Utils.findRequiredViewAsType(source, R.id.open_medal_gold_price, "field 'mGoldPrice'", TextView.class);
        // The three masks are bound as plain View, so any view type is accepted under those ids.
        target.mDefaultMask = Utils.findRequiredView(source, R.id.open_medal_default_mask, "field 'mDefaultMask'");
        target.mSilverMask = Utils.findRequiredView(source, R.id.open_medal_silver_mask, "field 'mSilverMask'");
        target.mGoldMask = Utils.findRequiredView(source, R.id.open_medal_gold_mask, "field 'mGoldMask'");
        target.condition = Utils.findRequiredViewAsType(source, R.id.medal_details_case_lt, "field 'condition'", TextView.class);
        target.conditionDetail = Utils.findRequiredViewAsType(source, R.id.medal_details_case_desc_lt, "field 'conditionDetail'", TextView.class);
        target.levelUp = Utils.findRequiredViewAsType(source, R.id.medal_details_case_rt, "field 'levelUp'", TextView.class);
        target.levelUpDetail = Utils.findRequiredViewAsType(source, R.id.medal_details_case_desc_rt, "field 'levelUpDetail'", TextView.class);
        target.limitDate = Utils.findRequiredViewAsType(source, R.id.medal_details_case_lb, "field 'limitDate'", TextView.class);
        target.limitDateDetail = Utils.findRequiredViewAsType(source, R.id.medal_details_case_desc_lb, "field 'limitDateDetail'", TextView.class);
        target.otherLimit = Utils.findRequiredViewAsType(source, R.id.medal_details_case_rb, "field 'otherLimit'", TextView.class);
        target.otherLimitDetail = Utils.findRequiredViewAsType(source, R.id.medal_details_case_desc_rb, "field 'otherLimitDetail'", TextView.class);
        // price comes from bianmin_huafei_chongzhi_sale, an id outside the open_medal and
        // medal_details groups, so this activity's layout must also contain a view with that id.
        target.price = Utils.findRequiredViewAsType(source, R.id.bianmin_huafei_chongzhi_sale, "field 'price'", TextView.class);
        target.mAvailableBalanceTv = Utils.findRequiredViewAsType(source, R.id.open_medal_balance, "field 'mAvailableBalanceTv'", TextView.class);
        view = Utils.findRequiredView(source, R.id.my_medal_pay, "method 'doPay'");
        view2131297938 = view;
        // The debouncing listener drops a rapid second tap, so a double tap calls doPay once. The
        // listener captures target, which keeps the activity reachable from the view until unbind
        // clears it.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.doPay();
            }
        });
    }

    @Override
    public void unbind() {
        // Copies target to a local and clears the field before anything else, so a repeated unbind
        // throws instead of running again.
        OpenMedalActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling every field releases the activity's view references, and any later use of these
        // fields in the activity throws NullPointerException.
        target.mToolbar = null;
        target.mContainerDefault = null;
        target.mContainerSilver = null;
        target.mContainerGold = null;
        target.mDefaultType = null;
        target.mDefaultPrice = null;
        target.mSilverType = null;
        target.mSilverPrice = null;
        target.mGoldType = null;
        target.mGoldPrice = null;
        target.mDefaultMask = null;
        target.mSilverMask = null;
        target.mGoldMask = null;
        target.condition = null;
        target.conditionDetail = null;
        target.levelUp = null;
        target.levelUpDetail = null;
        target.limitDate = null;
        target.limitDateDetail = null;
        target.otherLimit = null;
        target.otherLimitDetail = null;
        target.price = null;
        target.mAvailableBalanceTv = null;

        // Removing the listener drops the view's hidden reference to the activity, which is held
        // by the anonymous listener.
        view2131297938.setOnClickListener(null);
        view2131297938 = null;
    }
}
