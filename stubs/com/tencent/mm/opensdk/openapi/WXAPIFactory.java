/* Stand-in for the WeChat open SDK (com.tencent.mm.opensdk, not served by any registry; a billing
 * stand-in that answers unpaid): there is no WeChat app here, so registering fails and a payment
 * request is answered at once as cancelled by the user (unpaid): the SDK calls the app's
 * <package>.wxapi.WXPayEntryActivity back with that answer. */
package com.tencent.mm.opensdk.openapi;

import android.content.Context;
import android.content.Intent;

import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.modelpay.PayResp;

public class WXAPIFactory {
    private static final String EXTRA_TYPE = "_wxapi_command_type", EXTRA_ERR_CODE = "_wxapi_baseresp_errcode";
    private static final int ERR_USER_CANCEL = -2;
    private static volatile BaseReq sLastRequest;

    public static IWXAPI createWXAPI(Context context, String appId, boolean checkSignature) {
        return new IWXAPI() {
            @Override
            public boolean registerApp(String id) {
                return false;
            }

            @Override
            public boolean sendReq(BaseReq req) {
                sLastRequest = req;
                if (!(req instanceof PayReq)) return false;
                Intent answer = new Intent().setClassName(context.getPackageName(), context.getPackageName() + ".wxapi.WXPayEntryActivity")
                        .putExtra(EXTRA_TYPE, ConstantsAPI.COMMAND_PAY_BY_WX).putExtra(EXTRA_ERR_CODE, ERR_USER_CANCEL)
                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(answer);
                return true;
            }

            @Override
            public boolean handleIntent(Intent intent, IWXAPIEventHandler handler) {
                if (intent == null || intent.getIntExtra(EXTRA_TYPE, 0) != ConstantsAPI.COMMAND_PAY_BY_WX) return false;
                PayResp resp = new PayResp();
                resp.errCode = intent.getIntExtra(EXTRA_ERR_CODE, ERR_USER_CANCEL);
                handler.onResp(resp);
                return true;
            }
        };
    }

    /** For tests' own calls only: the last request the app tried to send. */
    public static BaseReq lastRequestForTest() {
        return sLastRequest;
    }
}
