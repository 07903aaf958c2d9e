/*
 * Passes each WeChat payment result code and message on to the pay callback that MMPay holds.
 */
package com.zenrenix.zsxn.activity.wxapi;

import com.njgdmm.lib.mmpay.MMPay;
import com.njgdmm.lib.mmpay.wechatpay.WXEntryBaseActivity;

//支付回调
public class WXPayEntryActivity extends WXEntryBaseActivity {
    @Override
    public void onResp(int code, String message) {
        // If no callback is registered, the code and message are discarded.
        if (MMPay.getPayCallback() != null) {
            MMPay.getPayCallback().onPayResult(code, message);
        }
    }
}
