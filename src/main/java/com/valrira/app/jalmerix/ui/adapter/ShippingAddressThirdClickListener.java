/*
 * Relays a click to the adapter's checkClickListener. It looks the field up on each click, so a
 * listener set after binding is used, and nothing happens while it is null.
 */
package com.valrira.app.jalmerix.ui.adapter;

import android.view.View;

class ShippingAddressThirdClickListener implements View.OnClickListener {
    final ShippingAddressRecyclerViewAdapter adapter;

    ShippingAddressThirdClickListener(ShippingAddressRecyclerViewAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View view) {
        if (this.adapter.checkClickListener != null) {
            this.adapter.checkClickListener.onClick(view);
        }
    }
}
