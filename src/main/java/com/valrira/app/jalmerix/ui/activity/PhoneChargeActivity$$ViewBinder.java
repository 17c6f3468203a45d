/*
 * Connects PhoneChargeActivity's view fields to the views of its inflated layout, and disconnects
 * them again. bind looks up each id in source through the ButterKnife Finder, casts the view to
 * the field's type and stores it on target. unbind clears the same view fields. Bound here are the
 * twelve tab items, the number input, the delete/contacts button, the ok button, the location
 * label and the total label. The back button gets a click listener instead of a field.
 */
package com.valrira.app.jalmerix.ui.activity;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.valrira.app.jalmerix.R;

public class PhoneChargeActivity$$ViewBinder<T extends PhoneChargeActivity> implements ViewBinder<T> {
  /**
   * Must run after the layout is set, because every lookup is required. The description strings
   * name the field or method, so a missing id can be traced to its declaration.
   */
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws when the id is not found in source, and castView throws when the
    // view is not of the field's type. The same pair repeats for each field below.
    view = finder.findRequiredView(source, R.id.phone_charge_item_01, "field 'item01'");
    target.item01 = finder.castView(view, R.id.phone_charge_item_01, "field 'item01'");
    view = finder.findRequiredView(source, R.id.phone_charge_item_02, "field 'item02'");
    target.item02 = finder.castView(view, R.id.phone_charge_item_02, "field 'item02'");
    view = finder.findRequiredView(source, R.id.phone_charge_item_03, "field 'item03'");
    target.item03 = finder.castView(view, R.id.phone_charge_item_03, "field 'item03'");
    view = finder.findRequiredView(source, R.id.phone_charge_item_04, "field 'item04'");
    target.item04 = finder.castView(view, R.id.phone_charge_item_04, "field 'item04'");
    view = finder.findRequiredView(source, R.id.phone_charge_item_05, "field 'item05'");
    target.item05 = finder.castView(view, R.id.phone_charge_item_05, "field 'item05'");
    view = finder.findRequiredView(source, R.id.phone_charge_item_06, "field 'item06'");
    target.item06 = finder.castView(view, R.id.phone_charge_item_06, "field 'item06'");
    view = finder.findRequiredView(source, R.id.phone_charge_item_11, "field 'item11'");
    target.item11 = finder.castView(view, R.id.phone_charge_item_11, "field 'item11'");
    view = finder.findRequiredView(source, R.id.phone_charge_item_12, "field 'item12'");
    target.item12 = finder.castView(view, R.id.phone_charge_item_12, "field 'item12'");
    view = finder.findRequiredView(source, R.id.phone_charge_item_13, "field 'item13'");
    target.item13 = finder.castView(view, R.id.phone_charge_item_13, "field 'item13'");
    view = finder.findRequiredView(source, R.id.phone_charge_item_14, "field 'item14'");
    target.item14 = finder.castView(view, R.id.phone_charge_item_14, "field 'item14'");
    view = finder.findRequiredView(source, R.id.phone_charge_item_15, "field 'item15'");
    target.item15 = finder.castView(view, R.id.phone_charge_item_15, "field 'item15'");
    view = finder.findRequiredView(source, R.id.phone_charge_item_16, "field 'item16'");
    target.item16 = finder.castView(view, R.id.phone_charge_item_16, "field 'item16'");
    view = finder.findRequiredView(source, R.id.auto_tv_input_num, "field 'input_num'");
    target.input_num = finder.castView(view, R.id.auto_tv_input_num, "field 'input_num'");
    view = finder.findRequiredView(source, R.id.btn_delete_or_contacts, "field 'deleteOrContactsBtn'");
    target.deleteOrContactsBtn = finder.castView(view, R.id.btn_delete_or_contacts, "field 'deleteOrContactsBtn'");
    view = finder.findRequiredView(source, R.id.btn_ok, "field 'okBtn'");
    // No cast is needed here because okBtn is declared as a plain View.
    target.okBtn = view;
    view = finder.findRequiredView(source, R.id.tv_phone_num_type, "field 'phoneNumType'");
    target.phoneNumType = finder.castView(view, R.id.tv_phone_num_type, "field 'phoneNumType'");
    view = finder.findRequiredView(source, R.id.tv_all_value, "field 'allValueTv'");
    target.allValueTv = finder.castView(view, R.id.tv_all_value, "field 'allValueTv'");
    // The back button is not stored on the activity. Only a listener built from this binder and
    // target is attached to it.
    view = finder.findRequiredView(source, R.id.btn_action_back, "method 'onActionBack'");
    view.setOnClickListener(new PhoneChargeBackClickListener(this, target));
  }

  /**
   * Only the view fields are nulled. The listener set on the back button during bind stays on that
   * view.
   */
  @Override public void unbind(T target) {
    target.item01 = null;
    target.item02 = null;
    target.item03 = null;
    target.item04 = null;
    target.item05 = null;
    target.item06 = null;
    target.item11 = null;
    target.item12 = null;
    target.item13 = null;
    target.item14 = null;
    target.item15 = null;
    target.item16 = null;
    target.input_num = null;
    target.deleteOrContactsBtn = null;
    target.okBtn = null;
    target.phoneNumType = null;
    target.allValueTv = null;
  }
}
