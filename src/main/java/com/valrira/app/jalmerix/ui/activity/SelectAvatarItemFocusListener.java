/*
 * Sends a debounced click on an avatar view to SelectAvatarActivity.onItemClick; the clicked view
 * goes along so the activity can find the matching item.
 */
package com.valrira.app.jalmerix.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SelectAvatarItemFocusListener extends DebouncingOnClickListener {

    final SelectAvatarActivity activity;

    /* package */ SelectAvatarItemFocusListener(SelectAvatarActivity$$ViewBinder binder, SelectAvatarActivity activity) {
        super();

        this.binder = binder;
        this.activity = activity;
    }

    final SelectAvatarActivity$$ViewBinder binder;

    @Override
    public void doClick(View v) {
        // The same handler as the other avatar item listeners, reached through a click.
        activity.onItemClick(v);
    }
}
