/*
 * Debounced click handler for the phone editor's back button. It holds its binder and the target
 * activity and forwards each accepted tap to EditPhoneActivity.onActionBack.
 */
package com.valrira.app.jalmerix.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class EditPhoneBackListener extends DebouncingOnClickListener {
    final EditPhoneActivity$$ViewBinder binder;
    final EditPhoneActivity activity;

    EditPhoneBackListener(EditPhoneActivity$$ViewBinder editPhoneActivity$$ViewBinder, EditPhoneActivity target) {
        binder = editPhoneActivity$$ViewBinder;
        activity = target;
    }

    /**
     * The debouncing base class calls doClick only for taps that pass its one-tap-per-frame gate.
     */
    @Override public void doClick(
            View view) {
        activity.onActionBack();
    }
}
