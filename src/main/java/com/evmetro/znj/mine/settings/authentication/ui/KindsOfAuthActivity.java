/*
 * Lets the user choose how to prove a real name. The ID choice hands over to the form screen and
 * closes; each face choice asks the presenter for its provider's token, and the matching callback
 * passes it to FaceCheck.verify, whose result goes back through doFaceAuthentication with the same
 * token. The presenter then calls toResult on success or showErrorCallback on failure, where
 * refusal codes open the result screen and anything else falls back to the base handling.
 */
package com.evmetro.znj.mine.settings.authentication.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.evmetro.lib.http.exception.ApiException;
import com.evmetro.lib.widget.DividerLinearLayout;
import com.evmetro.znj.R;
import com.evmetro.znj.common.BaseActivity;
import com.evmetro.znj.common.ToolbarActionbar;
import com.evmetro.znj.mine.settings.authentication.model.AliCloudRPTokenBean;
import com.evmetro.znj.mine.settings.authentication.model.KuangShiBizTokenBean;
import com.evmetro.znj.mine.settings.authentication.model.TencentBizTokenBean;
import com.evmetro.znj.mine.settings.authentication.model.ZMCertifyBean;
import com.evmetro.znj.mine.settings.authentication.presenter.AuthenticationPresenter;
import com.evmetro.znj.mine.settings.authentication.presenter.contract.AuthenticationContract;
import com.evmetro.znj.util.NavigationUtil;

import facecheck.FaceCheck;

/**
 * The ways to check a real name: the ID form, or a face check with a provider's token from the
 * server, whose result the server then records.
 */
public class KindsOfAuthActivity extends BaseActivity<AuthenticationContract.Presenter>
    implements AuthenticationContract.View {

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

  private AuthenticationPresenter mPresenter;

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    mActionbar.setTitle(R.string.settings_real_name_auth);
    // Every click handler and token callback uses this field, so it must be set before any click.
    mPresenter = new AuthenticationPresenter(this);
  }

  @Override protected void setContentView() {
    setContentView(R.layout.activity_kinds_of_auth);
  }

  void authWithId() {
    NavigationUtil.toRealNameAuthentication(this, false);
    finish();
  }

  void authWithAlipayFace() {
    mPresenter.getZMCertifyToken();
  }

  void authAliCloudRP() {
    mPresenter.getAliCloudRPToken();
  }

  void authTencent() {
    mPresenter.getTencentBizToken();
  }

  void authKuangShi() {
    mPresenter.getKuangShiBizToken();
  }

  @Override public void doZMCertifiy(ZMCertifyBean zmOpenApiToken) {
    faceCheck(zmOpenApiToken.token);
  }

  @Override public void onGetAliCloudRPToken(AliCloudRPTokenBean aliCloudRPTokenBean) {
    faceCheck(aliCloudRPTokenBean.token);
  }

  @Override public void onGetTencentBizToken(TencentBizTokenBean tencentTokenBean) {
    faceCheck(tencentTokenBean.token);
  }

  @Override public void onGetKuangShiBizToken(KuangShiBizTokenBean kuangShiBizTokenBean) {
    faceCheck(kuangShiBizTokenBean.token);
  }

  private void faceCheck(String token) {
    // The token reported back is the one issued for this check, not a new one.
    FaceCheck.verify(token, (passed, name, idCard) ->
        mPresenter.doFaceAuthentication(token, passed, name, idCard));
  }

  @Override public void toResult() {
    // Success closes this chooser so going back does not return to it.
    NavigationUtil.realNameAuthenticationResult(this, true, false);
    finish();
  }

  @Override public void launchCZMCertfyResult(int certifyStateCode) {
    NavigationUtil.realNameAuthenticationResult(this, certifyStateCode);
  }

  /**
   * Any tips passed here are dropped.
   */
  @Override public void showCertificationTips(String tips) {
  }

  /** The server's refusals (11001 to 11004) open the result screen with their code. */
  @Override public void showErrorCallback(Throwable e) {
    // Anything that is not an ApiException gets code 0, which the range check then sends to the
    // base handler.
    int code = e instanceof ApiException ? ((ApiException) e).getCode() : 0;
    // Bounds are exclusive: 11001 through 11004 open the result screen, while 11000 or 11005 show
    // the base error.
    if (code > 11000 && code < 11005) {
      launchCZMCertfyResult(code);
    } else {
      super.showErrorCallback(e);
    }
  }
}
