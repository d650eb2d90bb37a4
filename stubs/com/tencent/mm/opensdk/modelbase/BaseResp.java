/* Stand-in for the WeChat open SDK (com.tencent.mm.opensdk, not served by any registry; a billing
 * stand-in that answers unpaid): an answer of the WeChat app; errCode 0 done, -2 cancelled by the user. */
package com.tencent.mm.opensdk.modelbase;

public abstract class BaseResp {
    public int errCode;

    /** The kind of answer, one of ConstantsAPI's. */
    public abstract int getType();
}
