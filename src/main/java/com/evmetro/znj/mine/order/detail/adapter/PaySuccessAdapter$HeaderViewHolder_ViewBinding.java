/*
 * Binds the pay-success header holder by looking up five display views (amount, recipient, phone,
 * status image and status text) as their declared types. It also wires two views to the holder's
 * queryOrderDetail and goOn methods. The DebouncingOnClickListener wrappers ignore a click that
 * follows another too closely, so a double tap does not run a handler twice. The binder keeps the
 * two clickable views itself because the holder has no fields for them, and unbind needs them to
 * remove the listeners.
 */
package com.evmetro.znj.mine.order.detail.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evmetro.lib.widget.textview.BabushkaText;
import com.evmetro.znj.R;

public class PaySuccessAdapter$HeaderViewHolder_ViewBinding implements Unbinder {
    private PaySuccessAdapter.HeaderViewHolder target;

    private View queryOrderView;
    private View goOnView;

    public PaySuccessAdapter$HeaderViewHolder_ViewBinding(final PaySuccessAdapter.HeaderViewHolder target, View source) {
        this.target = target;

        // findRequiredViewAsType throws an exception naming the field if the id is missing or the
        // view is not a BabushkaText, so a layout mismatch shows up at bind time.
        target.mBuyerPayAmount = Utils.findRequiredViewAsType(source, R.id.pay_success_buyer_pay_amount, "field 'mBuyerPayAmount'", BabushkaText.class);
        target.mRecipient = Utils.findRequiredViewAsType(source, R.id.pay_success_recipient, "field 'mRecipient'", TextView.class);
        target.mPhone = Utils.findRequiredViewAsType(source, R.id.pay_success_phone, "field 'mPhone'", TextView.class);
        target.payStatusImg = Utils.findRequiredViewAsType(source, R.id.pay_status_bg_img, "field 'payStatusImg'", ImageView.class);
        target.mPayStatus = Utils.findRequiredViewAsType(source, R.id.pay_status, "field 'mPayStatus'", TextView.class);

        queryOrderView = Utils.findRequiredView(source, R.id.query_order, "method 'queryOrderDetail'");
        queryOrderView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.queryOrderDetail();
            }
        });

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
        PaySuccessAdapter.HeaderViewHolder target = this.target;
        // Calling unbind twice throws IllegalStateException, because the first call nulls target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mBuyerPayAmount = null;
        target.mRecipient = null;
        target.mPhone = null;
        target.payStatusImg = null;
        target.mPayStatus = null;

        queryOrderView.setOnClickListener(null);
        queryOrderView = null;
        goOnView.setOnClickListener(null);
        goOnView = null;
    }
}
