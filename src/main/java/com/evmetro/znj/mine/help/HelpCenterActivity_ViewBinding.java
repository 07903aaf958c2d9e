/*
 * Looks up the help screen's refresh list and icon in a view tree, writes them onto the activity's
 * fields, and sends clicks on the back button to the activity's back(). The constructor does every
 * lookup and attaches the listener in one pass. unbind() undoes that once, and a second call
 * throws.
 */
package com.evmetro.znj.mine.help;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.evmetro.lib.widget.pulltorefresh.PullToRefreshRecyclerView;
import com.evmetro.znj.R;

public class HelpCenterActivity_ViewBinding implements Unbinder {
    /**
     * Activity being bound; unbind() sets it to null, which is how a repeated unbind() is
     * detected.
     */
    private HelpCenterActivity target;

    /**
     * Back-button view kept so unbind() can detach the listener that holds the activity.
     */
    private View view2131296547;

    public HelpCenterActivity_ViewBinding(HelpCenterActivity target) {
        // Searches the whole window's decor view, so the activity's content view must already be
        // set.
        this(target, target.getWindow().getDecorView());
    }

    public HelpCenterActivity_ViewBinding(final HelpCenterActivity target, View source) {
        this.target = target;

        View view;
        // Throws if the id is missing or the view is not the requested type; the quoted string
        // names the field in that error.
        target.refreshRecyclerView = Utils.findRequiredViewAsType(source, R.id.refresh_view, "field 'refreshRecyclerView'", PullToRefreshRecyclerView.class);
        target.helpIcon = Utils.findRequiredViewAsType(source, R.id.icon_helpcenter, "field 'helpIcon'", SimpleDraweeView.class);
        view = Utils.findRequiredView(source, R.id.btn_back, "method 'back'");
        view2131296547 = view;
        // The anonymous listener captures target, which is why the parameter is final; the
        // debouncing base filters out rapid repeat clicks.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.back();
            }
        });
    }

    @Override
    public void unbind() {
        // Reads the field into a local before clearing it, so the rest of the method can still
        // reach the activity.
        HelpCenterActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.refreshRecyclerView = null;
        target.helpIcon = null;

        // Clearing the listener drops the view's reference to the activity.
        view2131296547.setOnClickListener(null);
        view2131296547 = null;
    }
}
