/*
 * Saves the shipping form. It trims the name, phone and detail fields in place, copies them into
 * the activity's address object, and dispatches a complete event carrying that object under
 * shippingAddress.
 */
package com.valrira.app.jalmerix.ui.activity;

import android.view.View;

import com.valrira.app.jalmerix.account.AddressRepository;

import java.util.HashMap;
import java.util.Map;

class EditShippingSaveListener implements View.OnClickListener {
    final EditShippingAddressActivity activity;

    EditShippingSaveListener(EditShippingAddressActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Writing the trimmed text back makes the field show exactly what is stored, so "  abc  "
        // becomes "abc" in both places.
        activity.addressItemName.setText(activity.addressItemName.getText().toString().trim());
        activity.addressItemPhone.setText(activity.addressItemPhone.getText().toString().trim());
        activity.addressItemDetail.setText(activity.addressItemDetail.getText().toString().trim());
        activity.address.name = activity.addressItemName.getText().toString();
        activity.address.phone = activity.addressItemPhone.getText().toString();
        activity.address.detailAddress = activity.addressItemDetail.getText().toString();
        new AddressRepository();
        Map<String, Object> params = new HashMap<>();
        // The map holds the activity's own address object, not a copy, so later changes to it are
        // seen by anyone holding the map.
        params.put("shippingAddress", activity.address);
        activity.getEventDispatcher().dispatch("complete", params);
    }
}
