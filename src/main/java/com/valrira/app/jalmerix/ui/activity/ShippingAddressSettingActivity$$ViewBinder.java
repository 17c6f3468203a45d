/*
 * Connects a ShippingAddressSettingActivity to its layout. bind stores the address RecyclerView
 * after a cast, keeps the add button as a plain View, and attaches to the back button a click
 * listener that receives this binder and the target. findRequiredView throws if an id is missing.
 * unbind clears only the two fields.
 */
package com.valrira.app.jalmerix.ui.activity;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.valrira.app.jalmerix.R;

public class ShippingAddressSettingActivity$$ViewBinder<T extends com.valrira.app.jalmerix.ui.activity.ShippingAddressSettingActivity> implements ViewBinder<T> {
    @Override public void bind(final Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.rcv_address_list, "field 'rcvAddressList'");
        target.rcvAddressList = finder.castView(view, R.id.rcv_address_list, "field 'rcvAddressList'");
        view = finder.findRequiredView(source, R.id.btn_add_shipping_address, "field 'btnAddShippingAddress'");
        target.btnAddShippingAddress = view;
        view = finder.findRequiredView(source, R.id.btn_action_back, "method 'onActionBack'");
        view.setOnClickListener(new ShippingAddressSettingBackClickListener(this, target));
    }

    @Override public void unbind(T target) {
        target.rcvAddressList = null;
        target.btnAddShippingAddress = null;
    }
}
