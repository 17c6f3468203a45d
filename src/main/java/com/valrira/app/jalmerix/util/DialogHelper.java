/*
 * Static helpers that build and immediately show alert dialogs. Each dialog pairs a message with
 * negative and positive button listeners from this package, and those listeners keep the passed
 * Context or Activity so their actions apply to that screen. The share helper is the exception and
 * shows the AndroidShare component instead.
 */
package com.valrira.app.jalmerix.util;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Bitmap;

import com.valrira.app.jalmerix.ui.component.AndroidShare;

public class DialogHelper {

    /**
     * Takes an Activity, not a Context, because the positive button finishes it; the negative
     * button only cancels the dialog.
     */
    public static void showExitEditDialog(Activity context) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setMessage("退出此次编辑？")
                .setNegativeButton("舍不得", new CancelExitListener())
                .setPositiveButton("痛心放弃", new FinishActivityListener(context))
                .show();
    }

    /**
     * Used by AuthErrorCallback after a forbidden response and logout; the positive button opens
     * SignInActivity.
     */
    public static void showLoginDialog(Context context) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setMessage("未登录或登录已失效")
                .setNegativeButton("取消", new CancelLoginListener())
                .setPositiveButton("登录", new GoToSignInListener(context))
                .show();
    }

    /**
     * Passes title, link, body and logo straight to AndroidShare.
     */
    public static void showShareDialog(Context context,
                                       String title,
                                       String link,
                                       String body,
                                       Bitmap logo) {
        new AndroidShare(context, title, link, body, logo).show();
    }

    /**
     * Asks whether to become a VIP member now; only the positive button acts, through
     * VipUpgradeListener.
     */
    public static void showVipUpgradeDialog(Context context) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setMessage("现在去免费成为VIP会员？")
                .setNegativeButton("取消", new CancelVipListener())
                .setPositiveButton("确定", new VipUpgradeListener(context))
                .show();
    }

    /**
     * Shown by AuthErrorCallback for ErrorCodeException, which RetrofitCallback raises when a
     * response body has code 9999.
     */
    public static void showUpgradeRequiredDialog(Context context) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setMessage("当前应用版本号过低")
                .setNegativeButton("退出", new MainActivityClickListener(context))
                .setPositiveButton("去升级", new DialogCancelListener(context))
                .show();
    }
}
