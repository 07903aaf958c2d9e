/*
 * Passes each WeChat share result code and message on to the share listener that MMPay holds.
 */
package com.zenrenix.zsxn.activity.wxapi;

import com.njgdmm.lib.mmpay.MMPay;
import com.njgdmm.lib.mmpay.wechatpay.WXEntryBaseActivity;

//分享回调
public class WXEntryActivity extends WXEntryBaseActivity {
    @Override
    public void onResp(int code, String message) {
        // If no listener is registered, the result is dropped without notice.
        if (MMPay.getShareListener() != null) {
            MMPay.getShareListener().onShareResult(code, message);
        }
    }
}
