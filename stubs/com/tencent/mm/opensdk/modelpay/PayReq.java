/* Stand-in for the WeChat open SDK (com.tencent.mm.opensdk, not served by any registry; a billing
 * stand-in that answers unpaid): a payment request, as the app fills it from the server's order. */
package com.tencent.mm.opensdk.modelpay;

import com.tencent.mm.opensdk.modelbase.BaseReq;

public class PayReq extends BaseReq {
    public String appId;
    public String partnerId;
    public String prepayId;
    public String packageValue;
    public String nonceStr;
    public String timeStamp;
    public String sign;
}
