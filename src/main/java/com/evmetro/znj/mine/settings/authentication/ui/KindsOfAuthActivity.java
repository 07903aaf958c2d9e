package com.evmetro.znj.mine.settings.authentication.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.evmetro.lib.widget.DividerLinearLayout;
import com.evmetro.znj.R;
import com.evmetro.znj.common.BaseActivity;
import com.evmetro.znj.common.ToolbarActionbar;
import com.evmetro.znj.util.NavigationUtil;
import com.evmetro.znj.util.ToastUtil;

/**
 * The ways to check a real name: the ID form, or a face check, which needs an outside service
 * that this build does not hold.
 */
public class KindsOfAuthActivity extends BaseActivity {

  ToolbarActionbar mActionbar;
  View auth_alipay_face;
  TextView auth_alipay_face_text;
  View auth_id;
  TextView auth_id_text;
  View auth_alicloud_rp;
  TextView auth_alicloud_rp_text;
  View auth_tencent;
  TextView auth_tencent_text;
  View auth_kuangshi;
  TextView auth_kuangshi_text;
  DividerLinearLayout kindsList;

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    mActionbar.setTitle(R.string.settings_real_name_auth);
  }

  @Override protected void setContentView() {
    setContentView(R.layout.activity_kinds_of_auth);
  }

  void authWithId() {
    NavigationUtil.toRealNameAuthentication(this, false);
    finish();
  }

  void authWithAlipayFace() {
    faceCheckUnavailable();
  }

  void authAliCloudRP() {
    faceCheckUnavailable();
  }

  void authTencent() {
    faceCheckUnavailable();
  }

  void authKuangShi() {
    faceCheckUnavailable();
  }

  private void faceCheckUnavailable() {
    ToastUtil.showShortToast(R.string.settings_auth_face_unavailable);
  }
}
