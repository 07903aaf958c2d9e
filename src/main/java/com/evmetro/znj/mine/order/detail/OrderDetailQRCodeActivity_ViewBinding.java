/*
 * Binds OrderDetailQRCodeActivity to its toolbar, its supplier block and its order summary views.
 * The supplier contact and address views each get a debounced click listener, which calls
 * contactSupplier or goToMap. The phone, order number, payment category, payment phone, payment
 * time, real fee and product count views are only stored. unbind nulls all twelve fields and
 * detaches both listeners, and it may run only once.
 */
package com.evmetro.znj.mine.order.detail;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.evmetro.lib.view.MoneyTextView;
import com.evmetro.lib.widget.textview.TextImageView;
import com.evmetro.znj.R;
import com.evmetro.znj.common.ToolbarActionbar;
import com.evmetro.znj.locallife.productdetail.above.widget.DividerTextImageView;

public class OrderDetailQRCodeActivity_ViewBinding implements Unbinder {
    private OrderDetailQRCodeActivity target;

    /**
     * The contact-supplier view, held so that unbind can remove its listener.
     */
    private View view2131296830;

    /**
     * The supplier address view, held for the same reason.
     */
    private View view2131296829;

    public OrderDetailQRCodeActivity_ViewBinding(OrderDetailQRCodeActivity target) {
        // Uses the decor view as the root, so the activity's content must be set before binding.
        this(target, target.getWindow().getDecorView());
    }

    public OrderDetailQRCodeActivity_ViewBinding(final OrderDetailQRCodeActivity target,
                                                 View source) {
        this.target = target;

        View view;
        target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", ToolbarActionbar.class);
        target.supplierLogo = Utils.findRequiredViewAsType(source, R.id.supplier_logo, "field 'supplierLogo'", SimpleDraweeView.class);
        target.supplierName = Utils.findRequiredViewAsType(source, R.id.detail_supplier_name, "field 'supplierName'", TextView.class);
        // The field and the method share the name contactSupplier. The field holds the
        // TextImageView, and the listener calls the method.
        view = Utils.findRequiredView(source, R.id.detail_supplier_connect_supplier, "field 'contactSupplier' and method 'contactSupplier'");
        target.contactSupplier = Utils.castView(view, R.id.detail_supplier_connect_supplier, "field 'contactSupplier'", TextImageView.class);
        view2131296830 = view;
        // The listener captures target, so the view keeps the activity reachable until unbind
        // clears the listener.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.contactSupplier();
            }
        });
        // The address view must be a DividerTextImageView, and any other type under this id makes
        // the bind throw.
        view = Utils.findRequiredView(source, R.id.detail_supplier_address, "field 'supplierAddr' and method 'goToMap'");
        target.supplierAddr = Utils.castView(view, R.id.detail_supplier_address, "field 'supplierAddr'", DividerTextImageView.class);
        view2131296829 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.goToMap();
            }
        });
        // supplierPhone has the same type as supplierAddr, but it gets no click listener.
        target.supplierPhone = Utils.findRequiredViewAsType(source, R.id.detail_supplier_phone, "field 'supplierPhone'", DividerTextImageView.class);
        target.orderNo = Utils.findRequiredViewAsType(source, R.id.order_detail_order_no, "field 'orderNo'", TextView.class);
        target.payCate = Utils.findRequiredViewAsType(source, R.id.order_detail_pay_category, "field 'payCate'", TextView.class);
        target.payPhone = Utils.findRequiredViewAsType(source, R.id.order_detail_pay_phone, "field 'payPhone'", TextView.class);
        target.payTime = Utils.findRequiredViewAsType(source, R.id.order_detail_pay_time, "field 'payTime'", TextView.class);
        // realFee must be a MoneyTextView. A plain TextView under this id fails the type check.
        target.realFee = Utils.findRequiredViewAsType(source, R.id.real_fee, "field 'realFee'", MoneyTextView.class);
        target.num = Utils.findRequiredViewAsType(source, R.id.tv_product_num, "field 'num'", TextView.class);
    }

    @Override
    public void unbind() {
        OrderDetailQRCodeActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields, so a second unbind throws instead of repeating the work.
        this.target = null;

        target.mToolbar = null;
        target.supplierLogo = null;
        target.supplierName = null;
        target.contactSupplier = null;
        target.supplierAddr = null;
        target.supplierPhone = null;
        target.orderNo = null;
        target.payCate = null;
        target.payPhone = null;
        target.payTime = null;
        target.realFee = null;
        target.num = null;

        // Detaching both listeners releases the references to the activity that the anonymous
        // listeners hold.
        view2131296830.setOnClickListener(null);
        view2131296830 = null;
        view2131296829.setOnClickListener(null);
        view2131296829 = null;
    }
}
