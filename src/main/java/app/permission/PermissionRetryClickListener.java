/*
 * Dialog button listener that asks for permissions again: it keeps the activity, permission names
 * and request code given at construction and passes them unchanged to
 * PermissionManager.executePermissionsRequest on each click.
 */
package app.permission;

import android.app.Activity;
import android.content.DialogInterface;

final class PermissionRetryClickListener implements DialogInterface.OnClickListener {
    final Activity activity;
    final String[] permissions;
    final int requestCode;
    PermissionRetryClickListener(Activity activity, String[] permissions, int requestCode) {
        this.activity = activity;
        this.permissions = permissions;
        this.requestCode = requestCode;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        PermissionManager.executePermissionsRequest(activity, permissions, requestCode);
    }
}
