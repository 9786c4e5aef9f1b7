package com.pelronix.android.pay.alipay;

import java.util.Map;

import lombok.Getter;

/**
 * 支付宝支付结果
 */
@Getter
public class PayResult {
    private String resultStatus;
    private String result;
    private String memo;

    public PayResult(Map<String, String> rawResult) {
        resultStatus = rawResult.get("resultStatus");
        result = rawResult.get("result");
        memo = rawResult.get("memo");
    }
}
