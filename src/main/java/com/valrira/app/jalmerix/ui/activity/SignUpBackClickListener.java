/*
 * Back control for the sign-up screen, created by its view binder. As a ButterKnife debouncing
 * listener, it turns a burst of taps within one frame into a single onActionBack call.
 */
package com.valrira.app.jalmerix.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SignUpBackClickListener extends DebouncingOnClickListener {
    final SignUpActivity$$ViewBinder binder;
    final SignUpActivity activity;

    SignUpBackClickListener(SignUpActivity$$ViewBinder binder, SignUpActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onActionBack();
    }
}
