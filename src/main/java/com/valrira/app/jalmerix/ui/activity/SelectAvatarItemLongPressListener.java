/*
 * Sends a debounced click on an avatar view to SelectAvatarActivity.onItemClick, handing it the
 * clicked view so the selection can be resolved there.
 */
package com.valrira.app.jalmerix.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SelectAvatarItemLongPressListener extends DebouncingOnClickListener {

    final SelectAvatarActivity activity;

    /* package */ SelectAvatarItemLongPressListener(SelectAvatarActivity$$ViewBinder binder, SelectAvatarActivity activity) {
        super();

        this.binder = binder;
        this.activity = activity;
    }

    final SelectAvatarActivity$$ViewBinder binder;

    @Override
    public void doClick(View v) {
        // Called only for clicks that the debounce lets through.
        activity.onItemClick(v);
    }
}
