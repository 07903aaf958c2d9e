/*
 * Finds SecurityVerificationActivity's toolbar, phone label, code field and two buttons under a
 * root view and assigns them to the activity's fields. The get-code and submit buttons also
 * receive debounced listeners that call getCode and onSubmitRequest. unbind clears all five fields
 * and both listeners, and it throws if called a second time.
 */
package com.evmetro.znj.mine.settings.vcode;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evmetro.lib.widget.textview.AwesomeTextView;
import com.evmetro.znj.R;
import com.evmetro.znj.common.ToolbarActionbar;

public class SecurityVerificationActivity_ViewBinding implements Unbinder {
    private SecurityVerificationActivity target;

    private View view7f0901cf;
    private View view7f0909c5;

    public SecurityVerificationActivity_ViewBinding(SecurityVerificationActivity target) {
        // Searches the decor view, so the activity's layout has to be set first.
        this(target, target.getWindow().getDecorView());
    }

    public SecurityVerificationActivity_ViewBinding(final SecurityVerificationActivity target, View source) {
        this.target = target;

        View view;
        // Each required lookup throws if the view is missing or has the wrong type, and it names
        // the field from the quoted text.
        target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", ToolbarActionbar.class);
        target.mPhoneTextView = Utils.findRequiredViewAsType(source, R.id.security_tips_phone, "field 'mPhoneTextView'", TextView.class);
        target.mCodeEditText = Utils.findRequiredViewAsType(source, R.id.security_edit_text, "field 'mCodeEditText'", EditText.class);
        // The get-code button is bound as a field because the activity's timer enables, disables
        // and relabels it, and it is also the trigger for getCode.
        view = Utils.findRequiredView(source, R.id.confirm_login_obtain_vcode, "field 'mGetCodeButton' and method 'getCode'");
        target.mGetCodeButton = Utils.castView(view, R.id.confirm_login_obtain_vcode, "field 'mGetCodeButton'", AwesomeTextView.class);
        view7f0901cf = view;
        // Debounced: a second tap before the posted re-enable runs is dropped, so one tap sends at
        // most one code request.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.getCode();
            }
        });
        // The submit button is also a field because the text watcher toggles its enabled state.
        view = Utils.findRequiredView(source, R.id.security_button, "field 'mSecurityButton' and method 'onSubmitRequest'");
        target.mSecurityButton = Utils.castView(view, R.id.security_button, "field 'mSecurityButton'", AwesomeTextView.class);
        view7f0909c5 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onSubmitRequest();
            }
        });
    }

    @Override
    public void unbind() {
        // Clearing target first turns any later unbind call into an IllegalStateException.
        SecurityVerificationActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mToolbar = null;
        target.mPhoneTextView = null;
        target.mCodeEditText = null;
        target.mGetCodeButton = null;
        target.mSecurityButton = null;

        // Removing the listeners releases the anonymous classes that capture the activity.
        view7f0901cf.setOnClickListener(null);
        view7f0901cf = null;
        view7f0909c5.setOnClickListener(null);
        view7f0909c5 = null;
    }
}
