/* Stand-in for the WeChat open SDK (com.tencent.mm.opensdk, not served by any registry; a billing
 * stand-in that answers unpaid): the kinds of answer the WeChat app sends back. */
package com.tencent.mm.opensdk.constants;

public final class ConstantsAPI {
    /** The answer to a payment request. */
    public static final int COMMAND_PAY_BY_WX = 5;

    private ConstantsAPI() {
    }
}
