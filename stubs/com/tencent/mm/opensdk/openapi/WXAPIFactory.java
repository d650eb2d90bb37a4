/* Stand-in for the WeChat open SDK (com.tencent.mm.opensdk, not served by any registry; a billing
 * stand-in that answers unpaid): there is no WeChat app here, so registering fails and a request
 * is only recorded and reported as not sent; nothing is paid. */
package com.tencent.mm.opensdk.openapi;

import android.content.Context;

import com.tencent.mm.opensdk.modelbase.BaseReq;

public class WXAPIFactory {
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
                return false;
            }
        };
    }

    /** For tests' own calls only: the last request the app tried to send. */
    public static BaseReq lastRequestForTest() {
        return sLastRequest;
    }
}
