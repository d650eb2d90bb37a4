/* Stand-in for the WeChat open SDK (com.tencent.mm.opensdk, not served by any registry; a billing
 * stand-in that answers unpaid): a request sent to the WeChat app. */
package com.tencent.mm.opensdk.modelbase;

public abstract class BaseReq {
}
