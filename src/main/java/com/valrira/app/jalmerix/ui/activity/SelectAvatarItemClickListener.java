/*
 * Sends a debounced click on an avatar item to SelectAvatarActivity.onItemClick, passing the
 * clicked view so the activity can tell which item was chosen.
 */
package com.valrira.app.jalmerix.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SelectAvatarItemClickListener extends DebouncingOnClickListener {

    final SelectAvatarActivity activity;

    /* package */ SelectAvatarItemClickListener(SelectAvatarActivity$$ViewBinder binder, SelectAvatarActivity activity) {
        super();

        this.binder = binder;
        this.activity = activity;
    }

    final SelectAvatarActivity$$ViewBinder binder;

    @Override
    public void doClick(View v) {
        // v is the exact view this listener was set on.
        activity.onItemClick(v);
    }
}
