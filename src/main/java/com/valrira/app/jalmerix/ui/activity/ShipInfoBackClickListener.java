/*
 * Sends a back click on the shipping-info screen to ShipInfoActivity.onActionBack, using
 * ButterKnife's debouncing base class so quick repeated taps act once.
 */
package com.valrira.app.jalmerix.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ShipInfoBackClickListener extends DebouncingOnClickListener {

    final ShipInfoActivity activity;

    /* package */ ShipInfoBackClickListener(ShipInfoActivity$$ViewBinder binder, ShipInfoActivity activity) {
        super();

        this.binder = binder;
        this.activity = activity;
    }

    final ShipInfoActivity$$ViewBinder binder;

    @Override
    public void doClick(View v) {
        // Only debounced clicks get this far.
        activity.onActionBack();
    }
}
