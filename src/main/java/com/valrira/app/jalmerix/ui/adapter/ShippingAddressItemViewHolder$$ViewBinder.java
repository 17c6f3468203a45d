/*
 * Binds the seven row views of a shipping-address item to the holder's fields by resource id, and
 * clears those fields again on unbind. Each lookup goes through findRequiredView, which in
 * ButterKnife fails with an error naming the field when the id is missing from the inflated
 * layout.
 */
package com.valrira.app.jalmerix.ui.adapter;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.valrira.app.jalmerix.R;

/**
 * Generated binder that ButterKnife.bind uses for ShippingAddressItemViewHolder; bind runs once,
 * in the holder's constructor.
 */
public class ShippingAddressItemViewHolder$$ViewBinder<T extends com.valrira.app.jalmerix.ui.adapter.ShippingAddressItemViewHolder> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.address_item_name, "field 'name'");
    target.name = finder.castView(view, R.id.address_item_name, "field 'name'");
    view = finder.findRequiredView(source, R.id.address_item_phone, "field 'phone'");
    target.phone = finder.castView(view, R.id.address_item_phone, "field 'phone'");
    view = finder.findRequiredView(source, R.id.address_item_default_label, "field 'defaultLabel'");
    // defaultLabel, btnEdit and btnRemove are declared as plain View, so no castView step is
    // needed for them.
    target.defaultLabel = view;
    view = finder.findRequiredView(source, R.id.address_item_detail, "field 'detail'");
    target.detail = finder.castView(view, R.id.address_item_detail, "field 'detail'");
    view = finder.findRequiredView(source, R.id.address_item_checkbox, "field 'checkBox'");
    target.checkBox = finder.castView(view, R.id.address_item_checkbox, "field 'checkBox'");
    view = finder.findRequiredView(source, R.id.address_item_btn_edit, "field 'btnEdit'");
    target.btnEdit = view;
    view = finder.findRequiredView(source, R.id.address_item_btn_remove, "field 'btnRemove'");
    target.btnRemove = view;
  }

  /**
   * Nulls all seven fields that bind filled, so the holder no longer references the row's views.
   */
  @Override public void unbind(T target) {
    target.name = null;
    target.phone = null;
    target.defaultLabel = null;
    target.detail = null;
    target.checkBox = null;
    target.btnEdit = null;
    target.btnRemove = null;
  }
}
