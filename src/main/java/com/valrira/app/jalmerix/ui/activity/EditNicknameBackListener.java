/*
 * Debounced click handler for the nickname editor's back button. It keeps the binder that created
 * it and forwards the tap to EditNicknameActivity.onActionBack.
 */
package com.valrira.app.jalmerix.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class EditNicknameBackListener extends DebouncingOnClickListener {
    final EditNicknameActivity$$ViewBinder binder;
    final EditNicknameActivity activity;

    EditNicknameBackListener(EditNicknameActivity$$ViewBinder editNicknameActivity$$ViewBinder, EditNicknameActivity target) {
        binder = editNicknameActivity$$ViewBinder;
        activity = target;
    }

    /**
     * DebouncingOnClickListener drops taps that arrive before its reset runs on the main thread,
     * so a quick double tap calls onActionBack once.
     */
    @Override public void doClick(
            View view) {
        activity.onActionBack();
    }
}
