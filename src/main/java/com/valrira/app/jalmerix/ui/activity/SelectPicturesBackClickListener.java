/*
 * Sends a back click on the picture picker to SelectPicturesActivity.onActionBack, using
 * ButterKnife's debouncing base class so that repeated fast taps act once.
 */
package com.valrira.app.jalmerix.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SelectPicturesBackClickListener extends DebouncingOnClickListener {

    final SelectPicturesActivity activity;

    /* package */ SelectPicturesBackClickListener(SelectPicturesActivity$$ViewBinder binder, SelectPicturesActivity activity) {
        super();

        this.binder = binder;
        this.activity = activity;
    }

    final SelectPicturesActivity$$ViewBinder binder;

    @Override
    public void doClick(View v) {
        // Reached only by clicks that pass the debounce check.
        activity.onActionBack();
    }
}
