/*
 * Binds the comments dialog fragment's total-count text and close button to the layout under
 * source, on top of whatever the parent binding sets up in super. The close button calls
 * onViewClicked() through a debouncing listener. unbind clears the fragment's field, detaches that
 * listener and then defers to the parent; it may run only once.
 */
package com.evmetro.znj.zjfm.post_detail;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evmetro.znj.R;
import com.evmetro.znj.zjfm.view.ZjRefreshBtmDlg_ViewBinding;

public class ZjDlgPostCmtsFragment_ViewBinding extends ZjRefreshBtmDlg_ViewBinding {
    private ZjDlgPostCmtsFragment target;

    private View viewIvClose;

    public ZjDlgPostCmtsFragment_ViewBinding(final ZjDlgPostCmtsFragment target, View source) {
        super(target, source);

        this.target = target;

        target.tvTotalNum = Utils.findRequiredViewAsType(source, R.id.tv_total_num, "field 'tvTotalNum'", TextView.class);

        View view;
        // A required lookup throws if the layout has no iv_close view, so a changed layout fails
        // at bind time. The view is also kept in viewIvClose so unbind can remove its listener.
        view = Utils.findRequiredView(source, R.id.iv_close, "method 'onViewClicked'");
        viewIvClose = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked();
            }
        });
    }

    @Override
    public void unbind() {
        ZjDlgPostCmtsFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Nulling target first makes a repeated unbind throw at the check above, before the
        // parent's unbind is reached a second time.
        this.target = null;


        target.tvTotalNum = null;


        viewIvClose.setOnClickListener(null);
        viewIvClose = null;

        super.unbind();
    }
}
