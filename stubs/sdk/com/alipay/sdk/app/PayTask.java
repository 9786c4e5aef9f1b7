// Stand-in for the Alipay SDK's PayTask: no billing service here, so every payment answers unpaid.
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {
    public PayTask(Activity activity) {
    }

    public Map<String, String> payV2(String orderInfo, boolean isShowPayLoading) {
        // A fixed result; orderInfo and isShowPayLoading are ignored, unlike the real SDK.
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", "6001");
        result.put("result", "");
        result.put("memo", "No payment was made: no billing service on this device");
        return result;
    }
}
