/*
 * Hands its outcome to the callback through a main-thread Handler post, so the callback runs later
 * and never inside execute, even when execute is called on the main thread. The flag is static and
 * shared by every instance.
 */
package com.valrira.app.jalmerix.alipay;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.valrira.app.jalmerix.pay.AlipayResultCallback;

/**
 * 把支付信息交给支付宝，并在主线程回报结果。
 * The Alipay SDK is not part of the build; its answer is a stand-in (billing): the payment comes
 * back cancelled (status "6001", empty result) unless a test has called setPaidForTest(true),
 * which answers "9000" with the pay info as result.
 */
public class AliPayTask {
    private static boolean paidForTest;

    final Activity activity;
    final String payInfo;

    public static void setPaidForTest(boolean paid) {
        paidForTest = paid;
    }

    public AliPayTask(Activity activity, String payInfo) {
        this.activity = activity;
        this.payInfo = payInfo;
    }

    public void execute(final AlipayResultCallback callback) {
        // The flag is read when execute runs, so changing it afterwards does not alter a result
        // already posted.
        final boolean paid = paidForTest;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                // The callback gets the result text first and the status code second.
                callback.onAlipayResult(paid ? payInfo : "", paid ? "9000" : "6001");
            }
        });
    }
}
