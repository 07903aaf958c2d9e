/*
 * Looks up the settings screen's widgets under a root view, stores them in SettingsActivity's
 * fields, and sends taps on twelve rows or buttons to the matching activity methods. The
 * constructor does all the lookups and listener setup in one pass. unbind later reverses it: it
 * nulls the activity's fields and detaches every listener, and it may run only once per instance.
 * The twelve private View fields exist only so that unbind can reach the clicked views again.
 */
package com.evmetro.znj.mine.settings.setting.ui;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.evmetro.lib.widget.SwitchView;
import com.evmetro.lib.widget.textview.AwesomeTextView;
import com.evmetro.znj.R;
import com.evmetro.znj.common.ToolbarActionbar;

public class SettingsActivity_ViewBinding implements Unbinder {
    /**
     * The activity being bound. Null means unbind has already run, so unbind uses it as its
     * "already cleared" flag.
     */
    private SettingsActivity target;

    /**
     * Each View field below holds one clickable view found in the constructor. They are kept only
     * so unbind can remove that view's listener and drop the reference.
     */
    private View view7f0909e1;
    private View view7f0909dd;
    private View view7f0909d9;
    private View view7f0909e8;
    private View view7f0909db;
    private View view7f0909e2;
    private View view7f0909ea;
    private View view7f0909ef;
    private View view7f0909ed;
    private View view7f090912;
    private View view7f0909de;
    private View view7f0909d6;

    public SettingsActivity_ViewBinding(SettingsActivity target) {
        // Uses the window's decor view as the search root, so the activity's content view must
        // already be set or the required lookups will fail.
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Every lookup below searches under source. A required view that is missing or has the wrong
     * type throws, and the exception uses the quoted description to name the field or method.
     */
    public SettingsActivity_ViewBinding(final SettingsActivity target, View source) {
        this.target = target;

        View view;
        // Finds and casts in one call. The quoted text is used only in the error message.
        target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", ToolbarActionbar.class);
        target.avatar = Utils.findRequiredViewAsType(source, R.id.settings_avatar, "field 'avatar'", SimpleDraweeView.class);
        target.userName = Utils.findRequiredViewAsType(source, R.id.settings_name, "field 'userName'", TextView.class);
        target.bankNum = Utils.findRequiredViewAsType(source, R.id.settings_my_bank_card_num, "field 'bankNum'", TextView.class);
        target.authState = Utils.findRequiredViewAsType(source, R.id.settings_real_name_authentication_state, "field 'authState'", TextView.class);
        target.addressTips = Utils.findRequiredViewAsType(source, R.id.settings_receiving_address_tips, "field 'addressTips'", TextView.class);
        target.shieldedTips = Utils.findRequiredViewAsType(source, R.id.settings_shielded_tips, "field 'shieldedTips'", TextView.class);
        target.changeNetMode = Utils.findRequiredViewAsType(source, R.id.chk_change_net_mode, "field 'changeNetMode'", SwitchView.class);
        target.cacheTips = Utils.findRequiredViewAsType(source, R.id.settings_cache_tips, "field 'cacheTips'", TextView.class);
        // The logout view is both a field and a click target, so it is found once, cast into the
        // field, stored for unbind, and given its listener.
        view = Utils.findRequiredView(source, R.id.settings_logout, "field 'logoutButton' and method 'onLogout'");
        target.logoutButton = Utils.castView(view, R.id.settings_logout, "field 'logoutButton'", AwesomeTextView.class);
        view7f0909e1 = view;
        // DebouncingOnClickListener shares one enabled flag across all its instances. After a tap
        // is handled, any further tap on any debounced view is ignored until the posted re-enable
        // runs, so quick double taps call the handler once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onLogout();
            }
        });
        // This row has no field in the activity. The view is kept here only so unbind can detach
        // its listener.
        view = Utils.findRequiredView(source, R.id.settings_clear_cache, "method 'clearCache'");
        view7f0909dd = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.clearCache();
            }
        });
        // The remaining rows follow the same pattern: find the required view, keep it for unbind,
        // and forward a debounced click to one activity method with no arguments.
        view = Utils.findRequiredView(source, R.id.settings_account_and_security, "method 'configAccountAndSecurity'");
        view7f0909d9 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.configAccountAndSecurity();
            }
        });
        view = Utils.findRequiredView(source, R.id.settings_real_name_authentication, "method 'realNameAuthentication'");
        view7f0909e8 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.realNameAuthentication();
            }
        });
        view = Utils.findRequiredView(source, R.id.settings_avatar_container, "method 'toMyMainPage'");
        view7f0909db = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.toMyMainPage();
            }
        });
        view = Utils.findRequiredView(source, R.id.settings_my_bank_card, "method 'toMyBankList'");
        view7f0909e2 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.toMyBankList();
            }
        });
        view = Utils.findRequiredView(source, R.id.settings_receiving_address, "method 'toAddressList'");
        view7f0909ea = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.toAddressList();
            }
        });
        view = Utils.findRequiredView(source, R.id.settings_visitor, "method 'toVisitorDetail'");
        view7f0909ef = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.toVisitorDetail();
            }
        });
        view = Utils.findRequiredView(source, R.id.settings_shielded_users, "method 'toShieldUserList'");
        view7f0909ed = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.toShieldUserList();
            }
        });
        view = Utils.findRequiredView(source, R.id.rela_push_settings, "method 'toMessagePushSetting'");
        view7f090912 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.toMessagePushSetting();
            }
        });
        view = Utils.findRequiredView(source, R.id.settings_copyright_statement, "method 'copyright'");
        view7f0909de = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.copyright();
            }
        });
        view = Utils.findRequiredView(source, R.id.settings_about_us, "method 'aboutUs'");
        view7f0909d6 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.aboutUs();
            }
        });
    }

    @Override
    public void unbind() {
        // Copies the target to a local and clears the field before doing any work, so a second
        // call fails the null check instead of clearing twice.
        SettingsActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulls the activity's view fields so the activity no longer refers to the views after
        // unbind.
        target.mToolbar = null;
        target.avatar = null;
        target.userName = null;
        target.bankNum = null;
        target.authState = null;
        target.addressTips = null;
        target.shieldedTips = null;
        target.changeNetMode = null;
        target.cacheTips = null;
        target.logoutButton = null;

        // Each listener is an anonymous class that captures the activity. Removing the listeners
        // stops the views from keeping the activity alive.
        view7f0909e1.setOnClickListener(null);
        view7f0909e1 = null;
        view7f0909dd.setOnClickListener(null);
        view7f0909dd = null;
        view7f0909d9.setOnClickListener(null);
        view7f0909d9 = null;
        view7f0909e8.setOnClickListener(null);
        view7f0909e8 = null;
        view7f0909db.setOnClickListener(null);
        view7f0909db = null;
        view7f0909e2.setOnClickListener(null);
        view7f0909e2 = null;
        view7f0909ea.setOnClickListener(null);
        view7f0909ea = null;
        view7f0909ef.setOnClickListener(null);
        view7f0909ef = null;
        view7f0909ed.setOnClickListener(null);
        view7f0909ed = null;
        view7f090912.setOnClickListener(null);
        view7f090912 = null;
        view7f0909de.setOnClickListener(null);
        view7f0909de = null;
        view7f0909d6.setOnClickListener(null);
        view7f0909d6 = null;
    }
}
