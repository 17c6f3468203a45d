/*
 * Defines the callback that receives an Alipay payment's result string and its status.
 */
package com.valrira.app.jalmerix.pay;

/**
 * 支付宝支付结果回调。result 为支付宝返回的结果串，status 为其 resultStatus（"9000" 为支付成功）。
 */
public interface AlipayResultCallback {
    void onAlipayResult(String result, String status);
}
