/*
 * Sends a debounced click on an avatar view to SelectAvatarActivity.onItemClick with the view
 * itself, so the activity decides which avatar is meant.
 */
package com.valrira.app.jalmerix.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SelectAvatarItemPressListener extends DebouncingOnClickListener {

    final SelectAvatarActivity activity;

    /* package */ SelectAvatarItemPressListener(SelectAvatarActivity$$ViewBinder binder, SelectAvatarActivity activity) {
        super();

        this.binder = binder;
        this.activity = activity;
    }

    final SelectAvatarActivity$$ViewBinder binder;

    @Override
    public void doClick(View v) {
        // Quick repeated clicks reach this handler once.
        activity.onItemClick(v);
    }
}
