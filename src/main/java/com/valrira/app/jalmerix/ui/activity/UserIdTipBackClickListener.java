/*
 * Back control for the user id tip screen, created by its view binder. Being a ButterKnife
 * debouncing listener, it collapses taps within one frame into a single onActionBack call.
 */
package com.valrira.app.jalmerix.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class UserIdTipBackClickListener extends DebouncingOnClickListener {
    final UserIdTipActivity$$ViewBinder binder;
    final UserIdTipActivity activity;

    UserIdTipBackClickListener(UserIdTipActivity$$ViewBinder binder, UserIdTipActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onActionBack();
    }
}
