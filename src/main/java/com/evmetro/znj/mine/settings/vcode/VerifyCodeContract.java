/*
 * Pairs the verification code screen with its presenter: the presenter asks for a code to be sent
 * or checks one, and reports back through the two view callbacks.
 */
package com.evmetro.znj.mine.settings.vcode;

import com.evmetro.lib.base.BasePresenter;
import com.evmetro.lib.base.BaseView;

public interface VerifyCodeContract {

  interface View extends BaseView<Presenter> {
    /**
     * Called once a send request succeeds.
     */
    void onSendVerifyCodeCallback();

    void onCheckVerfiyCodeSuccess();
  }

  interface Presenter extends BasePresenter {
    void obtainVerifyCode(String phone, String type);

    /** validTime: how long, in seconds, the code stays good. */
    void obtainVerifyCode(String phone, String type, int validTime);

    /** Checks against the type of the last code obtained. */
    void checkVerifyCode(String phone, String code);

    void checkVerifyCode(String phone, String code, String type);

    void checkVerifyCode2UnRegister(String phone, String code, String type);
  }
}
