/*
 * Shows toasts for users and toasts for debug builds only. Each failure helper shows a fixed long
 * message to the user. For a non-null throwable, it also logs the stack trace through Logger and,
 * when AppConfig.debug is on, shows a second toast with the throwable's message.
 */
package com.valrira.app.jalmerix.util;

import android.content.Context;
import android.widget.Toast;

import com.valrira.app.jalmerix.config.AppConfig;

public class ToastUtil {
    /**
     * 显示提示信息，对用户可见
     */
    public static void showToast(Context context, String msg, int length) {
        // Toast.makeText needs a thread with a Looper, normally the main thread.
        Toast.makeText(context, msg, length).show();
    }

    /**
     * 用于显示获取失败，对用户可见
     */
    public static void showFetchFailure(Context context, Throwable t) {
        ToastUtil.showToast(context, "获取失败", Toast.LENGTH_LONG);

        if (t != null) {
            String tag = "onFailure";
            // The throwable is non-null here, so Logger.logException never reaches its null check.
            Logger.logException(tag, t);
            ToastUtil.showDebugToast(context, t.getMessage(), Toast.LENGTH_LONG);
        }
    }

    /**
     * 用于调试模式下显示帮助信息，仅开发人员可见
     */
    public static void showDebugToast(Context context, String msg, int length) {
        // With debug off, nothing is shown, even if msg is set.
        if (AppConfig.debug) {
            Toast.makeText(context, msg, length).show();
        }
    }

    /**
     * 用于显示操作失败，对用户可见
     */
    public static void showOperationFailure(Context context, Throwable t) {
        ToastUtil.showToast(context, "操作失败", Toast.LENGTH_LONG);

        if (t != null) {
            String tag = "onFailure";
            Logger.logException(tag, t);
            ToastUtil.showDebugToast(context, t.getMessage(), Toast.LENGTH_LONG);
        }
    }
}
