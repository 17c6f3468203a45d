/*
 * Sends a back click on the avatar picker to SelectAvatarActivity.onActionBack, using
 * ButterKnife's debouncing base class so that a burst of taps triggers only one back action.
 */
package com.valrira.app.jalmerix.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SelectAvatarBackClickListener extends DebouncingOnClickListener {

    final SelectAvatarActivity activity;

    /* package */ SelectAvatarBackClickListener(SelectAvatarActivity$$ViewBinder binder, SelectAvatarActivity activity) {
        super();

        this.binder = binder;
        this.activity = activity;
    }

    final SelectAvatarActivity$$ViewBinder binder;

    @Override
    public void doClick(View v) {
        // Reached only for clicks that pass the debounce check.
        activity.onActionBack();
    }
}
