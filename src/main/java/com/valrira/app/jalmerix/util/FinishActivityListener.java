/*
 * Positive-button listener for the exit-edit prompt that finishes the held Activity, closing the
 * edit screen without saving anything.
 */
package com.valrira.app.jalmerix.util;

import android.app.Activity;
import android.content.DialogInterface;

final class FinishActivityListener implements DialogInterface.OnClickListener {
    final Activity activity;

    FinishActivityListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.finish();
    }
}
