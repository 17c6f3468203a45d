/*
 * Sends a debounced click on an avatar view on to SelectAvatarActivity.onItemClick with that view,
 * from which the activity reads the selected item.
 */
package com.valrira.app.jalmerix.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SelectAvatarItemHoverListener extends DebouncingOnClickListener {

    final SelectAvatarActivity activity;

    /* package */ SelectAvatarItemHoverListener(SelectAvatarActivity$$ViewBinder binder, SelectAvatarActivity activity) {
        super();

        this.binder = binder;
        this.activity = activity;
    }

    final SelectAvatarActivity$$ViewBinder binder;

    @Override
    public void doClick(View v) {
        // This line is reached through a click, like every other avatar item listener.
        activity.onItemClick(v);
    }
}
