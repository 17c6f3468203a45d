/*
 * Sends debounced clicks on an avatar view to SelectAvatarActivity.onItemClick together with the
 * clicked view, which identifies the item for the activity.
 */
package com.valrira.app.jalmerix.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SelectAvatarItemDragListener extends DebouncingOnClickListener {

    final SelectAvatarActivity activity;

    /* package */ SelectAvatarItemDragListener(SelectAvatarActivity$$ViewBinder binder, SelectAvatarActivity activity) {
        super();

        this.binder = binder;
        this.activity = activity;
    }

    final SelectAvatarActivity$$ViewBinder binder;

    @Override
    public void doClick(View v) {
        // Runs once per click that gets past the debounce window.
        activity.onItemClick(v);
    }
}
