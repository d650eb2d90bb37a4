/* Stand-in for the WeChat open SDK (com.tencent.mm.opensdk, not served by any registry; a billing
 * stand-in that answers unpaid): the app's screen that the WeChat app's answers are handed to. */
package com.tencent.mm.opensdk.openapi;

import com.tencent.mm.opensdk.modelbase.BaseResp;

public interface IWXAPIEventHandler {
    void onResp(BaseResp resp);
}
