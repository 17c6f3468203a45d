/*
 * Binds the address dialog's confirm and cancel buttons and its province, city, county and town
 * spinners by ID. findRequiredView fails when an ID is missing, and the quoted field name appears
 * in that error. unbind sets all six fields to null.
 */
package com.valrira.app.jalmerix.ui.component;

import android.view.View;
import android.widget.Spinner;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.valrira.app.jalmerix.R;

public class DivisionSelectDialog$$ViewBinder<T extends DivisionSelectDialog> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.btn_positive, "field 'btnPositive'");
    target.btnPositive = view;
    view = finder.findRequiredView(source, R.id.btn_negative, "field 'btnNegative'");
    target.btnNegative = view;
    view = finder.findRequiredView(source, R.id.sp_province, "field 'spProvince'");
    // The spinner is fetched as a View and then cast through castView, so a wrong widget type is
    // reported with the field name rather than as a bare cast failure.
    target.spProvince = finder.<Spinner>castView(view, R.id.sp_province, "field 'spProvince'");
    view = finder.findRequiredView(source, R.id.sp_city, "field 'spCity'");
    target.spCity = finder.<Spinner>castView(view, R.id.sp_city, "field 'spCity'");
    view = finder.findRequiredView(source, R.id.sp_county, "field 'spCounty'");
    target.spCounty = finder.<Spinner>castView(view, R.id.sp_county, "field 'spCounty'");
    view = finder.findRequiredView(source, R.id.sp_town, "field 'spTown'");
    target.spTown = finder.<Spinner>castView(view, R.id.sp_town, "field 'spTown'");
  }

  @Override public void unbind(T target) {
    target.btnPositive = null;
    target.btnNegative = null;
    target.spProvince = null;
    target.spCity = null;
    target.spCounty = null;
    target.spTown = null;
  }
}
