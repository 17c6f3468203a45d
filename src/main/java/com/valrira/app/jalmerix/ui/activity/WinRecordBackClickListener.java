/*
 * Back control for the win record screen, created by its view binder. As a ButterKnife debouncing
 * listener, it reduces several taps within one frame to a single onActionBack call.
 */
package com.valrira.app.jalmerix.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class WinRecordBackClickListener extends DebouncingOnClickListener {
    final WinRecordActivity$$ViewBinder binder;
    final WinRecordActivity activity;

    WinRecordBackClickListener(WinRecordActivity$$ViewBinder binder, WinRecordActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onActionBack();
    }
}
