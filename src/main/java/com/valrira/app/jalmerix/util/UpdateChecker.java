package com.valrira.app.jalmerix.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.widget.Toast;

import com.umeng.update.c_2;
import com.valrira.app.jalmerix.ui.component.LoadingDialog;

/**
 * This class checks if there is a package updates is available
 */
public class UpdateChecker {

    /**
     * With toast true, a progress dialog and a result toast are shown. With false, the check is
     * silent unless an update is found.
     */
    public static void checkUpdate(Context context, boolean toast) {
        boolean doFeedback = false;
        if (context == null) {
            if (toast) {
                ToastUtil.showToast(context, "没有更新", Toast.LENGTH_SHORT);
            }
            return;
        }
        // The dialog is always built and handed to the listener, but it is shown only when toast
        // is true.
        LoadingDialog progressDialog = new LoadingDialog(context);
        progressDialog.setCancelable(false);
        progressDialog.setMessage("正在检测");
        if (toast) {
            progressDialog.show();
            doFeedback = true;
        }
        c_2.b(false);
        c_2.a(new UpdateResultListener(doFeedback, progressDialog, context));
        c_2.a(context);
    }

    /**
     * Check if current update is a ignored version
     * @param context application context
     * @param currentVersion current version name
     * @return true if the given version name is ignored
     */
    static boolean isUpdateIgnored(Context context, String currentVersion) {
        SharedPreferences preferences = context.getSharedPreferences("app_status", Context.MODE_PRIVATE);
        if (preferences.contains("version_ignore") &&
                currentVersion.equals(preferences.getString("version_ignore", "no"))) {
            return true;
        }
        return false;
    }
}
