/*
 * Binds the unregister screen's toolbar, agreement checkbox, agreement text and submit button into
 * UnRegisterActivity's fields. Taps on the last three are routed to the activity's handlers
 * through debounced listeners. unbind clears the fields and detaches the listeners, and it throws
 * if it is called a second time.
 */
package com.evmetro.znj.mine.settings.unregister;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evmetro.lib.widget.textview.PlaceHolderTextView;
import com.evmetro.znj.R;
import com.evmetro.znj.common.ToolbarActionbar;

public class UnRegisterActivity_ViewBinding implements Unbinder {
    private UnRegisterActivity target;

    private View view7f09049c;
    private View view7f090b66;
    private View view7f09011d;

    public UnRegisterActivity_ViewBinding(UnRegisterActivity target) {
        // Searches from the window's decor view, so the layout must already be set before this
        // constructor runs.
        this(target, target.getWindow().getDecorView());
    }

    public UnRegisterActivity_ViewBinding(final UnRegisterActivity target, View source) {
        this.target = target;

        View view;
        target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", ToolbarActionbar.class);
        // The checkbox is both a field and a click target. It is found once, cast into mCheckbox,
        // kept for unbind, and its taps call onCheckBoxClick.
        view = Utils.findRequiredView(source, R.id.iv_checkbox, "field 'mCheckbox' and method 'onCheckBoxClick'");
        target.mCheckbox = Utils.castView(view, R.id.iv_checkbox, "field 'mCheckbox'", ImageView.class);
        view7f09049c = view;
        // The debounced listener ignores a tap that arrives before the re-enable posted by the
        // previous handled tap has run.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onCheckBoxClick();
            }
        });
        // Same pattern for the agreement text. A missing view or one that is not a
        // PlaceHolderTextView throws with the quoted field name.
        view = Utils.findRequiredView(source, R.id.tv_agreement, "field 'mUnRegisterAgreement' and method 'onClickUnRegisterAgreement'");
        target.mUnRegisterAgreement = Utils.castView(view, R.id.tv_agreement, "field 'mUnRegisterAgreement'", PlaceHolderTextView.class);
        view7f090b66 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClickUnRegisterAgreement();
            }
        });
        view = Utils.findRequiredView(source, R.id.bt_submit, "field 'mSubmitButton' and method 'onSubmit'");
        target.mSubmitButton = Utils.castView(view, R.id.bt_submit, "field 'mSubmitButton'", Button.class);
        view7f09011d = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onSubmit();
            }
        });
    }

    @Override
    public void unbind() {
        // The local copy plus the null check make unbind a one-shot call.
        UnRegisterActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mToolbar = null;
        target.mCheckbox = null;
        target.mUnRegisterAgreement = null;
        target.mSubmitButton = null;

        // Detaching the listeners releases the anonymous classes that hold the activity.
        view7f09049c.setOnClickListener(null);
        view7f09049c = null;
        view7f090b66.setOnClickListener(null);
        view7f090b66 = null;
        view7f09011d.setOnClickListener(null);
        view7f09011d = null;
    }
}
