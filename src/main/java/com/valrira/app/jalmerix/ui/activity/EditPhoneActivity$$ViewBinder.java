/*
 * Binds the five views EditPhoneActivity uses: the get-code and save buttons, the new-phone and
 * code fields, and the title text. It also attaches EditPhoneBackListener to the back button.
 * unbind nulls exactly those five fields and leaves the listener.
 */
package com.valrira.app.jalmerix.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.valrira.app.jalmerix.R;

public class EditPhoneActivity$$ViewBinder<T extends EditPhoneActivity> implements ViewBinder<T> {
  @Override public void bind(Finder finder, T target, Object source) {
    View view;
    // Each findRequiredView and castView pair looks up the id in the source and casts it to the
    // field's declared type. The quoted field name appears in the error if the view is absent or
    // has the wrong type.
    view = finder.findRequiredView(source, R.id.btn_get_code, "field 'btnGetCode'");
    target.btnGetCode = finder.castView(view, R.id.btn_get_code, "field 'btnGetCode'");
    view = finder.findRequiredView(source, R.id.ed_new_phone_num, "field 'etPhone'");
    target.etPhone = finder.castView(view, R.id.ed_new_phone_num, "field 'etPhone'");
    view = finder.findRequiredView(source, R.id.btn_save, "field 'saveButton'");
    target.saveButton = finder.castView(view, R.id.btn_save, "field 'saveButton'");
    view = finder.findRequiredView(source, R.id.ed_code, "field 'edCode'");
    target.edCode = finder.castView(view, R.id.ed_code, "field 'edCode'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.btn_action_back, "method 'onActionBack'");
    view.setOnClickListener(
      new EditPhoneBackListener(this, target)
    );
  }

  @Override public void unbind(T target) {
    target.btnGetCode = null;
    target.etPhone = null;
    target.saveButton = null;
    target.edCode = null;
    target.tvTitle = null;
  }
}
