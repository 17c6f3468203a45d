/*
 * Sends a debounced click on an avatar view to SelectAvatarActivity.onItemClick, passing the
 * clicked view for the activity to map to an item.
 */
package com.valrira.app.jalmerix.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SelectAvatarItemSelectListener extends DebouncingOnClickListener {

    final SelectAvatarActivity activity;

    /* package */ SelectAvatarItemSelectListener(SelectAvatarActivity$$ViewBinder binder, SelectAvatarActivity activity) {
        super();

        this.binder = binder;
        this.activity = activity;
    }

    final SelectAvatarActivity$$ViewBinder binder;

    @Override
    public void doClick(View v) {
        // Selection logic stays in the activity; this listener only forwards the view.
        activity.onItemClick(v);
    }
}
