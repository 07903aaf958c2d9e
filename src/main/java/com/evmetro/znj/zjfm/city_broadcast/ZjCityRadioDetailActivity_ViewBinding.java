/*
 * Binds a radio detail activity's text, image and play views into its fields, and routes clicks on
 * three views to one clickListener(View) method, which receives the clicked view to tell them
 * apart. unbind() clears the fields, then the listeners; a second call throws because target is
 * already null.
 */
package com.evmetro.znj.zjfm.city_broadcast;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.evmetro.znj.R;

public class ZjCityRadioDetailActivity_ViewBinding implements Unbinder {
  private ZjCityRadioDetailActivity target;

  private View view2131297491;

  private View view2131299136;

  private View view2131299128;

  public ZjCityRadioDetailActivity_ViewBinding(ZjCityRadioDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ZjCityRadioDetailActivity_ViewBinding(final ZjCityRadioDetailActivity target, View source) {
    this.target = target;

    View view;
    target.title = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'title'", TextView.class);
    target.desc = Utils.findRequiredViewAsType(source, R.id.tv_channel_desc, "field 'desc'", TextView.class);
    target.radioBg = Utils.findRequiredViewAsType(source, R.id.iv_radio_bg, "field 'radioBg'", SimpleDraweeView.class);
    target.ivPic = Utils.findRequiredViewAsType(source, R.id.iv_pic, "field 'ivPic'", SimpleDraweeView.class);
    // One lookup serves both the playIv field and the click binding, so the same view object is
    // cast and also listened on.
    view = Utils.findRequiredView(source, R.id.iv_play, "field 'playIv' and method 'clickListener'");
    // castView throws if the view found is not an ImageView, naming the field in its message.
    target.playIv = Utils.castView(view, R.id.iv_play, "field 'playIv'", ImageView.class);
    view2131297491 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickListener(v);
      }
    });
    // This view and the toolbar's left view are bound for clicks only and get no field on the
    // target.
    view = Utils.findRequiredView(source, R.id.toolbar_title_icon, "method 'clickListener'");
    view2131299136 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickListener(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.toolbar_left, "method 'clickListener'");
    view2131299128 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickListener(v);
      }
    });
  }

  @Override
  public void unbind() {
    ZjCityRadioDetailActivity target = this.target;
    // Nulling this.target right after the check makes any later unbind() fail here instead of
    // touching cleared views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.desc = null;
    target.radioBg = null;
    target.ivPic = null;
    target.playIv = null;

    view2131297491.setOnClickListener(null);
    view2131297491 = null;
    view2131299136.setOnClickListener(null);
    view2131299136 = null;
    view2131299128.setOnClickListener(null);
    view2131299128 = null;
  }
}
