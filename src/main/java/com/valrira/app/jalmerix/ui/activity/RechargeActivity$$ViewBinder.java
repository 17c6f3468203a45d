/*
 * Looks up the views of a RechargeActivity layout, stores them in its package-visible fields, and
 * clears those fields on unbind. ButterKnife.bind in the activity's onCreate leads here, so it
 * must run after setContentView or every lookup fails.
 */
package com.valrira.app.jalmerix.ui.activity;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.valrira.app.jalmerix.R;

public class RechargeActivity$$ViewBinder<T extends com.valrira.app.jalmerix.ui.activity.RechargeActivity> implements ViewBinder<T> {
  /**
   * Each lookup uses findRequiredView, which throws with the quoted field description if the id is
   * absent from source. castView then casts to the field's declared type,
   * RechargeAmountSelectorItem or Button, and names the same field if the view has another type.
   */
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    // The back button field is a plain View, so it needs no cast step.
    view = finder.findRequiredView(source, R.id.btn_action_back, "field 'btnActionBack'");
    target.btnActionBack = view;
    view = finder.findRequiredView(source, R.id.item_charge_20, "field 'chargeItem20'");
    target.chargeItem20 = finder.castView(view, R.id.item_charge_20, "field 'chargeItem20'");
    view = finder.findRequiredView(source, R.id.item_charge_50, "field 'chargeItem50'");
    target.chargeItem50 = finder.castView(view, R.id.item_charge_50, "field 'chargeItem50'");
    view = finder.findRequiredView(source, R.id.item_charge_100, "field 'chargeItem100'");
    target.chargeItem100 = finder.castView(view, R.id.item_charge_100, "field 'chargeItem100'");
    view = finder.findRequiredView(source, R.id.item_charge_200, "field 'chargeItem200'");
    target.chargeItem200 = finder.castView(view, R.id.item_charge_200, "field 'chargeItem200'");
    view = finder.findRequiredView(source, R.id.item_charge_500, "field 'chargeItem500'");
    target.chargeItem500 = finder.castView(view, R.id.item_charge_500, "field 'chargeItem500'");
    view = finder.findRequiredView(source, R.id.item_charge_other, "field 'chargeItemOther'");
    target.chargeItemOther = finder.castView(view, R.id.item_charge_other, "field 'chargeItemOther'");
    view = finder.findRequiredView(source, R.id.btn_submit, "field 'submitBtn'");
    target.submitBtn = finder.castView(view, R.id.btn_submit, "field 'submitBtn'");
  }

  /**
   * Only the references are dropped; listeners set on these views in onCreate stay attached.
   */
  @Override public void unbind(T target) {
    target.btnActionBack = null;
    target.chargeItem20 = null;
    target.chargeItem50 = null;
    target.chargeItem100 = null;
    target.chargeItem200 = null;
    target.chargeItem500 = null;
    target.chargeItemOther = null;
    target.submitBtn = null;
  }
}
