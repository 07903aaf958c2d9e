/*
 * Binds the coupon pay-success header holder. One view, the button container, serves both as the
 * injected field mButtonConatiner and as the click source for the holder's queryOrder method. A
 * second view calls goOn, while the query_order text view and the flexbox are only stored as
 * fields. unbind clears the three fields and detaches both listeners.
 */
package com.evmetro.znj.mine.order.detail.adapter;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evmetro.lib.widget.flexbox.FlexboxLayout;
import com.evmetro.lib.widget.textview.AwesomeTextView;
import com.evmetro.znj.R;

public class PaySuccessCouponAdapter$HeaderViewHolder_ViewBinding implements Unbinder {
    private PaySuccessCouponAdapter.HeaderViewHolder target;

    private View buttonContainerView;
    private View goOnView;

    public PaySuccessCouponAdapter$HeaderViewHolder_ViewBinding(final PaySuccessCouponAdapter.HeaderViewHolder target, View source) {
        this.target = target;

        View view;
        // Looked up once as a plain View and then cast, so the same instance feeds the field, the
        // listener and buttonContainerView; the description string names both uses for the failure
        // message.
        view = Utils.findRequiredView(source, R.id.query_order_goback_home_container, "field 'mButtonConatiner' and method 'queryOrder'");
        target.mButtonConatiner = Utils.castView(view, R.id.query_order_goback_home_container, "field 'mButtonConatiner'", LinearLayout.class);
        buttonContainerView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                // Calls the holder's queryOrder() method, not its queryOrder field, which holds
                // the AwesomeTextView bound below.
                target.queryOrder();
            }
        });

        target.queryOrder = Utils.findRequiredViewAsType(source, R.id.query_order, "field 'queryOrder'", AwesomeTextView.class);
        target.mFlexboxLayout = Utils.findRequiredViewAsType(source, R.id.flex_box_layout, "field 'mFlexboxLayout'", FlexboxLayout.class);

        goOnView = Utils.findRequiredView(source, R.id.go_on, "method 'goOn'");
        goOnView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.goOn();
            }
        });
    }

    @Override
    public void unbind() {
        PaySuccessCouponAdapter.HeaderViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mButtonConatiner = null;
        target.queryOrder = null;
        target.mFlexboxLayout = null;

        // buttonContainerView is the same view as the nulled mButtonConatiner field, so the
        // listener is removed through the binder's own reference.
        buttonContainerView.setOnClickListener(null);
        buttonContainerView = null;
        goOnView.setOnClickListener(null);
        goOnView = null;
    }
}
