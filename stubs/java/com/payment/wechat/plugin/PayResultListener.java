/* Stand-in for the WeChat pay plugin's result listener, not rebuilt. */
package com.payment.wechat.plugin;

public interface PayResultListener {
    void onPayError(String msg);

    /** The plugin hands the payment on to UnionPay with transaction number tn. */
    void onUnionPayStarted(String tn);
}
