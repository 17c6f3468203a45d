/*
 * Sends a back click on the shipping-address list to ShippingAddressSettingActivity.onActionBack,
 * using ButterKnife's debouncing base class so that a burst of taps triggers one back action.
 */
package com.valrira.app.jalmerix.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ShippingAddressSettingBackClickListener extends DebouncingOnClickListener {

    final ShippingAddressSettingActivity activity;

    /* package */ ShippingAddressSettingBackClickListener(ShippingAddressSettingActivity$$ViewBinder binder, ShippingAddressSettingActivity activity) {
        super();

        this.binder = binder;
        this.activity = activity;
    }

    final ShippingAddressSettingActivity$$ViewBinder binder;

    @Override
    public void doClick(View v) {
        // This runs once for each click that passes the debounce window.
        activity.onActionBack();
    }
}
