/*
 * Debounced click handler for the password-change screen's back button. It keeps its binder and
 * target and calls ModifyPasswordActivity.onActionBack for each accepted tap.
 */
package com.valrira.app.jalmerix.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ModifyPasswordBackListener extends DebouncingOnClickListener {
    final ModifyPasswordActivity$$ViewBinder binder;
    final ModifyPasswordActivity activity;

    ModifyPasswordBackListener(ModifyPasswordActivity$$ViewBinder modifyPasswordActivity$$ViewBinder, ModifyPasswordActivity target) {
        binder =modifyPasswordActivity$$ViewBinder ;
        activity = target;
    }

    /**
     * The debouncing base class filters rapid repeats before doClick is reached.
     */
    @Override public void doClick(
            View view) {
        activity.onActionBack();
    }
}
