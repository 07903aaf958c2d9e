/*
 * Pairs the real-name view with its presenter: the view receives each provider's token, the
 * success signal and a refusal code, and the presenter needs only the form check.
 */
package com.evmetro.znj.mine.settings.authentication.presenter.contract;

import com.evmetro.lib.base.BasePresenter;
import com.evmetro.lib.base.BaseView;
import com.evmetro.znj.mine.settings.authentication.model.AliCloudRPTokenBean;
import com.evmetro.znj.mine.settings.authentication.model.KuangShiBizTokenBean;
import com.evmetro.znj.mine.settings.authentication.model.TencentBizTokenBean;
import com.evmetro.znj.mine.settings.authentication.model.ZMCertifyBean;

public interface AuthenticationContract {

  interface View extends BaseView<Presenter> {

    /**
     * Takes a server refusal code; KindsOfAuthActivity passes 11001 to 11004 here.
     */
    void launchCZMCertfyResult(int certifyStateCode);

    void toResult();

    void onGetTencentBizToken(TencentBizTokenBean tencentTokenBean);

    void onGetAliCloudRPToken(AliCloudRPTokenBean aliCloudRPTokenBean);

    void onGetKuangShiBizToken(KuangShiBizTokenBean kuangShiBizTokenBean);

    void doZMCertifiy(ZMCertifyBean zmOpenApiToken);

    void showCertificationTips(String tips);
  }

  interface Presenter extends BasePresenter {

    void doAuthentication(String name, String idCard);
  }
}
