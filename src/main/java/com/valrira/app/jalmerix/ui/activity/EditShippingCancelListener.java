/*
 * Click handler that dismisses the district picker dialog of EditShippingAddressActivity by
 * cancelling it, without touching the address.
 */
package com.valrira.app.jalmerix.ui.activity;

import android.view.View;

class EditShippingCancelListener implements View.OnClickListener {
    final EditShippingAddressActivity activity;

    EditShippingCancelListener(EditShippingAddressActivity activity) {
        this.activity = activity;
    }

    @Override public void onClick(View view) {
        activity.districtDialog.cancel();
    }
}
