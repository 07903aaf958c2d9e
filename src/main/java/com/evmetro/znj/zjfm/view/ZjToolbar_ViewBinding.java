/*
 * Binds a ZjToolbar's play, share and back icons and its two title texts to its fields, and sends
 * clicks on the play icon to clickPlay. Only the play icon gets a listener, so it is the only view
 * kept in a field for unbind to detach.
 */
package com.evmetro.znj.zjfm.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evmetro.znj.R;

public class ZjToolbar_ViewBinding implements Unbinder {
  private ZjToolbar target;

  private View view2131297496;

  /**
   * The toolbar serves as its own source, so the ids are searched within its children.
   */
  public ZjToolbar_ViewBinding(ZjToolbar target) {
    this(target, target);
  }

  public ZjToolbar_ViewBinding(final ZjToolbar target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_playing, "field 'mIvPlay' and method 'clickPlay'");
    target.mIvPlay = Utils.castView(view, R.id.iv_playing, "field 'mIvPlay'", ImageView.class);
    view2131297496 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickPlay();
      }
    });
    // The share and back icons get no listener from this binding.
    target.mIvShare = Utils.findRequiredViewAsType(source, R.id.iv_share, "field 'mIvShare'", ImageView.class);
    target.mIvBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'mIvBack'", ImageView.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mTvRight = Utils.findRequiredViewAsType(source, R.id.tv_title_right, "field 'mTvRight'", TextView.class);
  }

  @Override
  public void unbind() {
    ZjToolbar target = this.target;
    // Throws on a second unbind, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvPlay = null;
    target.mIvShare = null;
    target.mIvBack = null;
    target.mTvTitle = null;
    target.mTvRight = null;

    view2131297496.setOnClickListener(null);
    view2131297496 = null;
  }
}
