/*
 * Sends a debounced click on the avatar picker's VIP link to
 * SelectAvatarActivity.onLinkToVipClick, so a burst of taps causes only one navigation.
 */
package com.valrira.app.jalmerix.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SelectAvatarVipClickListener extends DebouncingOnClickListener {

    final SelectAvatarActivity activity;

    /* package */ SelectAvatarVipClickListener(SelectAvatarActivity$$ViewBinder binder, SelectAvatarActivity activity) {
        super();

        this.binder = binder;
        this.activity = activity;
    }

    final SelectAvatarActivity$$ViewBinder binder;

    @Override
    public void doClick(View v) {
        // The clicked view is not used; the activity decides where the link leads.
        activity.onLinkToVipClick();
    }
}
