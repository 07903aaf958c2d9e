/*
 * Binds the layout's views into a KindsOfAuthActivity and routes clicks on five verification
 * entries to the activity's matching methods. The constructor looks up each required view by id,
 * stores it in the activity's field, keeps its own reference to each clickable view, and attaches
 * a debouncing click listener to it. unbind reverses this and can run only once: it nulls the
 * activity's fields and detaches every listener it attached. The one-argument constructor uses the
 * window's decor view as the lookup root, so the content view must already be set.
 */
package com.evmetro.znj.mine.settings.authentication.ui;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evmetro.lib.widget.DividerLinearLayout;
import com.evmetro.znj.R;
import com.evmetro.znj.common.ToolbarActionbar;

public class KindsOfAuthActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; it becomes null after unbind, which is how a second unbind call is
   * detected.
   */
  private KindsOfAuthActivity target;

  /**
   * The binder keeps its own references to the clickable views so unbind can still remove their
   * listeners after the activity's fields are nulled.
   */
  private View authAlipayFaceView;
  private View authIdView;
  private View authAliCloudRpView;
  private View authTencentView;
  private View authKuangShiView;

  public KindsOfAuthActivity_ViewBinding(KindsOfAuthActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public KindsOfAuthActivity_ViewBinding(final KindsOfAuthActivity target, View source) {
    this.target = target;

    View view;
    // Each findRequired call throws if the id is absent from the source tree and names the field
    // in the message, so a layout missing any of these views fails at bind time instead of later
    // with a null.
    target.mActionbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mActionbar'", ToolbarActionbar.class);
    view = Utils.findRequiredView(source, R.id.auth_alipay_face, "field 'auth_alipay_face' and method 'authWithAlipayFace'");
    target.auth_alipay_face = view;
    authAlipayFaceView = view;
    // The debouncing listener drops further clicks until the current one has been handled, so a
    // double tap starts the verification only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.authWithAlipayFace();
      }
    });
    target.auth_alipay_face_text = Utils.findRequiredViewAsType(source, R.id.auth_alipay_face_text, "field 'auth_alipay_face_text'", TextView.class);
    view = Utils.findRequiredView(source, R.id.auth_id, "field 'auth_id' and method 'authWithId'");
    target.auth_id = view;
    authIdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.authWithId();
      }
    });
    // The auth_id_text field is looked up by the auth_tel_text id, so the layout must contain a
    // TextView with that id.
    target.auth_id_text = Utils.findRequiredViewAsType(source, R.id.auth_tel_text, "field 'auth_id_text'", TextView.class);
    view = Utils.findRequiredView(source, R.id.auth_alicloud_rp, "field 'auth_alicloud_rp' and method 'authAliCloudRP'");
    target.auth_alicloud_rp = view;
    authAliCloudRpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.authAliCloudRP();
      }
    });
    target.auth_alicloud_rp_text = Utils.findRequiredViewAsType(source, R.id.auth_alicloud_rp_text, "field 'auth_alicloud_rp_text'", TextView.class);
    view = Utils.findRequiredView(source, R.id.auth_tencent, "field 'auth_tencent' and method 'authTencent'");
    target.auth_tencent = view;
    authTencentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.authTencent();
      }
    });
    target.auth_tencent_text = Utils.findRequiredViewAsType(source, R.id.auth_tencent_text, "field 'auth_tencent_text'", TextView.class);
    view = Utils.findRequiredView(source, R.id.auth_kuangshi, "field 'auth_kuangshi' and method 'authKuangShi'");
    target.auth_kuangshi = view;
    authKuangShiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.authKuangShi();
      }
    });
    target.auth_kuangshi_text = Utils.findRequiredViewAsType(source, R.id.auth_kuangshi_text, "field 'auth_kuangshi_text'", TextView.class);
    target.kindsList = Utils.findRequiredViewAsType(source, R.id.kinds_list, "field 'kindsList'", DividerLinearLayout.class);
  }

  @Override
  public void unbind() {
    KindsOfAuthActivity target = this.target;
    // A second call throws rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mActionbar = null;
    target.auth_alipay_face = null;
    target.auth_alipay_face_text = null;
    target.auth_id = null;
    target.auth_id_text = null;
    target.auth_alicloud_rp = null;
    target.auth_alicloud_rp_text = null;
    target.auth_tencent = null;
    target.auth_tencent_text = null;
    target.auth_kuangshi = null;
    target.auth_kuangshi_text = null;
    target.kindsList = null;

    // Listeners are cleared through the saved views, not through the activity's fields, which were
    // nulled just above.
    authAlipayFaceView.setOnClickListener(null);
    authAlipayFaceView = null;
    authIdView.setOnClickListener(null);
    authIdView = null;
    authAliCloudRpView.setOnClickListener(null);
    authAliCloudRpView = null;
    authTencentView.setOnClickListener(null);
    authTencentView = null;
    authKuangShiView.setOnClickListener(null);
    authKuangShiView = null;
  }
}
