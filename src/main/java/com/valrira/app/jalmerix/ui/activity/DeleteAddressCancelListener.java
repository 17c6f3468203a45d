/*
 * Negative-button handler for the delete-address confirmation dialog. It only cancels the dialog,
 * so the address stays and no event is dispatched.
 */
package com.valrira.app.jalmerix.ui.activity;

import android.content.DialogInterface;

class DeleteAddressCancelListener implements DialogInterface.OnClickListener {
    final ShippingAddressDeleteListener parent;

    DeleteAddressCancelListener(ShippingAddressDeleteListener parent) {
        this.parent = parent;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.cancel();
    }
}
