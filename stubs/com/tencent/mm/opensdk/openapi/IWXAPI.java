/* Stand-in for the WeChat open SDK (com.tencent.mm.opensdk, not served by any registry; a billing
 * stand-in that answers unpaid): the link to the WeChat app. */
package com.tencent.mm.opensdk.openapi;

import android.content.Intent;

import com.tencent.mm.opensdk.modelbase.BaseReq;

public interface IWXAPI {
    boolean registerApp(String appId);

    boolean sendReq(BaseReq req);

    /** Hands the answer an intent of the WeChat app carries to handler; false when it carries none. */
    boolean handleIntent(Intent intent, IWXAPIEventHandler handler);
}
