/*
 * Binds the toolbar and publish button of PostCommentActivity and routes debounced publish clicks
 * to onConfirmClick. unbind clears both fields and detaches the listener.
 */
package com.evmetro.znj.mine.order.commment;

import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evmetro.znj.R;
import com.evmetro.znj.common.ToolbarActionbar;

public class PostCommentActivity_ViewBinding implements Unbinder {
    private PostCommentActivity target;

    private View view2131298243;

    public PostCommentActivity_ViewBinding(PostCommentActivity target) {
        // The search starts from the decor view, so setContentView must run before this
        // constructor.
        this(target, target.getWindow().getDecorView());
    }

    public PostCommentActivity_ViewBinding(final PostCommentActivity target, View source) {
        this.target = target;

        View view;
        target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", ToolbarActionbar.class);
        // The publish button is found once and used for both the mPublishButton field and the
        // click listener.
        view = Utils.findRequiredView(source, R.id.post_comment_publish, "field 'mPublishButton' and method 'onConfirmClick'");
        target.mPublishButton = Utils.castView(view, R.id.post_comment_publish, "field 'mPublishButton'", Button.class);
        view2131298243 = view;
        // Debouncing stops a quick double tap from calling onConfirmClick twice, which could
        // otherwise publish the comment twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onConfirmClick();
            }
        });
    }

    @Override
    public void unbind() {
        PostCommentActivity target = this.target;
        // target is cleared on the first call, so unbinding again throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mToolbar = null;
        target.mPublishButton = null;

        view2131298243.setOnClickListener(null);
        view2131298243 = null;
    }
}
