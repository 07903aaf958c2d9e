/*
 * Binds VisitorListActivity's toolbar and sends debounced taps on the add button to addVisitor, on
 * top of the bindings its base recycler-view binding makes.
 */
package com.evmetro.znj.mine.settings.visitor;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evmetro.znj.R;
import com.evmetro.znj.common.BaseRecyclerViewActiivty_ViewBinding;
import com.evmetro.znj.common.ToolbarActionbar;

public class VisitorListActivity_ViewBinding extends BaseRecyclerViewActiivty_ViewBinding {
  private VisitorListActivity target;

  private View addVisitorView;

  public VisitorListActivity_ViewBinding(VisitorListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public VisitorListActivity_ViewBinding(final VisitorListActivity target, View source) {
    // The base binding runs first, so base-class views are bound before this class's own fields.
    super(target, source);

    this.target = target;

    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", ToolbarActionbar.class);
    View view;
    // The add button is only a click target and no activity field keeps it, so addVisitorView
    // holds it for unbind.
    view = Utils.findRequiredView(source, R.id.add_btn_ll, "method 'addVisitor'");
    addVisitorView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addVisitor();
      }
    });
  }

  @Override
  public void unbind() {
    VisitorListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;

    addVisitorView.setOnClickListener(null);
    addVisitorView = null;

    // The base unbind runs last, after this class's field and listener are cleared.
    super.unbind();
  }
}
