/*
 * Back control for the sign-in screen, bound by its view binder. It extends the ButterKnife
 * debouncing listener, so several taps in the same frame call onActionBack only once.
 */
package com.valrira.app.jalmerix.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SignInBackClickListener extends DebouncingOnClickListener {
    final SignInActivity$$ViewBinder binder;
    final SignInActivity activity;

    SignInBackClickListener(SignInActivity$$ViewBinder binder, SignInActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onActionBack();
    }
}
