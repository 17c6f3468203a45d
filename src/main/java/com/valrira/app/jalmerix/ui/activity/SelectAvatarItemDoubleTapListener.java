/*
 * Sends a debounced click on an avatar view to SelectAvatarActivity.onItemClick, handing over that
 * view so the activity can work out the selection from it.
 */
package com.valrira.app.jalmerix.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SelectAvatarItemDoubleTapListener extends DebouncingOnClickListener {

    final SelectAvatarActivity activity;

    /* package */ SelectAvatarItemDoubleTapListener(SelectAvatarActivity$$ViewBinder binder, SelectAvatarActivity activity) {
        super();

        this.binder = binder;
        this.activity = activity;
    }

    final SelectAvatarActivity$$ViewBinder binder;

    @Override
    public void doClick(View v) {
        // Only ordinary clicks reach doClick, because the base class is a click listener.
        activity.onItemClick(v);
    }
}
