/* Stand-in for the Alipay SDK's PayTask (com.alipay.sdk.app, not served by any registry; a billing
 * stand-in that answers unpaid): every payment comes back as cancelled by the user, unless a
 * test's own call has set the next answer. */
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {
    private static Map<String, String> sNextResult;

    public PayTask(Activity activity) {
    }

    /** The result map holds resultStatus ("6001": cancelled by the user, so unpaid), memo and result. */
    public Map<String, String> payV2(String orderInfo, boolean showLoading) {
        Map<String, String> result = new HashMap<>();
        Map<String, String> next = takeNextResult();
        if (next != null) {
            result.putAll(next);
        } else {
            result.put("resultStatus", "6001");
            result.put("memo", "用户中途取消");
            result.put("result", "");
        }
        return result;
    }

    private static synchronized Map<String, String> takeNextResult() {
        Map<String, String> next = sNextResult;
        sNextResult = null;
        return next;
    }

    /** For tests' own calls only: the answer of the next payV2 call; later calls answer unpaid again. */
    public static synchronized void setNextResultForTest(Map<String, String> result) {
        sNextResult = result;
    }
}
