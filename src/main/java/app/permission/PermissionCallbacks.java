/*
 * Receives permission outcomes as separate granted and denied lists, plus the inherited raw
 * request-result callback.
 */
package app.permission;

import android.support.v4.app.ActivityCompat;

import java.util.List;

public interface PermissionCallbacks extends ActivityCompat.OnRequestPermissionsResultCallback {
    void onPermissionsGranted(List<String> permission);

    void onPermissionsDenied(List<String> permission);
}
