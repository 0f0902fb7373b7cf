// Stand-in for the Alipay SDK (com.alipay.sdk, a payment cloud; the served build is AndroidX): no payment is
// ever made. payV2 answers "6001" (cancelled by the user) unless a test has set the next answer with
// setNextResultStatusForTest; that answer is used once.
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {
    private static final String CANCELLED = "6001";

    private static String nextResultStatus;

    /**
     * The activity is ignored; the Alipay SDK's PayTask opens its payment screen from it.
     */
    public PayTask(Activity activity) {
    }

    /** For tests only: the resultStatus the next payV2 answers (e.g. "9000"), once. */
    public static synchronized void setNextResultStatusForTest(String resultStatus) {
        nextResultStatus = resultStatus;
    }

    private static synchronized String takeResultStatus() {
        String status = nextResultStatus != null ? nextResultStatus : CANCELLED;
        nextResultStatus = null;
        return status;
    }

    public Map<String, String> payV2(String orderInfo, boolean showPayLoading) {
        String status = takeResultStatus();
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", status);
        result.put("result", "");
        result.put("memo", CANCELLED.equals(status) ? "cancelled" : "");
        return result;
    }
}
