/*
 * Forwards a click on the add-address control to the shipping address screen's event dispatcher as
 * an "add_address_click" event, with no payload.
 */
package com.valrira.app.jalmerix.ui.activity;

import android.view.View;

class AddAddressClickListener implements View.OnClickListener {
    final ShippingAddressSettingActivity activity;

    AddAddressClickListener(ShippingAddressSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.getEventDispatcher().dispatch("add_address_click");
    }
}
