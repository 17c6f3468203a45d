/*
 * Relays a click to the adapter's deleteClickListener. The field is read at click time, so a
 * listener assigned later still works, and with none set the click is dropped.
 */
package com.valrira.app.jalmerix.ui.adapter;

import android.view.View;

class ShippingAddressSecondClickListener implements View.OnClickListener {
    final ShippingAddressRecyclerViewAdapter adapter;

    ShippingAddressSecondClickListener(ShippingAddressRecyclerViewAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        if (this.adapter.deleteClickListener != null) {
            this.adapter.deleteClickListener.onClick(v);
        }
    }
}
