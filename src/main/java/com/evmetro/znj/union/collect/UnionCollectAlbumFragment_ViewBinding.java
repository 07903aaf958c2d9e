/*
 * Binds the cancel-collection button of an album collection fragment and routes its clicks to
 * cancelCollect, after the superclass binds the shared refresh fragment views. unbind clears the
 * button and its listener before handing off to the superclass, and throws if called twice.
 */
package com.evmetro.znj.union.collect;

import android.view.View;
import android.widget.Button;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evmetro.znj.R;
import com.evmetro.znj.zjfm.BaseZJRefreshFragment_ViewBinding;

public class UnionCollectAlbumFragment_ViewBinding extends BaseZJRefreshFragment_ViewBinding {
  private UnionCollectAlbumFragment target;

  private View cancelView;

  public UnionCollectAlbumFragment_ViewBinding(final UnionCollectAlbumFragment target, View source) {
    // The base binding runs first, so its fields are already set when this class binds its own.
    super(target, source);

    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.btn_collect_cancel, "field 'btn_collect_cancel' and method 'cancelCollect'");
    target.btn_collect_cancel = Utils.castView(view, R.id.btn_collect_cancel, "field 'btn_collect_cancel'", Button.class);
    cancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cancelCollect();
      }
    });
  }

  @Override
  public void unbind() {
    UnionCollectAlbumFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btn_collect_cancel = null;

    cancelView.setOnClickListener(null);
    cancelView = null;

    // Lets the superclass release the views it bound in its constructor.
    super.unbind();
  }
}
