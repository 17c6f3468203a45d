/*
 * Debounced click handler for the shipping address editor's back button. It keeps the binder and
 * target, and each accepted tap calls EditShippingAddressActivity.onActionBack.
 */
package com.valrira.app.jalmerix.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class EditShippingBackListener extends DebouncingOnClickListener {
    final EditShippingAddressActivity$$ViewBinder binder;
    final EditShippingAddressActivity activity;

    EditShippingBackListener(EditShippingAddressActivity$$ViewBinder editShippingAddressActivity$$ViewBinder, EditShippingAddressActivity target) {
        binder = editShippingAddressActivity$$ViewBinder;
        activity = target;
    }

    /**
     * Rapid repeat taps are filtered by the debouncing base class before this runs.
     */
    @Override public void doClick(
            View view) {
        activity.onActionBack();
    }
}
