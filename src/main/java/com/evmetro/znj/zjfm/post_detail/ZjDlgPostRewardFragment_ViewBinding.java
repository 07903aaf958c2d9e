/*
 * Connects the reward dialog fragment to its layout. Four option views plus the confirm and cancel
 * buttons all send clicks to the single onViewClicked(View) handler, which receives the clicked
 * view so it can tell the six apart. The group, input field and remaining-count text are bound as
 * plain fields. Each clickable view is kept both in the fragment's field and in a private field
 * here, so unbind can null the fragment's fields and still reach the views to remove their
 * listeners; unbind may run only once.
 */
package com.evmetro.znj.zjfm.post_detail;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evmetro.lib.widget.textview.AwesomeTextView;
import com.evmetro.znj.R;

public class ZjDlgPostRewardFragment_ViewBinding implements Unbinder {
    private ZjDlgPostRewardFragment target;

    /**
     * Private copies of the six clickable views, read by unbind after the fragment's matching
     * fields have been set to null.
     */
    private View viewRb1;
    private View viewRb2;
    private View viewRb3;
    private View viewRb4;
    private View viewTvConfirm;
    private View viewTvCancel;

    public ZjDlgPostRewardFragment_ViewBinding(final ZjDlgPostRewardFragment target, View source) {
        this.target = target;

        View view;
        // The view is found once and used both as the field value and as the click source. A
        // missing rb_1 throws instead of yielding null, and castView throws if the view is not a
        // TextView.
        view = Utils.findRequiredView(source, R.id.rb_1, "field 'rb1' and method 'onViewClicked'");
        viewRb1 = target.rb1 = Utils.castView(view, R.id.rb_1, "field 'rb1'", TextView.class);
        // Debouncing listener: a click arriving before the re-enable posted to the main thread has
        // run is ignored, so a double tap reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.rb_2, "field 'rb2' and method 'onViewClicked'");
        viewRb2 = target.rb2 = Utils.castView(view, R.id.rb_2, "field 'rb2'", TextView.class);
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.rb_3, "field 'rb3' and method 'onViewClicked'");
        viewRb3 = target.rb3 = Utils.castView(view, R.id.rb_3, "field 'rb3'", TextView.class);
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.rb_4, "field 'rb4' and method 'onViewClicked'");
        viewRb4 = target.rb4 = Utils.castView(view, R.id.rb_4, "field 'rb4'", TextView.class);
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });

        // Views that take no clicks need only a typed lookup and no private copy, since unbind has
        // no listener to remove from them.
        target.rg = Utils.findRequiredViewAsType(source, R.id.rg, "field 'rg'", LinearLayout.class);
        target.etInput = Utils.findRequiredViewAsType(source, R.id.et_input, "field 'etInput'", EditText.class);
        target.tvRemainNum = Utils.findRequiredViewAsType(source, R.id.tv_remain_num, "field 'tvRemainNum'", TextView.class);

        view = Utils.findRequiredView(source, R.id.tv_confirm, "field 'tvConfirm' and method 'onViewClicked'");
        viewTvConfirm = target.tvConfirm = Utils.castView(view, R.id.tv_confirm, "field 'tvConfirm'", TextView.class);
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'onViewClicked'");
        // Unlike the other buttons, tvCancel is cast to AwesomeTextView, so the layout's tv_cancel
        // must be that widget or binding throws.
        viewTvCancel = target.tvCancel = Utils.castView(view, R.id.tv_cancel, "field 'tvCancel'", AwesomeTextView.class);
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        ZjDlgPostRewardFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Nulling target first means a second unbind fails at the check above rather than calling
        // methods on the already-nulled private views.
        this.target = null;

        target.rb1 = null;
        target.rb2 = null;
        target.rb3 = null;
        target.rb4 = null;
        target.rg = null;
        target.etInput = null;
        target.tvRemainNum = null;
        target.tvConfirm = null;
        target.tvCancel = null;

        // Listeners are removed through the private copies because the fragment's fields were
        // cleared just above; this drops each view's reference to the listener and, through it, to
        // the fragment.
        viewRb1.setOnClickListener(null);
        viewRb1 = null;
        viewRb2.setOnClickListener(null);
        viewRb2 = null;
        viewRb3.setOnClickListener(null);
        viewRb3 = null;
        viewRb4.setOnClickListener(null);
        viewRb4 = null;
        viewTvConfirm.setOnClickListener(null);
        viewTvConfirm = null;
        viewTvCancel.setOnClickListener(null);
        viewTvCancel = null;
    }
}
