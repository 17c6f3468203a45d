/*
 * Debounced click handler for the forgotten-password screen's back button. It stores the binder
 * and target activity and forwards accepted taps to ForgetPasswordActivity.onActionBack.
 */
package com.valrira.app.jalmerix.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ForgetPasswordBackListener extends DebouncingOnClickListener {
    final ForgetPasswordActivity$$ViewBinder binder;
    final ForgetPasswordActivity activity;
    ForgetPasswordBackListener(ForgetPasswordActivity$$ViewBinder forgetPasswordActivity$$ViewBinder, ForgetPasswordActivity target) {
        binder =forgetPasswordActivity$$ViewBinder ;
        activity = target;
    }

    /**
     * Taps closer together than the debounce reset are dropped, so onActionBack runs once per
     * burst.
     */
    @Override public void doClick(
            View view) {
        activity.onActionBack();
    }
}
