/*
 * Sends each debounced click on an avatar view to SelectAvatarActivity.onItemClick along with that
 * view, so the activity can pick out the tapped item.
 */
package com.valrira.app.jalmerix.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SelectAvatarItemTapListener extends DebouncingOnClickListener {

    final SelectAvatarActivity activity;

    /* package */ SelectAvatarItemTapListener(SelectAvatarActivity$$ViewBinder binder, SelectAvatarActivity activity) {
        super();

        this.binder = binder;
        this.activity = activity;
    }

    final SelectAvatarActivity$$ViewBinder binder;

    @Override
    public void doClick(View v) {
        // The base class filters bursts of taps before this forward.
        activity.onItemClick(v);
    }
}
