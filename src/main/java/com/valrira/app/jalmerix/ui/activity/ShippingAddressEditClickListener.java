/*
 * Opens EditShippingAddressActivity for the address stored in the clicked view's tag. It passes
 * both the whole bean and its id, and the result returns under request code 1.
 */
package com.valrira.app.jalmerix.ui.activity;

import android.content.Intent;
import android.view.View;

import com.valrira.app.jalmerix.bean.ShippingAddressBean;

class ShippingAddressEditClickListener implements View.OnClickListener {

    final ShippingAddressSettingActivity activity;

    /* package */ ShippingAddressEditClickListener(ShippingAddressSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Each edit view must carry its ShippingAddressBean as its tag; a null tag fails at getId.
        ShippingAddressBean address = (ShippingAddressBean) v.getTag();
        Intent intent = new Intent(activity, EditShippingAddressActivity.class);
        intent.putExtra("address", address);
        intent.putExtra("id", address.getId());
        activity.startActivityForResult(intent, 1);
    }
}
