/*
 * Relays a click to the adapter's itemClickListener4. That field is read at click time, so a
 * listener set later is used, and with none set the click is dropped.
 */
package com.valrira.app.jalmerix.ui.adapter;

import android.view.View;

class ShippingAddressFirstClickListener implements View.OnClickListener {
    final ShippingAddressRecyclerViewAdapter adapter;

    ShippingAddressFirstClickListener(ShippingAddressRecyclerViewAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View view) {
        if (this.adapter.itemClickListener4 != null) {
            this.adapter.itemClickListener4.onClick(view);
        }
    }
}
