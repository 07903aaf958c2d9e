/*
 * Wires the sound-comments dialog fragment to its layout, extending the parent dialog binding. It
 * binds the total-count text and makes the close button call onViewClicked(). The unbind method
 * undoes both steps before calling the parent's unbind, and a second call throws.
 */
package com.evmetro.znj.zjfm.post_detail;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evmetro.znj.R;
import com.evmetro.znj.zjfm.view.ZjRefreshBtmDlg_ViewBinding;

public class ZjDlgPostCmtsSoundFragment_ViewBinding extends ZjRefreshBtmDlg_ViewBinding {
    private ZjDlgPostCmtsSoundFragment target;

    private View viewIvClose;

    public ZjDlgPostCmtsSoundFragment_ViewBinding(final ZjDlgPostCmtsSoundFragment target, View source) {
        super(target, source);

        this.target = target;

        target.tvTotalNum = Utils.findRequiredViewAsType(source, R.id.tv_total_num, "field 'tvTotalNum'", TextView.class);

        View view;
        // Looked up once and stored privately, because unbind must detach the listener after the
        // fragment's own fields are already cleared.
        view = Utils.findRequiredView(source, R.id.iv_close, "method 'onViewClicked'");
        viewIvClose = view;
        // Debounced: a second tap arriving before the posted re-enable has run is dropped, so one
        // double tap calls onViewClicked only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked();
            }
        });
    }

    @Override
    public void unbind() {
        ZjDlgPostCmtsSoundFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing target before any other step turns a repeated unbind into an
        // IllegalStateException at the check above.
        this.target = null;

        target.tvTotalNum = null;

        viewIvClose.setOnClickListener(null);
        viewIvClose = null;

        super.unbind();
    }
}
