/*
 * Stand-in for the payment plugin's UnionPay start, not rebuilt (billing): the payment is answered
 * as cancelled (respCode "02") unless a test has called setPaidForTest(true) (respCode "00").
 */
package com.bramelio.plugin.b;

import android.app.Activity;
import android.content.Intent;

public class a_2 {
    private static boolean paidForTest;

    public static void setPaidForTest(boolean paid) {
        paidForTest = paid;
    }

    /** UnionPay (true) or WeChat pay (false) mode; the stand-in answers both alike. */
    public static void a(boolean unionPay) {
    }

    /** Opens the pay screen for the transaction number tn; its answer comes to onActivityResult. */
    public static void a(Activity activity, String tn) {
        activity.startActivityForResult(new Intent(activity, PayActivity.class)
                .putExtra("tn", tn)
                .putExtra("respCode", paidForTest ? "00" : "02")
                .putExtra("respMsg", paidForTest ? "支付成功" : "支付取消"), 10);
    }
}
