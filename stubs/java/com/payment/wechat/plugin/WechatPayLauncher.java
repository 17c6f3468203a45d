/*
 * Stand-in for the WeChat pay plugin, not rebuilt (billing): it takes the order from the static
 * fields and opens the plugin's pay screen, which answers to onActivityResult as cancelled
 * (respCode "02") unless a test has called setPaidForTest(true) (respCode "00").
 */
package com.payment.wechat.plugin;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;

import com.bramelio.plugin.b.PayActivity;

public class WechatPayLauncher {
    public static String consumerId;
    public static String orderName;
    public static String orderAmt;
    public static String orderDetail;
    public static String notifyUrl;
    public static String superId;
    public static String billNo;
    public static String channelType;
    public static String sign;

    private static boolean paidForTest;

    public static void setPaidForTest(boolean paid) {
        paidForTest = paid;
    }

    /** Only launch failures go to listener; the pay result comes to onActivityResult. */
    public static void launch(Activity activity, PayResultListener listener) {
        try {
            activity.startActivityForResult(new Intent(activity, PayActivity.class)
                    .putExtra("billNo", billNo)
                    .putExtra("respCode", paidForTest ? "00" : "02")
                    .putExtra("respMsg", paidForTest ? "支付成功" : "支付取消"), 10);
        } catch (ActivityNotFoundException e) {
            listener.onPayError(e.getMessage());
        }
    }
}
