/*
 * Binds the crop screen's clip-image layout to the activity and wires two buttons: cancelBtn calls
 * doCancel() and chooseBtn calls doChoose(). Each button goes into its own private field because
 * the second lookup overwrites the shared local view. unbind() nulls the layout field, detaches
 * both listeners and refuses a second call.
 */
package com.evmetro.znj.mine.mainpage.ui;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evmetro.znj.R;
import com.evmetro.znj.mine.mainpage.widget.ClipImageLayout;

public class CropImageActivity_ViewBinding implements Unbinder {
    private CropImageActivity target;

    private View view2131296579;

    /**
     * Holds the choose button, kept apart from the cancel button field so both listeners can be
     * removed in unbind().
     */
    private View view2131296623;

    public CropImageActivity_ViewBinding(CropImageActivity target) {
        // Searches the window's decor view, so call it only after the content view has been set.
        this(target, target.getWindow().getDecorView());
    }

    public CropImageActivity_ViewBinding(final CropImageActivity target, View source) {
        this.target = target;

        View view;
        // Throws if clipImageLayout is absent or not a ClipImageLayout, before either button is
        // wired.
        target.mClipImageLayout = Utils.findRequiredViewAsType(source, R.id.clipImageLayout, "field 'mClipImageLayout'", ClipImageLayout.class);
        view = Utils.findRequiredView(source, R.id.cancelBtn, "method 'doCancel'");
        view2131296579 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.doCancel();
            }
        });
        // Reuses the local view; the cancel button stays reachable through view2131296579.
        view = Utils.findRequiredView(source, R.id.chooseBtn, "method 'doChoose'");
        view2131296623 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.doChoose();
            }
        });
    }

    @Override
    public void unbind() {
        CropImageActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulling target first makes a repeated unbind() fail at the check above.
        this.target = null;

        target.mClipImageLayout = null;

        // Both listeners are detached so that neither view keeps the activity alive through its
        // click handler.
        view2131296579.setOnClickListener(null);
        view2131296579 = null;
        view2131296623.setOnClickListener(null);
        view2131296623 = null;
    }
}
