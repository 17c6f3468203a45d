/*
 * Binds EditShippingAddressActivity's views: the district row and its text, the name, phone and
 * detail fields, and the complete button. It then attaches EditShippingBackListener to the back
 * button. unbind nulls those six fields.
 */
package com.valrira.app.jalmerix.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.valrira.app.jalmerix.R;

public class EditShippingAddressActivity$$ViewBinder<T extends EditShippingAddressActivity> implements ViewBinder<T> {
  @Override public void bind(Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.address_item_district, "field 'addressItemDistrict'");
    // The district row and the complete button are stored as plain View because the activity only
    // sets click listeners on them. The other four are cast to their declared EditText or TextView
    // types.
    target.addressItemDistrict = view;
    view = finder.findRequiredView(source, R.id.address_item_name, "field 'addressItemName'");
    target.addressItemName = finder.castView(view, R.id.address_item_name, "field 'addressItemName'");
    view = finder.findRequiredView(source, R.id.address_item_phone, "field 'addressItemPhone'");
    target.addressItemPhone = finder.castView(view, R.id.address_item_phone, "field 'addressItemPhone'");
    view = finder.findRequiredView(source, R.id.address_item_district_tv, "field 'addressItemDistrictTv'");
    target.addressItemDistrictTv = finder.castView(view, R.id.address_item_district_tv, "field 'addressItemDistrictTv'");
    view = finder.findRequiredView(source, R.id.address_item_detail, "field 'addressItemDetail'");
    target.addressItemDetail = finder.castView(view, R.id.address_item_detail, "field 'addressItemDetail'");
    view = finder.findRequiredView(source, R.id.btn_complete, "field 'btnComplete'");
    target.btnComplete = view;
    // The back button is found only to receive its listener. It has no field, so unbind leaves it
    // untouched.
    view = finder.findRequiredView(source, R.id.btn_action_back, "method 'onActionBack'");
    view.setOnClickListener(
      new EditShippingBackListener(this, target)
    );
  }

  @Override public void unbind(T target) {
    target.addressItemDistrict = null;
    target.addressItemName = null;
    target.addressItemPhone = null;
    target.addressItemDistrictTv = null;
    target.addressItemDetail = null;
    target.btnComplete = null;
  }
}
