// Stand-in for the Alipay SDK's PayTask (com.alipay.sdk:alipaysdk-android): a billing service. Its
// real payV2 opens the Alipay app or an H5 cashier that can't run here, so this stand-in never
// pays: every call answers "6001" (cancelled by the user), which the pay screen treats as unpaid.
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

/** Billing stand-in: no payment is ever made. */
public class PayTask {
    public PayTask(Activity activity) {
    }

    /** Always the unpaid result: resultStatus "6001", no result, a memo saying why. */
    public Map<String, String> payV2(String orderInfo, boolean isShowPayLoading) {
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", "6001");
        result.put("result", "");
        result.put("memo", "Alipay is not available here; the order stays unpaid");
        return result;
    }
}
