/*
 * Sends a back click on the share-order screen to AddShareOrderActivity.onActionBack, going
 * through ButterKnife's debouncing base class so that rapid repeated taps collapse into one.
 */
package com.valrira.app.jalmerix.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AddShareOrderBackClickListener extends DebouncingOnClickListener {

    final AddShareOrderActivity activity;

    /* package */ AddShareOrderBackClickListener(AddShareOrderActivity$$ViewBinder binder, AddShareOrderActivity activity) {
        super();

        this.binder = binder;
        this.activity = activity;
    }

    final AddShareOrderActivity$$ViewBinder binder;

    @Override
    public void doClick(View v) {
        // Only a click that passes the debounce check reaches this line.
        activity.onActionBack();
    }
}
