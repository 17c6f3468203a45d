/*
 * Sends each debounced click on an avatar view to SelectAvatarActivity.onItemClick, passing the
 * view so the activity knows which avatar was touched.
 */
package com.valrira.app.jalmerix.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SelectAvatarItemHoldListener extends DebouncingOnClickListener {

    final SelectAvatarActivity activity;

    /* package */ SelectAvatarItemHoldListener(SelectAvatarActivity$$ViewBinder binder, SelectAvatarActivity activity) {
        super();

        this.binder = binder;
        this.activity = activity;
    }

    final SelectAvatarActivity$$ViewBinder binder;

    @Override
    public void doClick(View v) {
        // Rapid repeat clicks are dropped by the base class before this call.
        activity.onItemClick(v);
    }
}
