/*
 * Acts on an update check result code. Codes 1 and 2 show the no-update toast, and code 3 shows
 * the timeout toast. Code 0 opens CheckUpdateActivity unless UpdateChecker's ignore list holds
 * that version, in which case it is treated as no update. The progress dialog is dismissed and
 * toasts are shown only when showToast is true, so a silent check shows nothing unless it finds an
 * update that is not ignored.
 */
package com.valrira.app.jalmerix.util;

import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

import com.umeng.update.l;
import com.umeng.update.p;
import com.valrira.app.jalmerix.ui.activity.CheckUpdateActivity;
import com.valrira.app.jalmerix.ui.component.LoadingDialog;

final class UpdateResultListener implements l {
    /**
     * UpdateChecker sets this true only when it showed progressDialog, so it controls both
     * dismissing the dialog and showing any toast.
     */
    final boolean showToast;
    final LoadingDialog progressDialog;
    final Context context;

    UpdateResultListener(boolean showToast, LoadingDialog progressDialog, Context context) {
        this.showToast = showToast;
        this.progressDialog = progressDialog;
        this.context = context;
    }

    @Override
    public void a(int updateStatus, p updateInfo) {
        // Any code outside 0 to 3 matches no case and does nothing, not even dismissing the
        // dialog.
        switch(updateStatus) {
            case 1:
                if (showToast) {
                    if(progressDialog != null && progressDialog.isShowing()) {
                        progressDialog.dismiss();
                    }
                    ToastUtil.showToast(context, "没有更新", Toast.LENGTH_SHORT);
                }
                break;
            // an update was found
            case 0:
                // The dialog is closed before the ignore check, so it does not stay up however
                // this case ends.
                if (showToast && progressDialog != null && progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
                // isUpdateIgnored compares this value with the version_ignore entry in the
                // app_status preferences; a match ends here like a no-update result.
                if (UpdateChecker.isUpdateIgnored(context, updateInfo.c)) {
                    if (showToast) {
                        ToastUtil.showToast(context, "没有更新", Toast.LENGTH_SHORT);
                    }
                    return;
                }
                Intent intent = new Intent(context, CheckUpdateActivity.class);
                intent.putExtra("updateInfo", updateInfo);
                context.startActivity(intent);
                break;
            // Handled exactly like code 1.
            case 2:
                if (showToast) {
                    if(progressDialog != null && progressDialog.isShowing()) {
                        progressDialog.dismiss();
                    }
                    ToastUtil.showToast(context, "没有更新", Toast.LENGTH_SHORT);
                }
                break;
            // the check timed out
            case 3:
                // Same dismissal as the other cases, but the toast reports a timeout.
                if (showToast) {
                    if(progressDialog != null && progressDialog.isShowing()) {
                        progressDialog.dismiss();
                    }
                    ToastUtil.showToast(context, "超时", Toast.LENGTH_SHORT);
                }
                break;
        }
    }
}
