/*
 * Forwards a permission request to ActivityCompat and returns at once; the outcome arrives later
 * in the activity and is matched by the same requestCode.
 */
package app.permission;

import android.app.Activity;
import android.support.v4.app.ActivityCompat;

/**
 * Sends runtime permission requests; the answer reaches the activity's
 * onRequestPermissionsResult (see PermissionCallbacks).
 */
public class PermissionManager {

    static void executePermissionsRequest(Activity activity, String[] permissions, int requestCode) {
        ActivityCompat.requestPermissions(activity, permissions, requestCode);
    }
}
