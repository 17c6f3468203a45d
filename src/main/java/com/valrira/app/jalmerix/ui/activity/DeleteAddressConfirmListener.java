/*
 * Positive-button handler for the delete-address dialog. It holds the address that was taken from
 * the clicked row's tag.
 */
package com.valrira.app.jalmerix.ui.activity;

import android.content.DialogInterface;

import com.valrira.app.jalmerix.bean.ShippingAddressBean;

import java.util.HashMap;
import java.util.Map;

class DeleteAddressConfirmListener implements DialogInterface.OnClickListener {
    final ShippingAddressDeleteListener parent;
    final ShippingAddressBean address;

    DeleteAddressConfirmListener(ShippingAddressDeleteListener parent, ShippingAddressBean address) {
        this.parent = parent;
        this.address = address;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The address goes to the shipping address screen's dispatcher as "del_address" before the
        // dialog closes. The map is sized for its single entry.
        Map<String, Object> data = new HashMap<>(1);
        data.put("address", address);
        parent.activity.getEventDispatcher().dispatch("del_address", data);
        dialog.cancel();
    }
}
