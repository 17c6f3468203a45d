/*
 * Back control for the feedback screen, created by its view binder. As a ButterKnife debouncing
 * listener, several taps arriving in the same frame lead to only one onActionBack call.
 */
package com.valrira.app.jalmerix.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class UserFeedbackBackClickListener extends DebouncingOnClickListener {
    final UserFeedbackActivity$$ViewBinder binder;
    final UserFeedbackActivity activity;

    UserFeedbackBackClickListener(UserFeedbackActivity$$ViewBinder binder, UserFeedbackActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onActionBack();
    }
}
