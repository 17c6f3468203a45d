/*
 * Opens the shipping-address list with the extra choose=true; its result returns to
 * ShipInfoActivity.onActivityResult under request code 1.
 */
package com.valrira.app.jalmerix.ui.activity;

import android.content.Intent;
import android.view.View;

class ShipInfoChooseAddressClickListener implements View.OnClickListener {

    final ShipInfoActivity activity;

    /* package */ ShipInfoChooseAddressClickListener(ShipInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(activity, ShippingAddressSettingActivity.class);
        intent.putExtra("choose", true);
        activity.startActivityForResult(intent, 1);
    }
}
