/*
 * Unpacks the raw result map of an Alipay payment into three string fields. The constructor reads
 * the keys resultStatus, result and memo. A missing key leaves its field null, which the getters
 * turn into an empty string. A null map throws NullPointerException.
 */
package com.prinelia.vehiclecleaning.bean;

import java.util.Map;

/**
 * 支付宝支付结果
 */
public class PayResult {
    private String resultStatus;//9000:支付成功
    private String result;//支付结果
    private String memo;//结果描述

    public PayResult(Map<String, String> rawResult) {
        resultStatus = rawResult.get("resultStatus");
        result = rawResult.get("result");
        memo = rawResult.get("memo");
    }

    public String getResultStatus() {
        return resultStatus==null?"":resultStatus;
    }

    public String getResult() {
        return result==null?"":result;
    }

    @Override
    public String toString() {
        return "PayResult{" +
                "resultStatus='" + resultStatus + '\'' +
                ", result='" + result + '\'' +
                ", memo='" + memo + '\'' +
                '}';
    }
}
