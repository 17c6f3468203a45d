/*
 * Sends a debounced click on the avatar picker's confirm control to
 * SelectAvatarActivity.onConfirmClick, so a quick double tap does not confirm twice.
 */
package com.valrira.app.jalmerix.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SelectAvatarConfirmClickListener extends DebouncingOnClickListener {

    final SelectAvatarActivity activity;

    /* package */ SelectAvatarConfirmClickListener(SelectAvatarActivity$$ViewBinder binder, SelectAvatarActivity activity) {
        super();

        this.binder = binder;
        this.activity = activity;
    }

    final SelectAvatarActivity$$ViewBinder binder;

    @Override
    public void doClick(View v) {
        // The clicked view is not passed; onConfirmClick uses only the activity's state.
        activity.onConfirmClick();
    }
}
